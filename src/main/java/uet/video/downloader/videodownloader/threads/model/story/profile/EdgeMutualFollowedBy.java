/*
 * Holds a count and an edges list of EdgesItem objects; count comes from its own JSON key, so it
 * need not equal the list's size.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeMutualFollowedBy {

    @SerializedName("count")
    private int count;

    @SerializedName("edges")
    private List<EdgesItem> edges;

    public int getCount() {
        return count;
    }

    public List<EdgesItem> getEdges() {
        return edges;
    }
}
