package uet.video.downloader.videodownloader.threads.model.story.profile;

import java.util.List;

import unnamed.op4;

public class BiographyWithEntities {

    /**
     * Elements are untyped Object. The getter returns the stored list itself, not a copy.
     */
    @op4("entities")
    private List<Object> entities;

    @op4("raw_text")
    private String rawText;

    public List<Object> getEntities() {
        return entities;
    }

    public String getRawText() {
        return rawText;
    }
}
