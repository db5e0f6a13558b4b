package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * There are no setters. When unset, bandwidth, width, height and type read 0, and id and url read
 * null. type is a raw int with no fixed set of values here.
 */
public class VideoVersionsItem {
    @op4(value = "bandwidth")
    private int bandwidth;
    @op4(value = "height")
    private int height;
    @op4(value = "id")
    private String id;
    @op4(value = "type")
    private int type;
    @op4(value = "url")
    private String url;
    @op4(value = "width")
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
