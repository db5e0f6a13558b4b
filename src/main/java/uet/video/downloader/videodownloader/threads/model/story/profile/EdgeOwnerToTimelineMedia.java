package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import unnamed.op4;

public class EdgeOwnerToTimelineMedia {

    @op4("count")
    private int count;

    /**
     * Elements are untyped Object, unlike the EdgesItem list in EdgeMutualFollowedBy, so callers
     * must cast each one themselves.
     */
    @op4("edges")
    private List<Object> edges;

    @op4("page_info")
    private PageInfo pageInfo;

    public int getCount() {
        return count;
    }

    public List<Object> getEdges() {
        return edges;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }
}
