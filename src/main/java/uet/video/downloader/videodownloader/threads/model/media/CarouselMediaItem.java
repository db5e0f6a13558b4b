package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One child of a carousel post. videoVersions is null for an image child; imageVersions2 is there for both.
 */
public class CarouselMediaItem {
    @SerializedName(value = "image_versions2")
    private ImageVersions2 imageVersions2;
    @SerializedName(value = "video_versions")
    private List<VideoVersionsItem> videoVersions;

    public ImageVersions2 getImageVersions2() {
        return this.imageVersions2;
    }

    public List<VideoVersionsItem> getVideoVersions() {
        return this.videoVersions;
    }
}
