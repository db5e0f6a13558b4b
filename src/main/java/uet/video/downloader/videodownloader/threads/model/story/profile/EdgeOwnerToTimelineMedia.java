/*
 * Holds a count, a page_info object and an edges list typed List<Object>, so JSON objects in edges
 * arrive as generic Gson maps rather than model objects.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EdgeOwnerToTimelineMedia {

    @SerializedName("count")
    private int count;

    @SerializedName("edges")
    private List<Object> edges;

    @SerializedName("page_info")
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
