/*
 * Mode 0 runs on the calling thread. A short link is expanded by following redirects by hand, and
 * post info is asked of a primary JSON API, then of a fallback service. Each photo, or else the
 * video with its cover, is saved through MediaUtils. The result goes to the owner's history store
 * and view. Every end reports an analytics event, lookup failures become null, and any other
 * Throwable is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.model.TikTokVideoInfo;

/**
 * Resolves a post link and saves its media for the owning view. Mode 0 works here; any other mode
 * hands the link to a CompositeHandler on a fresh cached pool, whose idle threads end after a
 * minute, and returns.
 */
public final class TikTokFetchTask implements Runnable {
    public final int mode;
    public final HomeFragment owner;
    public final String postUrl;

    public TikTokFetchTask(HomeFragment downloadView, String url, int mode) {
        this.mode = mode;
        this.owner = downloadView;
        this.postUrl = url;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            Context context = this.owner.getContext();
            // Sets the context and executor on the handler before queuing anything on the new
            // pool.
            CompositeHandler cursor = new CompositeHandler(20, false);
            cursor.context = context;
            Executor executor = Executors.newCachedThreadPool();
            cursor.executor = executor;
            HomeFragment downloadView = this.owner;
            String url = this.postUrl;
            executor.execute(new DispatchRunnable(cursor, url, new TypedHolder(downloadView, url, false, 23), 28));
            return;
        }
        // Wraps the whole body so that checked exceptions can leave run through rethrow.
        try {
            OkHttpClient requestClient = UrlPatterns.HTTP_CLIENT;
            String originalUrl = this.postUrl;
            HomeFragment view = this.owner;
            String resolvedUrl = originalUrl;
            // Only links matching SHORT_LINK_PATTERN are expanded; a null or other link goes to
            // the lookup unchanged.
            if (originalUrl != null && UrlPatterns.SHORT_LINK_PATTERN.matcher(originalUrl).find()) {
                String shortUrl = UrlPatterns.shortLink(originalUrl);
                shortUrl.getClass();
                HttpUrl currentUrl = null;
                // An unparseable short link leaves currentUrl null, skipping the loop and keeping
                // the original URL.
                try {
                    HttpUrl.Builder urlBuilder = HttpUrl.get(shortUrl).newBuilder();
                    currentUrl = urlBuilder.build();
                } catch (IllegalArgumentException ignored) {
                }
                if (currentUrl != null) {
                    // follows at most 5 redirects until the address points to tiktok.com
                    int attempt = 0;
                    // attempt counts only hops to other hosts. A redirect to some other host
                    // counts 1, and a following one to the target host ends the loop. If five such
                    // hops pass, resolvedUrl stays the original.
                    while (attempt < 5) {
                        try {
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(currentUrl);
                            requestBuilder.get();
                            requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36");
                            Request request = requestBuilder.build();
                            // Each hop goes through NO_REDIRECT_CLIENT, and the Location header is
                            // read by hand below.
                            OkHttpClient redirectClient = UrlPatterns.NO_REDIRECT_CLIENT;
                            redirectClient.getClass();
                            String finalUrl = null;
                            boolean invalidRedirect = false;
                            // try-with-resources closes each response before the next hop is sent.
                            try (Response response = redirectClient.newCall(request).execute()) {
                                String location = response.header("Location");
                                // A non-redirect answer, or one without Location, makes currentUrl
                                // final. A short link that answers 200 becomes resolvedUrl itself,
                                // with its fragment removed.
                                if (!response.isRedirect() || location == null) {
                                    HttpUrl.Builder withoutFragment = currentUrl.newBuilder();
                                    withoutFragment.fragment(null);
                                    finalUrl = withoutFragment.build().toString();
                                } else {
                                    HttpUrl.Builder nextBuilder;
                                    try {
                                        // A relative Location resolves against currentUrl; an
                                        // unusable one leaves currentUrl null and ends the loop.
                                        nextBuilder = currentUrl.newBuilder(location);
                                    } catch (IllegalArgumentException e) {
                                        nextBuilder = null;
                                    }
                                    currentUrl = nextBuilder != null ? nextBuilder.build() : null;
                                    if (currentUrl == null) {
                                        invalidRedirect = true;
                                    } else if (currentUrl.host().contains("tiktok.com")) {
                                        HttpUrl.Builder withoutFragment = currentUrl.newBuilder();
                                        withoutFragment.fragment(null);
                                        finalUrl = withoutFragment.build().toString();
                                    }
                                }
                            }
                            if (finalUrl != null) {
                                resolvedUrl = finalUrl;
                                break;
                            }
                            if (invalidRedirect) {
                                break;
                            }
                            attempt++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }
            }
            TikTokVideoInfo videoInfo = null;
            try {
                HttpUrl.Builder queryBuilder = HttpUrl.get("https://www.tikwm.com/api/").newBuilder();
                queryBuilder.addQueryParameter("url", resolvedUrl);
                HttpUrl apiUrl = queryBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(apiUrl);
                requestBuilder.get();
                Request request = requestBuilder.build();
                requestClient.getClass();
                try (Response response = requestClient.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    // Only a successful response with a body is parsed. A missing "data" object
                    // passes null to parseVideoInfo.
                    if (response.isSuccessful() && body != null) {
                        JSONObject json = new JSONObject(body.string());
                        videoInfo = UrlPatterns.parseVideoInfo(json.optJSONObject("data"), false);
                    }
                }
            } catch (Exception ignored) {
                videoInfo = null;
            }
            // The fallback runs only when the primary lookup gave nothing. It adds a bearer header
            // and parses with the flag set to true.
            if (videoInfo == null) {
                try {
                    HttpUrl.Builder queryBuilder = HttpUrl.get("https://fetch-service.example/tiktok/").newBuilder();
                    queryBuilder.addQueryParameter("url", resolvedUrl);
                    HttpUrl apiUrl = queryBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(apiUrl);
                    requestBuilder.header("bearer", UrlPatterns.bearerToken());
                    requestBuilder.get();
                    Request request = requestBuilder.build();
                    requestClient.getClass();
                    try (Response response = requestClient.newCall(request).execute()) {
                        ResponseBody body = response.body();
                        if (response.isSuccessful() && body != null) {
                            JSONObject json = new JSONObject(body.string());
                            videoInfo = UrlPatterns.parseVideoInfo(json.optJSONObject("data"), true);
                        }
                    }
                } catch (Exception e) {
                    // Unlike the primary lookup, a failure here is reported with the URL and the
                    // exception.
                    CrashReporter.getInstance().log(resolvedUrl);
                    CrashReporter.getInstance().recordException(e);
                    videoInfo = null;
                }
            }
            // With no info from either source, the fetch_info failure is logged and the view is
            // told, ending the task.
            if (videoInfo == null) {
                Context context = view.getContext();
                Bundle bundle = Analytics.bundleOf("source", "tiktok");
                bundle.putString("stage", "fetch_info");
                Analytics.logEvent(context, "download_failed", bundle);
                view.onDownloadFailed();
                return;
            }
            Analytics.logEvent(view.getContext(), "download_info_fetched", Analytics.bundleOf("source", "tiktok"));
            ThreadsPost threadsPost = null;
            if (videoInfo.isPhotoPost()) {
                Context appContext = App.appContext;
                AppUser user = ContainerHelper.toAppUser(videoInfo);
                ArrayList<AppPost> posts = new ArrayList<>();
                // Each image is saved on its own. Only those that got a non-empty local path are
                // kept, so a partly saved album still succeeds.
                for (String imageUrl : videoInfo.getImages()) {
                    AppPost appPost = new AppPost();
                    appPost.setCaption(videoInfo.getDescription());
                    appPost.setUser(user);
                    appPost.setPostUrl(this.postUrl);
                    appPost.setUsername(user.getUsername());
                    appPost.setRemotePathImage(imageUrl);
                    MediaUtils.saveImage(appContext, appPost);
                    if (appPost.getLocalPathImage() != null && !appPost.getLocalPathImage().isEmpty()) {
                        posts.add(appPost);
                    }
                }
                if (!posts.isEmpty()) {
                    threadsPost = new ThreadsPost();
                    threadsPost.setUser(user);
                    threadsPost.setLstPost(posts);
                }
            } else {
                Context appContext = App.appContext;
                String videoUrl = videoInfo.getVideoUrl();
                // A null or empty video URL leaves threadsPost null, which leads to the save-stage
                // failure below.
                if (videoUrl != null && !videoUrl.isEmpty()) {
                    AppUser user = ContainerHelper.toAppUser(videoInfo);
                    String cover = videoInfo.getCover();
                    AppPost appPost = new AppPost();
                    appPost.setCaption(videoInfo.getDescription());
                    appPost.setUser(user);
                    appPost.setPostUrl(this.postUrl);
                    appPost.setUsername(user.getUsername());
                    appPost.setRemotePathImage(cover);
                    appPost.setVideoUrl(videoUrl);
                    MediaUtils.saveVideo(appContext, appPost);
                    // Success is judged by the local image path that saveVideo set on the post,
                    // not by a video path.
                    if (appPost.getLocalPathImage() != null && !appPost.getLocalPathImage().isEmpty()) {
                        ArrayList<AppPost> posts = new ArrayList<>();
                        posts.add(appPost);
                        threadsPost = new ThreadsPost();
                        threadsPost.setUser(user);
                        threadsPost.setLstPost(posts);
                    }
                }
            }
            // Reached when no photo or video was saved; this logs the save stage rather than
            // fetch_info.
            if (threadsPost == null) {
                Context context = view.getContext();
                Bundle bundle = Analytics.bundleOf("source", "tiktok");
                bundle.putString("stage", "save");
                Analytics.logEvent(context, "download_failed", bundle);
                view.onDownloadFailed();
                return;
            }
            Analytics.logEvent(view.getContext(), "download_success", Analytics.bundleOf("source", "tiktok"));
            // The post is stored in history before the view shows it.
            view.historyStore.save(threadsPost);
            view.showPost(threadsPost);
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged and unwrapped, errors included.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased at runtime, so this throws the given throwable as is. It never
        // returns; the return type lets callers write throw.
        throw (T) ex;
    }
}
