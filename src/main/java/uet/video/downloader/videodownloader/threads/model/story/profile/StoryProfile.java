package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

public class StoryProfile {

    @op4("data")
    private Data data;

    /**
     * Free-form String, and no value is checked here.
     */
    @op4("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
