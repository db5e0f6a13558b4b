package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * One image candidate of a post; the app reads only its url, which is null when the key is absent.
 */
public class CandidatesItem {
    @SerializedName(value = "url")
    private String url;

    public String getUrl() {
        return this.url;
    }
}
