package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class Data {

    /**
     * Null until written, so callers need a check before reading the user.
     */
    @op4("user")
    private User user;

    public User getUser() {
        return user;
    }
}
