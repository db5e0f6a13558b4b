/*
 * Wraps the profile response's data object, whose only field is the nested user.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
