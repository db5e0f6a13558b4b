package uet.video.downloader.videodownloader.threads.model;

/**
 * One media item of a downloaded post. remotePathImage is where the image came from and
 * localPathImage where it was saved; for a video, videoUrl ends up holding the saved file's URI.
 */
public class AppPost {
    private String remotePathImage;
    private String videoUrl;
    private String localPathImage;
    private String username;
    private String postUrl;
    private String caption;
    private long createTime;
    private AppUser user;

    public String getRemotePathImage() {
        return remotePathImage;
    }

    public void setRemotePathImage(String remotePathImage) {
        this.remotePathImage = remotePathImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLocalPathImage() {
        return localPathImage;
    }

    public void setLocalPathImage(String localPathImage) {
        this.localPathImage = localPathImage;
    }

    /** The image to show: the saved one, or the remote one when none was saved. */
    public String getShownImage() {
        return localPathImage == null || localPathImage.isEmpty() ? remotePathImage : localPathImage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public AppUser getUser() {
        return user;
    }

    public void setUser(AppUser user) {
        this.user = user;
    }
}
