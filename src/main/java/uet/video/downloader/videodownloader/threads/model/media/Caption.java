package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * A post's caption; the app reads only its text. A post without a caption has no Caption at all, not an
 * empty one.
 */
public class Caption {
    @SerializedName(value = "text")
    private String text;

    public String getText() {
        return this.text;
    }
}
