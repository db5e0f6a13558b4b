/*
 * Holds the count read from the edge_follow object; a missing count reads as 0.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class EdgeFollow {

    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }
}
