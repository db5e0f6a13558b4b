package uet.video.downloader.videodownloader.threads.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded post: its author and its media items. Both start non-null (an empty, growable list
 * and a blank user), since the download chains add to the list and write the user's fields
 * directly. Equality stays identity, as posts are kept as map keys while they download.
 */
public class ThreadsPost {
    private List<AppPost> lstPost = new ArrayList<>();
    private AppUser user = new AppUser();

    public List<AppPost> getLstPost() {
        return lstPost;
    }

    public void setLstPost(List<AppPost> lstPost) {
        this.lstPost = lstPost;
    }

    public AppUser getUser() {
        return user;
    }

    public void setUser(AppUser user) {
        this.user = user;
    }
}
