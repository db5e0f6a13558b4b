package uet.video.downloader.videodownloader.threads.model.story.profile;

import unnamed.op4;

/**
 * Getters only, with no setter or constructor, so only reflection writes these private fields.
 * Each reads null until then.
 */
public class BioLinksItem {

    @op4("link_type")
    private String linkType;

    @op4("lynx_url")
    private String lynxUrl;

    @op4("title")
    private String title;

    @op4("url")
    private String url;

    public String getLinkType() {
        return linkType;
    }

    public String getLynxUrl() {
        return lynxUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
