package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import uet.video.downloader.videodownloader.threads.model.media.MediaReelResponse;

/**
 * Instagram's endpoints as Retrofit calls: the embed page of a post (base www.instagram.com), the signed-in media
 * info API (base i.instagram.com) and a user's stories page. The pages answer HTML, read as the raw body.
 */
public interface InstagramApi {
    @GET("{type}/{shortcode}/embed/captioned/")
    Call<ResponseBody> getMediaInfo(@Header("Cookie") String cookie, @Path("type") String type,
            @Path("shortcode") String shortcode);

    @GET("api/v1/media/{id}/info/")
    Call<MediaReelResponse> fetchMediaInfo(@Header("Cookie") String cookie, @Path("id") String mediaId,
            @Header("User-Agent") String userAgent, @Header("X-IG-App-ID") String appId);

    @GET("stories/{username}/")
    Call<ResponseBody> getStories(@Header("Cookie") String cookie, @Header("User-Agent") String userAgent,
            @Header("X-CSRFToken") String csrfToken, @Path("username") String username);
}
