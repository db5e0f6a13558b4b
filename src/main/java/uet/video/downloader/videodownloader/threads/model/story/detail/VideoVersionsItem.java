package uet.video.downloader.videodownloader.threads.model.story.detail;

import com.google.gson.annotations.SerializedName;

/**
 * One video version of a story item. The app keeps the largest by width times height, so an unset size reads 0
 * and loses to any sized one.
 */
public class VideoVersionsItem {
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "width")
    private int width;
    @SerializedName(value = "height")
    private int height;

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
