/*
 * Holds the username string from one node inside the edges of EdgeMutualFollowedBy.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class Node {

    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }
}
