package uet.video.downloader.videodownloader.threads.model;

/**
 * The author of a downloaded post as the app shows it. lastPhotoUrl also carries the Instagram
 * link when a Threads post only points to Instagram.
 */
public class AppUser {
    private String username;
    private String fullname;
    private String userAvatar;
    private String lastPhotoUrl;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getLastPhotoUrl() {
        return lastPhotoUrl;
    }

    public void setLastPhotoUrl(String lastPhotoUrl) {
        this.lastPhotoUrl = lastPhotoUrl;
    }
}
