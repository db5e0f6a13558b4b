package uet.video.downloader.videodownloader.threads.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the TikTok API answers for one post: a video (videoUrl and its cover) or a photo post
 * (images), with its description and author.
 */
public class TikTokVideoInfo {
    public String videoUrl;
    public String cover;
    public String description;
    public List<String> images = new ArrayList<>();
    public String authorUsername;
    public String authorNickname;
    public String authorAvatar;

    /** A post with images is a photo post, whatever its video field holds. */
    public boolean isPhotoPost() {
        return !images.isEmpty();
    }

    public List<String> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCover() {
        return cover;
    }
}
