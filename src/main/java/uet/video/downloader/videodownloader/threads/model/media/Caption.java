package uet.video.downloader.videodownloader.threads.model.media;

import unnamed.op4;

/**
 * A post's caption; the app reads only its text. A post without a caption has no Caption at all, not an
 * empty one.
 */
public class Caption {
    @op4(value = "text")
    private String text;

    public String getText() {
        return this.text;
    }
}
