package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class PageInfo {

    /**
     * hasNextPage reads false and endCursor reads null until written.
     */
    @op4("has_next_page")
    private boolean hasNextPage;

    @op4("end_cursor")
    private String endCursor;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getEndCursor() {
        return endCursor;
    }
}
