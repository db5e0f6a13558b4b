package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class EdgeFollow {

    /**
     * An int count reads 0 both for a real zero and when never written.
     */
    @op4("count")
    private int count;

    public int getCount() {
        return count;
    }
}
