package unnamed;

import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * Receives a download chain's post (null when every source failed). The chains call it under two
 * names: onResult hands on to onPostLoaded, the one implementers write.
 */
public interface ResultCallback {
    void onPostLoaded(ThreadsPost post);

    default void onResult(ThreadsPost post) {
        onPostLoaded(post);
    }
}
