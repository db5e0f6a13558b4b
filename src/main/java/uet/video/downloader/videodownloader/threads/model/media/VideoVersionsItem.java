/*
 * Holds a single video version entry as Gson reads it from JSON: width, height, bandwidth, a
 * numeric type, an id and a url. With no setters, values come only from parsing, so missing
 * numbers read as 0 and a missing id or url as null.
 */
package uet.video.downloader.videodownloader.threads.model.media;

import com.google.gson.annotations.SerializedName;

public class VideoVersionsItem {
    @SerializedName(value = "bandwidth")
    private int bandwidth;
    @SerializedName(value = "height")
    private int height;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "width")
    private int width;

    public int getBandwidth() {
        return this.bandwidth;
    }

    public int getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }
}
