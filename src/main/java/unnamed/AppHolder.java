/*
 * Holds a single App reference that is set at construction and can be read publicly.
 */
package unnamed;

import uet.video.downloader.videodownloader.threads.App;

public final class AppHolder {
    public final App app;

    public AppHolder(App app) {
        this.app = app;
    }
}
