/*
 * Resolves an Instagram post's media through a chain of Runnables that share one set of fields,
 * with mode choosing the stage. Mode 0 scrapes a page for a media id and posts a mode-2 task to
 * the given Handler. Mode 2 then calls the media-info API through Retrofit, and
 * DownloadResponseHandler consumes the reply asynchronously. Mode 1 is a separate script-based
 * path: it parses the script output into the ThreadsPost, fills a missing username, avatar or
 * caption from the post's embed page, then hands the post to deliverPost. When there is no script
 * result or no media id, the attempt is recorded on the downloader and onDone runs.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;
import org.jsoup.select.Selector;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public final class InstagramMediaTask implements Runnable {
    /**
     * Chooses the stage run performs: the second constructor gives 0, the first gives 1 and the
     * last gives 2. The three overloads differ only in parameter order.
     */
    public final int mode;
    /**
     * In modes 0 and 1 this is a URL that is fetched or logged. In mode 2 it is the media id found
     * by mode 0, or null when none was found.
     */
    public final String sourceUrl;
    public final String pageUrl;
    /**
     * In modes 0 and 1 this is a Handler that receives follow-up work. In mode 2 it is a String
     * passed to DispatchRunnable.
     */
    public final Object handler;
    public final ThreadsPost post;
    public final TaskCallbackDispatcher callback;
    /**
     * In mode 2 this holds the constructor's cookieStr argument, which mode 0 fills with its own
     * pageUrl. It keys recordAttempt and is the first argument to DispatchRunnable.
     */
    public final String mediaId;
    public final SourceFallbackTask onDone;
    /**
     * Start time of the whole attempt, forwarded unchanged into every later stage and tracker call
     * for timing.
     */
    public final long startTime;
    public final InstagramDownloadTracker downloader;

    /**
     * Mode 1 constructor. The Handler comes seventh here, and onDone is posted through it when the
     * script yields nothing usable.
     */
    public InstagramMediaTask(String sourceUrl, String pageUrl, InstagramDownloadTracker downloader, String mediaId, ThreadsPost post, long startTime, Handler handler, SourceFallbackTask onDone, TaskCallbackDispatcher callback) {
        this.mode = 1;
        this.sourceUrl = sourceUrl;
        this.pageUrl = pageUrl;
        this.downloader = downloader;
        this.mediaId = mediaId;
        this.post = post;
        this.startTime = startTime;
        this.handler = handler;
        this.onDone = onDone;
        this.callback = callback;
    }

    /**
     * Mode 0 constructor. The Handler receives the follow-up mode-2 task.
     */
    public InstagramMediaTask(String sourceUrl, String pageUrl, Handler handler, final ThreadsPost post, final TaskCallbackDispatcher callback, final String mediaId, final SourceFallbackTask onDone, final long startTime, final InstagramDownloadTracker downloader) {
        this.mode = 0;
        this.sourceUrl = sourceUrl;
        this.pageUrl = pageUrl;
        this.handler = handler;
        this.post = post;
        this.callback = callback;
        this.mediaId = mediaId;
        this.onDone = onDone;
        this.startTime = startTime;
        this.downloader = downloader;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                Handler handler = (Handler) this.handler;
                String baseUrl = null;
                try {
                    // The page URL is rewritten by HostMapper.map, the desktop User-Agent replaces
                    // the default, and the app's stored cookies are attached.
                    Connection connection = Jsoup.connect(HostMapper.map(sourceUrl));
                    Connection.Request request = connection.request();
                    Validate.notEmpty("User-Agent", "name");
                    // Removing the header before adding it leaves a single User-Agent value
                    // instead of two.
                    request.removeHeader("User-Agent");
                    request.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64)");
                    connection.cookies(App.getCookieMap());
                    Document doc = connection.get();
                    // get(0) throws when no meta tag has property al:ios:url, and the catch below
                    // turns that into a null baseUrl.
                    Element element = Collector.collect(new Evaluator.AttributeWithValue("property", "al:ios:url"), doc).get(0);

                    String content = element.attr("content");
                    // The id is whatever follows the last '='. For content "a?id=123" the split
                    // gives ["a?id", "123"] and baseUrl becomes "123"; content with no '=' is kept
                    // whole.
                    String[] splitIndex = content.split("=");
                    baseUrl = splitIndex[splitIndex.length - 1];
                } catch (Exception e) {
                    // Any failure, in the network or in parsing, is only printed, and control
                    // still falls through with baseUrl null.
                    e.printStackTrace();
                }

                String mediaIdMessage = "mediaId=" + baseUrl;
                InstagramDownloader.logScriptMessage(this.pageUrl, mediaIdMessage);
                // Hands off to the mode-2 constructor: baseUrl becomes its sourceUrl, this
                // sourceUrl its pageUrl, this pageUrl its mediaId and this mediaId its handler.
                // The next stage then runs on the handler's thread.
                handler.post((Runnable) (new InstagramMediaTask(baseUrl, this.sourceUrl, this.post, this.callback, this.pageUrl, this.mediaId, this.onDone, this.startTime, this.downloader)));
                break;
            case 1:
                Handler mainHandler = (Handler) this.handler;
                String startMessage = "start " + this.pageUrl;
                InstagramDownloader.logScriptMessage(this.sourceUrl, startMessage);
                // This call blocks. Its first value is the script output, and its second is
                // recorded as the failure reason when the first is null.
                StringPair scriptResult = InstagramDownloader.runInstagramScript(this.sourceUrl, this.pageUrl, this.downloader);

                String result = scriptResult.first;
                // Delivery needs both a non-null result and a successful parse into this.post.
                // Otherwise the else branch records a failed attempt.
                if (result != null && InstagramDownloader.parseGraphqlPosts(result, this.mediaId, this.post)) {
                    String parsedMessage = "parsed " + this.post.getLstPost().size() + " item(s), username=" + this.post.getUser().getUsername() + ", avatar=" + this.post.getUser().getUserAvatar();
                    InstagramDownloader.logScriptMessage(this.sourceUrl, parsedMessage);
                    InstagramDownloadTracker.forPost(this.post);
                    AppUser user = this.post.getUser();
                    // Only the first item's caption is checked, and an empty list or a null
                    // caption both count as no caption.
                    String captionValue = this.post.getLstPost().isEmpty() ? "" : this.post.getLstPost().get(0).getCaption();
                    if(captionValue == null) {
                        captionValue = "";
                    }

                    // The embed page is fetched only when the username, avatar or caption is
                    // empty.
                    if(StringUtils.isNotEmpty(user.getUsername()) && StringUtils.isNotEmpty(user.getUserAvatar()) && StringUtils.isNotEmpty(captionValue)) {
                        InstagramDownloader.logScriptMessage(this.sourceUrl, "profile complete, embed profile not needed");
                        InstagramDownloadTracker.logEmbedProfile(this.sourceUrl, "not_needed", 0, 0L);
                    } else {
                        InstagramDownloader.logScriptMessage(this.sourceUrl, "missing profile (username=" + user.getUsername() + ", avatar=" + StringUtils.isNotEmpty(user.getUserAvatar()) + ", caption=" + StringUtils.isNotEmpty(captionValue) + "), fetching EMBED_PROFILE");
                        long fetchStart = System.currentTimeMillis();

                        try {
                            Request.Builder builder = new Request.Builder();
                            StringBuilder pathTypePrefix = new StringBuilder("https://www.instagram.com/");
                            // Matches /p/ plus a shortcode anywhere after instagram.com. Because
                            // find() is used, the URL may have other text before and after it.
                            Pattern patternPost = Pattern.compile(".*instagram.com.*\\/p\\/([0-9A-z_\\-]+)+");
                            Matcher matcherPost = patternPost.matcher(this.pageUrl);
                            String pathType;
                            // Order matters here: /p/ is tested before reel and /tv/, and a URL
                            // that matches none of them still falls back to p.
                            if(matcherPost.find()) {
                                pathType = "p";
                            } else if(InstagramDownloader.isReelUrl(this.pageUrl)) {
                                pathType = "reel";
                            } else {
                                Pattern patternTV = Pattern.compile(".*instagram.com.*\\/tv\\/([0-9A-z_\\-]+)+");
                                Matcher matcherTV = patternTV.matcher(this.pageUrl);
                                if(matcherTV.find()) {
                                    pathType = "tv";
                                } else {
                                    pathType = "p";
                                }
                            }

                            String shortcode = InstagramDownloader.extractShortcode(this.pageUrl);
                            // Appends the path type, the shortcode and embed/captioned/ to the
                            // base. For example, a reel with shortcode ABC gives
                            // reel/ABC/embed/captioned/.
                            pathTypePrefix.append(pathType).append("/").append(shortcode).append("/embed/captioned/");
                            builder.url(pathTypePrefix.toString());
                            String cookie = App.getCookieString();
                            // The Cookie header is sent only when the app holds a non-empty cookie
                            // string.
                            if(StringUtils.isNotEmpty(cookie)) {
                                builder.header("Cookie", cookie);
                            }

                            // Reel URLs are requested without the mobile Safari User-Agent and
                            // sec-fetch headers, while every other path type gets them.
                            if(!InstagramDownloader.isReelUrl(this.pageUrl)) {
                                builder.header("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 16_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.6 Mobile/15E148 Safari/604.1");
                                builder.header("sec-fetch-dest", "document");
                                builder.header("sec-fetch-mode", "navigate");
                                builder.header("sec-fetch-site", "none");
                                builder.header("sec-fetch-user", "?1");
                            }

                            // A new client is built for each call, with HostMapper as interceptor.
                            // Redirects are not followed, so the body of a 3xx reply is what gets
                            // parsed below.
                            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostMapper()).followRedirects(false).build();
                            Request request = builder.build();
                            Call call = client.newCall(request);
                            // execute blocks this thread. Its IOExceptions reach the outer catch
                            // and are logged as an error outcome.
                            Response response = call.execute();

                            int statusCode;
                            String body;
                            // Reads the status and body. On failure it closes the response,
                            // attaches any close failure as suppressed and rethrows, the same
                            // cleanup try-with-resources gives.
                            try {
                                statusCode = response.code();
                                body = response.body().string();
                            } catch (Throwable e) {
                                try {
                                    response.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                                throw e;
                            }

                            response.close();
                            // JSON is tried first, and a null result switches to scraping the HTML
                            // embed markup instead.
                            com.google.gson.JsonObject json = InstagramDownloader.parseShortcodeMedia(body);
                            String username;
                            String profilePic;
                            String captionFromMeta;
                            if(json != null) {
                                com.google.gson.JsonObject owner = InstagramDownloader.getObjectOrNull(json, "owner");
                                username = InstagramDownloader.getStringOrEmpty(owner, "username");
                                profilePic = InstagramDownloader.getStringOrEmpty(owner, "profile_pic_url");
                                String captionFromJson = "";

                                try {
                                    // If any link in this caption chain is missing, it throws and
                                    // leaves the caption empty instead of failing the whole fetch.
                                    captionFromJson = json.getAsJsonObject("edge_media_to_caption").getAsJsonArray("edges").get(0).getAsJsonObject().getAsJsonObject("node").get("text").getAsString();
                                } catch (Exception ignored) {}

                                captionFromMeta = captionFromJson;
                            } else {
                                Document document = Jsoup.parse(body);
                                Element usernameElement = Selector.selectFirst(".UsernameText", document);
                                if(usernameElement != null) {
                                    username = usernameElement.text();
                                } else {
                                    username = "";
                                }
                                Node avatarNode = Selector.selectFirst(".AvatarContainer img", document);
                                if(avatarNode != null) {
                                    profilePic = avatarNode.attr("src");
                                } else {
                                    profilePic = "";
                                }
                                Element captionElement = Selector.selectFirst(".Caption", document);
                                if(captionElement != null) {
                                    // Nodes of class CaptionUsername and CaptionComments are
                                    // removed first, so their text does not end up in
                                    // captionFromMeta.
                                    Selector.select(".CaptionUsername", captionElement).remove();
                                    Selector.select(".CaptionComments", captionElement).remove();
                                    captionFromMeta = captionElement.text();
                                } else {
                                    captionFromMeta = "";
                                }
                            }

                            String timingMessage = "http " + statusCode + " in " + (System.currentTimeMillis() - fetchStart) + "ms, username=" + username + ", avatar=" + StringUtils.isNotEmpty(profilePic) + ", caption=" + StringUtils.isNotEmpty(captionFromMeta);
                            InstagramDownloader.logScriptMessage("EMBED_PROFILE", timingMessage);
                            // An empty username means nothing from the embed is used, even when an
                            // avatar or caption was found.
                            if(StringUtils.isEmpty(username)) {
                                InstagramDownloadTracker.logEmbedProfile(this.sourceUrl, "no_profile", statusCode, System.currentTimeMillis() - fetchStart);
                            } else {
                                InstagramDownloadTracker.logEmbedProfile(this.sourceUrl, "ok", statusCode, System.currentTimeMillis() - fetchStart);
                                // Only empty fields are filled, and values the script already set
                                // are kept.
                                if(StringUtils.isEmpty(user.getUsername())) {
                                    user.setUsername(username);
                                }

                                if(StringUtils.isEmpty(user.getUserAvatar())) {
                                    user.setUserAvatar(profilePic);
                                }

                                // A fetched caption is copied onto every item of the post, but
                                // only when the first item had none.
                                if(StringUtils.isEmpty(captionValue) && StringUtils.isNotEmpty(captionFromMeta)) {
                                    Iterator iter = this.post.getLstPost().iterator();

                                    while(iter.hasNext()) {
                                        AppPost item = (AppPost)iter.next();
                                        item.setCaption(captionFromMeta);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Errors here are logged with status 0 but never stop delivery: the
                            // post still goes to deliverPost below with what the script gave.
                            InstagramDownloader.logScriptMessage("EMBED_PROFILE", "failed: " + e.getMessage());
                            InstagramDownloadTracker.logEmbedProfile(this.sourceUrl, "error", 0, System.currentTimeMillis() - fetchStart);
                        }
                    }

                    InstagramDownloader.deliverPost(sourceUrl, pageUrl, "instagram", this.post, this.callback, this.onDone, this.downloader, this.startTime);
                } else {
                    // The recorded reason is the script's second value when it returned nothing,
                    // and "unparseable" when output existed but did not parse.
                    String what = result == null ? scriptResult.second : "unparseable";
                    InstagramDownloader.logScriptMessage(this.sourceUrl, "no usable result for " + this.pageUrl + ", trying next");
                    this.downloader.recordAttempt(this.sourceUrl, what, this.startTime);
                    // Here onDone is posted to the handler instead of being run directly, unlike
                    // the no-media-id path in mode 2.
                    mainHandler.post((Runnable) (this.onDone));
                }
                break;
            default:
                // A null media id, left when the mode-0 scrape failed, skips the API call.
                if (this.sourceUrl != null) {
                    // Built from this.mediaId, the String held in handler, and onDone, then given
                    // to the response handler as statusUpdater.
                    DispatchRunnable statusUpdater = new DispatchRunnable(this.mediaId, (String) this.handler, this.onDone);
                    ThreadsPost post = this.post;

                    InstagramDownloadTracker tracker = InstagramDownloadTracker.forPost(post);
                    GsonFactoryBuilder gsonBuilder = new GsonFactoryBuilder();
                    gsonBuilder.nestingDepth = 1;
                    Gson gson = gsonBuilder.create();

                    Retrofit.Builder client = new Retrofit.Builder();
                    client.baseUrl(HostMapper.map("https://i.instagram.com/"));
                    GsonConverterFactory converter = GsonConverterFactory.create(gson);
                    client.addConverterFactory(converter);

                    InstagramApi igService = client.build().create(InstagramApi.class);
                    String cookieStr = App.getCookieString();
                    String ua = "Mozilla/5.0 (iPhone; CPU iPhone OS 16_6 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.6 Mobile/15E148 Safari/604.1";
                    String appId = "IG_APP_ID_PLACEHOLDER";
                    // enqueue returns at once. DownloadResponseHandler receives the reply later,
                    // together with the page URL, post, tracker, start time, status updater and
                    // callback.
                    igService.fetchMediaInfo(cookieStr, this.sourceUrl, ua, appId).enqueue(new DownloadResponseHandler(this.pageUrl, post, tracker, this.startTime, statusUpdater, this.callback));
                } else {
                    this.downloader.recordAttempt(this.mediaId, "no_media_id", this.startTime);
                    // Runs directly on the current thread, after the attempt is recorded under
                    // mediaId with reason no_media_id.
                    this.onDone.run();
                }

                break;
        }
    }

    /**
     * Mode 2 constructor. It stores shortcode in sourceUrl, mediaUrl in pageUrl, cookieStr in
     * mediaId and ua in handler, and run reads them under those field names.
     */
    public InstagramMediaTask(String shortcode, String mediaUrl, ThreadsPost post, TaskCallbackDispatcher callback, String cookieStr, String ua, SourceFallbackTask onDone, long startTime, InstagramDownloadTracker downloader){
        this.mode = 2;
        this.sourceUrl = shortcode;
        this.pageUrl = mediaUrl;
        this.post = post;
        this.callback = callback;
        this.mediaId = cookieStr;
        this.handler = ua;
        this.onDone = onDone;
        this.startTime = startTime;
        this.downloader = downloader;
    }
}
