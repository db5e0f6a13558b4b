package unnamed;

import android.content.Context;
import android.os.Handler;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

/**
 * Saves a signed-in answer's media off the main thread, then checks the result on the main thread
 * (ThreadsPostSaveTask): kind 1 for the media API (opcode 0), kind 2 for stories (opcode 1).
 */
public final class MediaPostTask implements Runnable {
    public final ThreadsPost post;
    public final Handler mainHandler;
    public final InstagramDownloadTracker tracker;
    public final long startTime;
    public final Runnable finishAction;
    public final ResultCallback callback;
    public final int kind;

    public MediaPostTask(ThreadsPost post, Handler mainHandler, InstagramDownloadTracker tracker, long startTime, Runnable finishAction, ResultCallback callback, int kind) {
        this.post = post;
        this.mainHandler = mainHandler;
        this.tracker = tracker;
        this.startTime = startTime;
        this.finishAction = finishAction;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = App.appContext;
        PostPreparer.prepare(context, post.getLstPost(), post.getUser().getUsername());
        mainHandler.post(new ThreadsPostSaveTask(post, tracker, startTime, finishAction, callback, kind == 1 ? 0 : 1));
    }
}
