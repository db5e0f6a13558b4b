package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.model.TikTokVideoInfo;

/**
 * Resolves a post link and saves its media for the owning view. Mode 0 works here; any other mode
 * hands the link to a RowCursor on a fresh 3-thread pool and returns.
 */
public final class TikTokFetchTask implements Runnable {
    public final int mode;
    public final DownloadView owner;
    public final String postUrl;

    public TikTokFetchTask(DownloadView downloadView, String url, int mode) {
        this.mode = mode;
        this.owner = downloadView;
        this.postUrl = url;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            Context context = this.owner.getContext();
            RowCursor cursor = new RowCursor(20, false);
            cursor.b = context;
            Executor executor = Executors.newFixedThreadPool(3);
            cursor.c = executor;
            DownloadView downloadView = this.owner;
            String url = this.postUrl;
            executor.execute(new DispatchRunnable(cursor, url, new TypedHolder(downloadView, url, false, 23), 28));
            return;
        }
        try {
            RequestClient requestClient = UrlPatterns.a;
            String originalUrl = this.postUrl;
            DownloadView view = this.owner;
            String resolvedUrl = originalUrl;
            // Only links matching the short-link pattern are expanded; others go to the API as
            // given.
            if (originalUrl != null && UrlPatterns.c.matcher(originalUrl).find()) {
                String shortUrl = UrlPatterns.b(originalUrl);
                shortUrl.getClass();
                va2 currentUrl = null;
                try {
                    ua2 urlBuilder = new ua2(0);
                    urlBuilder.f(null, shortUrl);
                    currentUrl = urlBuilder.c();
                } catch (IllegalArgumentException ignored) {
                }
                // An unparseable short link leaves currentUrl null, so expansion is skipped and
                // the original link is used.
                if (currentUrl != null) {
                    // follows at most 5 redirects until the address points to tiktok.com
                    int attempt = 0;
                    while (attempt < 5) {
                        try {
                            dc4 requestBuilder = new dc4();
                            requestBuilder.a = currentUrl;
                            requestBuilder.b();
                            // Each hop is one request with a mobile browser user agent; the next
                            // hop is taken from Location here.
                            requestBuilder.c("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36");
                            ec4 request = new ec4(requestBuilder);
                            RequestClient redirectClient = UrlPatterns.b;
                            redirectClient.getClass();
                            String finalUrl = null;
                            boolean invalidRedirect = false;
                            try (he4 response = new h84(redirectClient, request).G()) {
                                String location = response.f.a("Location");
                                // Not a redirect, or no Location: the current address without its
                                // fragment is final.
                                if (!response.r || location == null) {
                                    ua2 withoutFragment = currentUrl.g();
                                    withoutFragment.i = null;
                                    finalUrl = withoutFragment.c().i;
                                } else {
                                    ua2 nextBuilder;
                                    try {
                                        nextBuilder = new ua2(0);
                                        nextBuilder.f(currentUrl, location);
                                    } catch (IllegalArgumentException e) {
                                        nextBuilder = null;
                                    }
                                    currentUrl = nextBuilder != null ? nextBuilder.c() : null;
                                    // A Location that does not parse ends the loop with the
                                    // original link.
                                    if (currentUrl == null) {
                                        invalidRedirect = true;
                                    } else if (currentUrl.d.contains("tiktok.com")) {
                                        ua2 withoutFragment = currentUrl.g();
                                        withoutFragment.i = null;
                                        finalUrl = withoutFragment.c().i;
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
                            // After 5 hops without reaching a TikTok host, resolvedUrl is still
                            // the original link.
                            attempt++;
                        } catch (Exception e) {
                            // Any request error also keeps the original link.
                            break;
                        }
                    }
                }
            }
            TikTokVideoInfo videoInfo = null;
            // Primary API first; its failures are silent and only lead to the fallback.
            try {
                ua2 apiBuilder = new ua2(0);
                apiBuilder.f(null, "https://www.tikwm.com/api/");
                ua2 queryBuilder = apiBuilder.c().g();
                queryBuilder.a("url", resolvedUrl);
                va2 apiUrl = queryBuilder.c();
                dc4 requestBuilder = new dc4();
                requestBuilder.a = apiUrl;
                requestBuilder.b();
                ec4 request = new ec4(requestBuilder);
                requestClient.getClass();
                try (he4 response = new h84(requestClient, request).G()) {
                    le4 body = response.g;
                    if (response.q && body != null) {
                        JSONObject json = new JSONObject(body.string());
                        videoInfo = UrlPatterns.c(json.optJSONObject("data"), false);
                    }
                }
            } catch (Exception ignored) {
                videoInfo = null;
            }
            if (videoInfo == null) {
                try {
                    ua2 apiBuilder = new ua2(0);
                    apiBuilder.f(null, "https://fetch-service.example/tiktok/");
                    ua2 queryBuilder = apiBuilder.c().g();
                    queryBuilder.a("url", resolvedUrl);
                    va2 apiUrl = queryBuilder.c();
                    dc4 requestBuilder = new dc4();
                    requestBuilder.a = apiUrl;
                    // The fallback call carries a bearer header and parses with the flag set to
                    // true.
                    requestBuilder.c("bearer", UrlPatterns.a());
                    requestBuilder.b();
                    ec4 request = new ec4(requestBuilder);
                    requestClient.getClass();
                    try (he4 response = new h84(requestClient, request).G()) {
                        le4 body = response.g;
                        if (response.q && body != null) {
                            JSONObject json = new JSONObject(body.string());
                            videoInfo = UrlPatterns.c(json.optJSONObject("data"), true);
                        }
                    }
                } catch (Exception e) {
                    // Only a fallback failure is reported, together with the link tried and the
                    // exception.
                    eo1.a().b(resolvedUrl);
                    eo1.a().c(e);
                    videoInfo = null;
                }
            }
            // Both lookups failed: log the fetch_info stage, then call view.n() and stop.
            if (videoInfo == null) {
                Context context = view.getContext();
                Bundle bundle = Analytics.v("source", "tiktok");
                bundle.putString("stage", "fetch_info");
                Analytics.o(context, "download_failed", bundle);
                view.n();
                return;
            }
            Analytics.o(view.getContext(), "download_info_fetched", Analytics.v("source", "tiktok"));
            ThreadsPost threadsPost = null;
            if (videoInfo.isPhotoPost()) {
                Context appContext = App.f;
                AppUser user = ContainerHelper.l(videoInfo);
                ArrayList<AppPost> posts = new ArrayList<>();
                // One post per image; images whose local path stays empty are dropped.
                for (String imageUrl : videoInfo.getImages()) {
                    AppPost appPost = new AppPost();
                    appPost.setCaption(videoInfo.getDescription());
                    appPost.setUser(user);
                    // Posts keep the link as entered, not the resolved one.
                    appPost.setPostUrl(this.postUrl);
                    appPost.setUsername(user.getUsername());
                    appPost.setRemotePathImage(imageUrl);
                    MediaUtils.j(appContext, appPost);
                    if (appPost.getLocalPathImage() != null && !appPost.getLocalPathImage().isEmpty()) {
                        posts.add(appPost);
                    }
                }
                // If no image was saved, threadsPost stays null and the save failure below is
                // logged.
                if (!posts.isEmpty()) {
                    threadsPost = new ThreadsPost();
                    threadsPost.setUser(user);
                    threadsPost.setLstPost(posts);
                }
            } else {
                Context appContext = App.f;
                String videoUrl = videoInfo.getVideoUrl();
                // A missing or empty video URL also ends as a save failure.
                if (videoUrl != null && !videoUrl.isEmpty()) {
                    AppUser user = ContainerHelper.l(videoInfo);
                    String cover = videoInfo.getCover();
                    AppPost appPost = new AppPost();
                    appPost.setCaption(videoInfo.getDescription());
                    appPost.setUser(user);
                    appPost.setPostUrl(this.postUrl);
                    appPost.setUsername(user.getUsername());
                    appPost.setRemotePathImage(cover);
                    appPost.setVideoUrl(videoUrl);
                    MediaUtils.k(appContext, appPost);
                    if (appPost.getLocalPathImage() != null && !appPost.getLocalPathImage().isEmpty()) {
                        ArrayList<AppPost> posts = new ArrayList<>();
                        posts.add(appPost);
                        threadsPost = new ThreadsPost();
                        threadsPost.setUser(user);
                        threadsPost.setLstPost(posts);
                    }
                }
            }
            if (threadsPost == null) {
                Context context = view.getContext();
                Bundle bundle = Analytics.v("source", "tiktok");
                bundle.putString("stage", "save");
                Analytics.o(context, "download_failed", bundle);
                view.n();
                return;
            }
            // Success is logged before the result is handed to the view.
            Analytics.o(view.getContext(), "download_success", Analytics.v("source", "tiktok"));
            view.b.g(threadsPost);
            view.f(new n72(view, threadsPost, 0));
        } catch (Throwable th) {
            // Any Throwable is rethrown as is, checked or not, so run() never wraps it.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
