/*
 * Runnable with three jobs, chosen by the constructor used, which sets mode and decides how the
 * shared fields are read. Mode 0 runs the script on url, parses the output into a post and
 * delivers it, or posts the fallback to the main thread. Mode 1 drops items that were not saved
 * locally, then either reports success to nextStep or runs onFailure. Mode 2 prepares the items on
 * the running thread, then posts a delivery task to the main handler. listener and payload hold
 * different types in each mode, so run casts them only in the branch that matches.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public final class PostTask implements Runnable {
    public final int mode;
    public final String url;
    public final InstagramDownloadTracker reporter;
    public final String label;
    public final long startTime;
    public final Object listener;
    public final Object payload;
    public final ResultCallback nextStep;

    /**
     * Mode 0: listener holds the fallback dispatcher, payload the supplied full name, and label
     * the value passed to the parser.
     */
    public PostTask(String url, InstagramDownloadTracker reporter, String label, long startTime, TaskDispatcher parseFn, String inputId, TaskCallbackDispatcher callback) {
        this.mode = 0;
        this.url = url;
        this.reporter = reporter;
        this.label = label;
        this.startTime = startTime;
        this.listener = parseFn;
        this.payload = inputId;
        this.nextStep = callback;
    }

    /**
     * Mode 1: payload is the post to check, url serves as the source tag in logs and reports, and
     * label is the target id.
     */
    public PostTask(ThreadsPost posts, String url, String targetId, InstagramDownloadTracker reporter, long startTime, Runnable onFailure, ResultCallback callback) {
        this.mode = 1;
        this.payload = posts;
        this.url = url;
        this.label = targetId;
        this.reporter = reporter;
        this.startTime = startTime;
        this.listener = onFailure;
        this.nextStep = callback;
    }

    /**
     * Mode 2: listener is the handler that delivery is posted to.
     */
    public PostTask(ThreadsPost posts, Handler mainHandler, InstagramDownloadTracker reporter, long startTime, String url, String inputId, TaskCallbackDispatcher callback) {
        this.mode = 2;
        this.payload = posts;
        this.listener = mainHandler;
        this.reporter = reporter;
        this.startTime = startTime;
        this.url = url;
        this.label = inputId;
        this.nextStep = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TaskDispatcher fallback = (TaskDispatcher) this.listener;
                String fullname = (String) this.payload;
                TaskCallbackDispatcher callback = (TaskCallbackDispatcher) this.nextStep;
                ThreadsPost post = new ThreadsPost();
                InstagramDownloader.logScriptMessage("CLIPSSAVER", "story start ".concat(this.url));
                // result.first is the script output, and result.second is what gets reported when
                // that output is null.
                StringPair result = InstagramDownloader.runInstagramScript("CLIPSSAVER", this.url, this.reporter);
                String output = result.first;
                if (output != null && InstagramDownloader.parseGraphqlPosts(output, this.label, post)) {
                    InstagramDownloader.logScriptMessage("CLIPSSAVER",
                            "story parsed " + post.getLstPost().size() + " item(s), username="
                            + post.getUser().getUsername() + ", avatar=" + post.getUser().getUserAvatar());
                    // use the supplied name when the parsed profile has none
                    if (StringUtils.isBlank(post.getUser().getFullname())) {
                        post.getUser().setFullname(fullname);
                    }
                    InstagramDownloader.deliverPost("CLIPSSAVER", this.url, fullname, post, callback, fallback, this.reporter, this.startTime);
                } else {
                    InstagramDownloader.logScriptMessage("CLIPSSAVER", "no usable result for story ".concat(this.url));
                    // Reports result.second when the script gave nothing, or "unparseable" when
                    // output existed but did not parse. The fallback is posted to the main looper
                    // so it runs on the main thread.
                    this.reporter.recordAttempt("CLIPSSAVER", output == null ? result.second : "unparseable", this.startTime);
                    new Handler(Looper.getMainLooper()).post(fallback);
                }
                break;
            }
            case 1: {
                ThreadsPost post = (ThreadsPost) this.payload;
                Runnable onFailure = (Runnable) this.listener;
                List<AppPost> posts = post.getLstPost();
                // Failed items are gathered here and removed in one pass after the loop rather
                // than during iteration.
                ArrayList<AppPost> failed = new ArrayList<>();
                Iterator<AppPost> iterator = posts.iterator();
                while (iterator.hasNext()) {
                    AppPost item = iterator.next();
                    // an item without a local image was not saved
                    if (StringUtils.isEmpty(item.getLocalPathImage())) {
                        failed.add(item);
                        InstagramDownloader.logScriptMessage(this.url, "save failed: video=" + item.getVideoUrl() + ", image="
                                + item.getRemotePathImage());
                        // The remote image is handed on only when no tasks are active.
                        if (((HashMap) App.getActiveTasks()).isEmpty()) {
                            RemoteImageHandler.getInstance().handle(item.getRemotePathImage());
                        }
                    }
                }
                // Removes from the post's own list, then sets that list back. For example, 3 items
                // with 1 lacking a local image leave 2 and report "ok", while 3 failures report
                // "save_failed" and run onFailure on this thread.
                posts.removeAll(failed);
                if (posts.isEmpty()) {
                    InstagramDownloader.logScriptMessage(this.url, "nothing saved for " + this.label + ", trying next");
                    this.reporter.recordAttempt(this.url, "save_failed", this.startTime);
                    onFailure.run();
                } else {
                    InstagramDownloader.logScriptMessage(this.url, StringUtils.builderOf("used for ", this.label, ", saved ").append(posts.size()).append(" item(s)").toString());
                    this.reporter.recordAttempt(this.url, "ok", this.startTime);
                    post.setLstPost(posts);
                    this.nextStep.onPostLoaded(post);
                }
                break;
            }
            default: {
                ThreadsPost post = (ThreadsPost) this.payload;
                Handler mainHandler = (Handler) this.listener;
                TaskCallbackDispatcher callback = (TaskCallbackDispatcher) this.nextStep;
                // Preparation runs on whatever thread runs this task; only delivery moves to
                // mainHandler.
                PostPreparer.prepare(App.instance, post.getLstPost(), post.getUser().getUsername());
                mainHandler.post(new PostDeliveryTask(this.startTime, callback, this.reporter, this.url, this.label, post));
                break;
            }
        }
    }
}
