package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The Threads post embed page as a Retrofit call (base www.threads.net), with or without the user in the path.
 * It answers HTML, read as the raw body. A null session id sends no header.
 */
public interface ThreadsApi {
    @GET("{user}/post/{id}/embed")
    Call<ResponseBody> getUserPost(@Header("sessionid") String sessionId, @Path("user") String userName,
            @Path("id") String postId);

    @GET("t/{id}/embed")
    Call<ResponseBody> getPost(@Header("sessionid") String sessionId, @Path("id") String postId);
}
