/*
 * Holds the paging fields of a page_info object; hasNextPage defaults to false and endCursor to
 * null when their keys are missing.
 */
package uet.video.downloader.videodownloader.threads.model.story.profile;

import com.google.gson.annotations.SerializedName;

public class PageInfo {

    @SerializedName("has_next_page")
    private boolean hasNextPage;

    @SerializedName("end_cursor")
    private String endCursor;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getEndCursor() {
        return endCursor;
    }
}
