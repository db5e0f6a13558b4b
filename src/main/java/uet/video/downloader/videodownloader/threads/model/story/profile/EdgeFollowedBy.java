/*
 * Holds the count from the edge_followed_by object; an absent or null count reads as 0.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class EdgeFollowedBy {

    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }
}
