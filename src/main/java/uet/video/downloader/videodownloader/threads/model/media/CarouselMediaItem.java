package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

/**
 * One child of a carousel post. videoVersions is null for an image child; imageVersions2 is there for both.
 */
public class CarouselMediaItem {
    @op4(value = "image_versions2")
    private ImageVersions2 imageVersions2;
    @op4(value = "video_versions")
    private List<VideoVersionsItem> videoVersions;

    public ImageVersions2 getImageVersions2() {
        return this.imageVersions2;
    }

    public List<VideoVersionsItem> getVideoVersions() {
        return this.videoVersions;
    }
}
