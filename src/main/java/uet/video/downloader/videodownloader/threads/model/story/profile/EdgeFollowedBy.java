package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class EdgeFollowedBy {

    /**
     * Same shape as EdgeFollow, where 0 is also the unset value.
     */
    @op4("count")
    private int count;

    public int getCount() {
        return count;
    }
}
