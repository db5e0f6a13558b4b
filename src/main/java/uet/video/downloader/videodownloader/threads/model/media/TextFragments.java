package uet.video.downloader.videodownloader.threads.model.media;

import java.util.List;

import unnamed.op4;

public class TextFragments {
    /**
     * This is null when unset, not an empty list.
     */
    @op4("fragments")
    private List<FragmentsItem> fragments;

    public List<FragmentsItem> getFragments() {
        return this.fragments;
    }
}
