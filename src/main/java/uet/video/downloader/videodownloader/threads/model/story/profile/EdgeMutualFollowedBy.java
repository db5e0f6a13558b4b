package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import unnamed.op4;

public class EdgeMutualFollowedBy {

    @op4("count")
    private int count;

    /**
     * These elements are typed EdgesItem, unlike the timeline edges. The list itself may be null.
     */
    @op4("edges")
    private List<EdgesItem> edges;

    public int getCount() {
        return count;
    }

    public List<EdgesItem> getEdges() {
        return edges;
    }
}
