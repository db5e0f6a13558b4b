package uet.video.downloader.videodownloader.threads.model.story.detail;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One story of a reel. videoVersions is null for a photo story; imageVersions2 is there for both.
 */
public class ItemsItem {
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
