package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class Node {

    /**
     * This is the only field, and it reads null until written by reflection.
     */
    @op4("username")
    private String username;

    public String getUsername() {
        return username;
    }
}
