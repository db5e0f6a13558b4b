package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * One image candidate of a post; the app reads only its url, which is null when the key is absent.
 */
public class CandidatesItem {
    @op4(value = "url")
    private String url;

    public String getUrl() {
        return this.url;
    }
}
