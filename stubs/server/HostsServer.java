// Stand-in for every outside host the app calls (threads.net, Instagram, TikTok, Pinterest, the script services, their media): one local server.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Serves the requests meant for every outside host the app calls: threads.net, www.instagram.com, i.instagram.com,
 * tikwm.com and its fallback fetch service, TikTok short links, Pinterest and pin.it, the
 * downloader services of the three Instagram scripts, and the media files their answers name.
 * It listens on loopback only. The meant host is the first path segment
 * ({@code /www.threads.net/@a/post/X}), which is what unnamed.HostMapper writes when the
 * {@code hosts.server} setting is set.
 * <p>
 * Every answer is made from the data folder, read anew on each request: one sub-folder per post
 * with a {@code post.json} (site, id, link, links, username, full_name, avatar, caption, media,
 * link_attachment, embed_json, hidden_from) beside its image and video files; the README gives
 * the fields. Unknown posts are not found; the signed-in calls (media info, stories) are refused
 * without a {@code sessionid} cookie (the one in the folder's {@code sessionid} file, if it has one). Media URLs in the answers name the real CDN hosts, so they
 * reach this server only through the setting too.
 */
public final class HostsServer {
    /**
     * One Gson instance serves every exchange. It parses post.json and turns strings and other
     * values into JSON trees; Gson instances are thread-safe.
     */
    static final Gson GSON = new Gson();
    /**
     * Name fragments of the downloader services. In the final branch of answer, the first fragment
     * contained in the host picks the service, and the same name is the key checked against a
     * post's hidden_from list.
     */
    static final String[] SERVICES = {"fdown", "fastvideosave", "clipssaver"};
    /**
     * A 64-character alphabet in which a character's index is its 6-bit value. mediaId reads a
     * non-numeric id through it.
     */
    static final String SHORTCODE_DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    /** One post of the data folder; the fields are post.json's. */
    static final class Post {
        /**
         * Gson fills these by field name from post.json, so renaming a field changes the key it
         * reads. Any field absent from the file stays null.
         */
        String site, id, link, username, full_name, avatar, caption, link_attachment;
        /**
         * These initialisers survive parsing when post.json leaves the key out, because Post has a
         * no-argument constructor for Gson to call. An explicit JSON null still replaces them.
         */
        List<String> links = new ArrayList<>(), hidden_from = new ArrayList<>();
        List<Map<String, String>> media = new ArrayList<>();
        /**
         * Defaults to true when post.json has no embed_json key; instagramPage only writes null
         * for contextJSON when the file sets it to false.
         */
        boolean embed_json = true;
        /**
         * Transient, so Gson neither reads nor writes it. posts() sets it to the folder's name
         * after parsing, and file() needs it to build every media URL.
         */
        transient String folder;

        String file(String name) {
            String cdn = site.equals("tiktok") ? "v16m.tiktokcdn.com" : site.equals("pinterest") ? "i.pinimg.com" : "scontent.cdninstagram.com";
            // A null name gives an empty string rather than a URL, so a post without an avatar
            // yields empty src and profile fields.
            return name == null ? "" : "https://" + cdn + "/media/" + folder + "/" + name;
        }

        /**
         * Falls back to the video file when the medium has no image key, so a video-only medium
         * still has a still URL. With neither key present, file(null) makes it an empty string.
         */
        String image(Map<String, String> medium) {
            return file(medium.containsKey("image") ? medium.get("image") : medium.get("video"));
        }

        /**
         * Null, not empty, when the medium has no video key. Every caller tests this null to
         * choose video or image markup, media_type, is_video and the TikTok play field.
         */
        String video(Map<String, String> medium) {
            return medium.containsKey("video") ? file(medium.get("video")) : null;
        }

        String mediaId() {
            // An all-digit id is taken as the media id already, so a post.json may give the number
            // directly.
            if (id.matches("\\d+")) return id;
            BigInteger value = BigInteger.ZERO;
            // Each character adds six bits, most significant first. For "Bc", B has index 1 and c
            // has index 28, so the result is 1×64+28 = 92. BigInteger keeps long shortcodes from
            // overflowing. A character outside the alphabet adds -1.
            for (char c : id.toCharArray()) value = value.shiftLeft(6).add(BigInteger.valueOf(SHORTCODE_DIGITS.indexOf(c)));
            return value.toString();
        }
    }

    public final File data;
    public final HttpServer http;

    /**
     * Binds to the loopback address only, with backlog 0, the system default. The single "/"
     * context receives every path. Any exception out of answer becomes a 500 whose body is the
     * exception's text, and the stack trace is printed.
     */
    HostsServer(File data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", exchange -> {
            try {
                answer(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    /** Starts a server on the given port (0 takes a free one) answering from the data folder. */
    public static HostsServer start(File data, int port) throws IOException {
        // Construction only binds the socket; nothing is served until start. With no executor set,
        // the default runs every handler on the server's one dispatcher thread, so requests are
        // answered one at a time.
        HostsServer server = new HostsServer(data, port);
        server.http.start();
        return server;
    }

    /** The value for the hosts.server setting. */
    public String url() {
        // Reads the port from the bound address, so a server started on port 0 reports the port
        // the system actually chose.
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        // Delay 0 closes the listener at once, without waiting for exchanges still in progress.
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // args[0] is the data folder and the optional args[1] is the port; without it a free port
        // is taken. The printed line is ready to paste as the setting.
        HostsServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("hosts.server=" + server.url());
    }

    /**
     * Rereads the whole data folder on every call, so edits to post.json show on the next request
     * without a restart. Parse errors propagate and become a 500.
     */
    List<Post> posts() throws IOException {
        List<Post> posts = new ArrayList<>();
        File[] folders = data.listFiles(File::isDirectory);
        // listFiles gives null when data is missing or not a directory; that case yields no posts
        // rather than an error.
        if (folders == null) return posts;
        // Name order matters: every caller that finds several posts takes the first, so the
        // alphabetically first folder wins.
        Arrays.sort(folders);
        for (File folder : folders) {
            File json = new File(folder, "post.json");
            if (!json.isFile()) continue;
            Post post = GSON.fromJson(Files.readString(json.toPath()), Post.class);
            post.folder = folder.getName();
            posts.add(post);
        }
        return posts;
    }

    /** The posts of one site whose id is a segment of the path and that this service may see. */
    List<Post> find(String site, String path, String service) throws IOException {
        // Matching is by whole segment. "/@a/post/X" splits into "", "@a", "post" and "X", so id
        // "X" matches but "XY" or a partial id does not.
        List<String> segments = Arrays.asList(path.split("/"));
        List<Post> found = new ArrayList<>();
        for (Post post : posts()) {
            if (post.site.equals(site) && segments.contains(post.id) && !post.hidden_from.contains(service)) found.add(post);
        }
        return found;
    }

    void answer(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath();
        int slash = raw.indexOf('/', 1);
        String host = (slash < 0 ? raw.substring(1) : raw.substring(1, slash)).toLowerCase();
        // Decoding happens after the host is split off the raw path, so encoded characters cannot
        // move the host boundary.
        String path = URLDecoder.decode(slash < 0 ? "/" : raw.substring(slash), StandardCharsets.UTF_8);
        // valueOf turns a missing Cookie header into the text "null", which simply fails the match
        // below instead of throwing.
        String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
        // A sessionid file in the data folder names the one session accepted; without it any is.
        File session = new File(data, "sessionid");
        // Pattern.quote makes the file's text match literally. Without the file, any non-empty
        // value free of semicolons and whitespace is accepted.
        String accepted = session.isFile() ? java.util.regex.Pattern.quote(Files.readString(session.toPath()).trim()) : "[^;\\s]+";
        // The regex must match the whole header. sessionid may come first or follow a semicolon,
        // so "a=1; sessionid=abc" signs in, but "xsessionid=abc" does not.
        boolean signedIn = cookie.matches("(.*;)?\\s*sessionid=" + accepted + "(;.*)?");

        // Checked before any host dispatch, so a /media/ path under any host name serves a file
        // from the data folder.
        if (path.startsWith("/media/")) {
            File file = new File(data, path.substring(7));
            // Normalising both paths refuses requests that climb out of the data folder, such as
            // /media/../other, and answers them as not found.
            if (!file.toPath().normalize().startsWith(data.toPath().normalize()) || !file.isFile()) {
                notFound(exchange);
            } else {
                // probeContentType may return null for unknown extensions; the octet-stream
                // fallback keeps the header set.
                String type = Files.probeContentType(file.toPath());
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            }
            return;
        }
        // Share and short links redirect to the post's own link; pin.it answers with a meta refresh.
        for (Post post : posts()) {
            for (String link : post.links) {
                URI uri = URI.create(link);
                // trim drops one trailing slash from both sides, so "/p/X/" in the request matches
                // "/p/X" in links.
                if (uri.getHost().equalsIgnoreCase(host) && trim(uri.getPath()).equals(trim(path))) {
                    // pin.it answers 200 with a refresh page instead of a redirect, so a client
                    // must read the body to follow it.
                    if (host.equals("pin.it")) {
                        html(exchange, "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + esc(post.link) + "\">"
                                + "<link rel=\"canonical\" href=\"" + esc(post.link) + "\"></head><body></body></html>");
                    } else {
                        exchange.getResponseHeaders().set("Location", post.link);
                        // The empty body makes send pass -1, so the 302 goes out with no content.
                        send(exchange, 302, "text/html", new byte[0]);
                    }
                    return;
                }
            }
        }
        // The branch order matters. i.instagram hosts must be caught before the general instagram
        // tests, and stories paths before instagram pages; otherwise those requests would fall
        // into the page lookup.
        if (host.contains("threads.")) {
            // The service is "embed" when the path contains /embed and "page" otherwise, so
            // hidden_from can hide a post from only one of the two views.
            List<Post> found = find("threads", path, path.contains("/embed") ? "embed" : "page");
            if (found.isEmpty()) notFound(exchange);
            else html(exchange, threadsPage(found.get(0)));
        } else if (host.startsWith("i.instagram.")) {
            // Refused with 401 before any lookup, so an unknown post and a missing login cannot be
            // told apart without signing in.
            if (!signedIn) {
                send(exchange, 401, "application/json", "{\"message\":\"login_required\",\"require_login\":true,\"status\":\"fail\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (Post post : posts()) {
                // Matches a path segment against the numeric media id, not the shortcode. A path
                // segment 92 finds the post whose id is Bc or 92.
                if ((post.site.equals("threads") || post.site.equals("instagram")) && Arrays.asList(path.split("/")).contains(post.mediaId())) {
                    json(exchange, mediaInfo(post));
                    return;
                }
            }
            notFound(exchange);
        } else if (host.contains("instagram.") && path.startsWith("/stories/")) {
            // For "/stories/alice/123", the split gives "", "stories", "alice" and "123", so index
            // 2 is the username. A path with no user segment throws here and becomes a 500.
            List<Post> found = stories(path.split("/")[2], path);
            // Without a session this answers 200 with a login page rather than a 401, so a client
            // has to recognise the page to detect the refusal.
            if (!signedIn) html(exchange, "<html><body><a href=\"/accounts/login/\">Log in</a><script type=\"application/json\">{\"require_login\":true}</script></body></html>");
            else if (found.isEmpty()) notFound(exchange);
            else html(exchange, storiesPage(found));
        } else if (host.contains("instagram.")) {
            List<Post> found = find("instagram", path, path.contains("/embed") ? "embed" : "page");
            if (found.isEmpty()) notFound(exchange);
            else html(exchange, instagramPage(found.get(0)));
        } else if (host.contains("tikwm") || host.contains("fetch-service")) {
            // The service name doubles as the hidden_from key for the TikTok lookup.
            String service = host.contains("tikwm") ? "tikwm" : "fetch-service";
            String bearer = exchange.getRequestHeaders().getFirst("bearer");
            // param consumes the request body, so it must be read only once per request.
            String url = param(exchange, "url");
            // Only the path of the posted URL is compared, so the post id must be one of its
            // segments.
            List<Post> found = find("tiktok", url == null ? "" : URI.create(url).getPath(), service);
            // Tested before the not-found case, so a fetch-service request without a bearer header
            // gets 401 even for unknown posts; tikwm needs no header.
            if (service.equals("fetch-service") && (bearer == null || bearer.isEmpty())) {
                send(exchange, 401, "application/json", "{\"code\":-1,\"msg\":\"unauthorized\"}".getBytes(StandardCharsets.UTF_8));
            } else if (found.isEmpty()) {
                send(exchange, 404, "application/json", "{\"code\":-1,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject body = new JsonObject();
                body.addProperty("code", 0);
                body.addProperty("msg", "success");
                body.add("data", tiktokData(found.get(0)));
                json(exchange, body);
            }
        } else if (host.contains("pinterest")) {
            List<Post> found = find("pinterest", path, "page");
            if (found.isEmpty()) notFound(exchange);
            else html(exchange, pinterestPage(found.get(0)));
        } else {
            // The first service whose name appears in the host handles the request. A host
            // matching none of them gets 404.
            for (String service : SERVICES) {
                if (!host.contains(service)) continue;
                String url = param(exchange, "url");
                String urlPath = url == null ? "" : URI.create(url).getPath();
                // Story URLs go through stories() with the URL's username segment; all other URLs
                // are matched against Instagram posts under this service's name.
                List<Post> found = urlPath.startsWith("/stories/") ? stories(urlPath.split("/")[2], urlPath) : find("instagram", urlPath, service);
                // Needed because stories() filters by no service, so hidden_from must still be
                // applied to story results here.
                found.removeIf(post -> post.hidden_from.contains(service));
                if (found.isEmpty()) notFound(exchange);
                else json(exchange, scriptResult(found));
                return;
            }
            notFound(exchange);
        }
    }

    /** The story posts of a user: the one named by a story id in the path, else all of them. */
    List<Post> stories(String username, String path) throws IOException {
        List<Post> all = new ArrayList<>();
        for (Post post : posts()) {
            if (post.site.equals("story") && post.username.equals(username)) all.add(post);
        }
        // Passing an empty service hides nothing unless a post lists "" in hidden_from. These
        // matches are not filtered by username, so a story id from another user's story can still
        // be named.
        List<Post> named = find("story", path, "");
        return named.isEmpty() ? all : named;
    }

    /** The Threads post page: the embed markup that DispatchHolder and AppUtils select, and the post_id. */
    String threadsPage(Post post) {
        StringBuilder media = new StringBuilder();
        // A link attachment takes precedence over any media. Exactly one medium gives the solo
        // layout; any other count, zero included, gives the scroll container.
        if (post.link_attachment != null) {
            media.append("<div class=\"LinkAttachmentOuterContainer\"><a href=\"").append(esc(post.link_attachment))
                    .append("\"><span class=\"LinkAttachmentDomain\">").append(esc(URI.create(post.link_attachment).getHost()))
                    .append("</span></a></div>");
        } else if (post.media.size() == 1) {
            Map<String, String> medium = post.media.get(0);
            media.append("<div class=\"SoloMediaContainer\">").append(post.video(medium) != null
                    ? "<div class=\"SingleInnerMediaContainerVideo\"><video><source src=\"" + esc(post.video(medium)) + "\"></video></div>"
                    : "<div class=\"SingleInnerMediaContainer\"><img src=\"" + esc(post.image(medium)) + "\"></div>").append("</div>");
        } else {
            media.append("<div class=\"MediaScrollContainer\"><div class=\"MediaContainer\">");
            for (Map<String, String> medium : post.media) {
                media.append("<div class=\"MediaScrollImageContainer\">").append(post.video(medium) != null
                        ? "<video><source src=\"" + esc(post.video(medium)) + "\"></video>"
                        : "<img src=\"" + esc(post.image(medium)) + "\">").append("</div>");
            }
            media.append("</div></div>");
        }
        JsonObject ids = new JsonObject();
        // post_id carries the numeric mediaId, computed as in mediaId, not the shortcode.
        ids.addProperty("post_id", post.mediaId());
        return "<html><head><link rel=\"canonical\" href=\"" + esc(post.link) + "\"></head><body>"
                + "<div class=\"OuterContainer OuterContainerFull\"><div class=\"HeaderContainer\">"
                + "<div class=\"AvatarContainer\"><img src=\"" + esc(post.file(post.avatar)) + "\"></div>"
                + "<div class=\"NameContainer\"><a href=\"https://www.threads.net/@" + esc(post.username) + "\">" + esc(post.username) + "</a></div></div>"
                + "<div class=\"BodyContainer\"><div class=\"TextContentContainer\"><span class=\"BodyTextContainer\">" + esc(post.caption) + "</span></div>"
                + media + "</div></div>\n<script type=\"application/json\">" + ids + "</script></body></html>";
    }

    /** The media-info JSON (MediaReelResponse) of a Threads or Instagram post. */
    JsonObject mediaInfo(Post post) {
        // Requires at least one medium; an empty media list throws and becomes a 500.
        JsonObject item = versions(post, post.media.get(0));
        item.addProperty("pk", post.mediaId());
        item.addProperty("code", post.id);
        JsonObject caption = new JsonObject();
        caption.addProperty("text", post.caption);
        item.add("caption", caption);
        JsonObject owner = new JsonObject();
        owner.addProperty("username", post.username);
        owner.addProperty("full_name", post.full_name);
        owner.addProperty("profile_pic_url", post.file(post.avatar));
        // The same owner object goes under both owner and user, so a client reading either key
        // sees identical data.
        item.add("owner", owner);
        item.add("user", owner);
        // carousel_media is present only for two or more media; a single post carries its versions
        // on the item itself.
        if (post.media.size() > 1) {
            JsonArray carousel = new JsonArray();
            for (Map<String, String> medium : post.media) carousel.add(versions(post, medium));
            item.add("carousel_media", carousel);
        }
        // Only Threads posts get text_post_app_info, holding an empty share_info object.
        if (post.site.equals("threads")) {
            JsonObject appInfo = new JsonObject();
            appInfo.add("share_info", new JsonObject());
            item.add("text_post_app_info", appInfo);
        }
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject body = new JsonObject();
        body.add("items", items);
        body.addProperty("num_results", 1);
        body.addProperty("status", "ok");
        return body;
    }

    /** image_versions2 and video_versions of one medium. */
    JsonObject versions(Post post, Map<String, String> medium) {
        JsonObject item = new JsonObject();
        // media_type is 2 when the medium has a video and 1 otherwise.
        item.addProperty("media_type", post.video(medium) != null ? 2 : 1);
        JsonObject images = new JsonObject();
        images.add("candidates", urls(post.image(medium)));
        item.add("image_versions2", images);
        if (post.video(medium) != null) item.add("video_versions", urls(post.video(medium)));
        return item;
    }

    /**
     * Always one candidate, with width and height 0, whatever the real file's size.
     */
    static JsonArray urls(String url) {
        JsonObject version = new JsonObject();
        version.addProperty("url", url);
        version.addProperty("width", 0);
        version.addProperty("height", 0);
        JsonArray list = new JsonArray();
        list.add(version);
        return list;
    }

    /**
     * The Instagram post page, also answered as its embed page: the al:ios:url meta with the media
     * id, the embed markup, and contextJSON as a JSON string whose text ends in }}}]}}}} (the
     * children come last), or "contextJSON":null when embed_json is false.
     */
    String instagramPage(Post post) {
        JsonObject shortcodeMedia = new JsonObject();
        shortcodeMedia.addProperty("shortcode", post.id);
        shortcodeMedia.addProperty("id", post.mediaId());
        shortcodeMedia.addProperty("display_url", post.image(post.media.get(0)));
        shortcodeMedia.addProperty("is_video", post.video(post.media.get(0)) != null);
        shortcodeMedia.addProperty("video_url", post.video(post.media.get(0)));
        JsonObject owner = new JsonObject();
        owner.addProperty("username", post.username);
        owner.addProperty("full_name", post.full_name);
        owner.addProperty("profile_pic_url", post.file(post.avatar));
        shortcodeMedia.add("owner", owner);
        JsonArray captions = new JsonArray();
        // An empty or missing caption gives an empty edges list rather than a node with empty
        // text.
        if (post.caption != null && !post.caption.isEmpty()) captions.add(node("node", node("text", post.caption)));
        shortcodeMedia.add("edge_media_to_caption", edges(captions));
        // Every medium becomes a child, even when the post has only one.
        JsonArray children = new JsonArray();
        for (Map<String, String> medium : post.media) {
            JsonObject child = new JsonObject();
            child.addProperty("display_url", post.image(medium));
            child.addProperty("is_video", post.video(medium) != null);
            child.addProperty("video_url", post.video(medium));
            JsonObject dimensions = new JsonObject();
            dimensions.addProperty("height", 0);
            dimensions.addProperty("width", 0);
            child.add("dimensions", dimensions);
            children.add(node("node", child));
        }
        // Gson's JsonObject keeps insertion order, so adding this last is what puts the children
        // at the end of the text. Adding keys after it, or after gql_data below, would change how
        // contextJSON ends.
        shortcodeMedia.add("edge_sidecar_to_children", edges(children));
        JsonObject context = new JsonObject();
        context.addProperty("shortcode", post.id);
        context.addProperty("username", post.username);
        context.addProperty("profile_pic_url", post.file(post.avatar));
        JsonObject contextJson = new JsonObject();
        contextJson.add("context", context);
        contextJson.add("gql_data", node("shortcode_media", shortcodeMedia));
        // GSON.toJson of the object's text quotes and escapes it, so contextJSON is a JSON string
        // holding JSON, not a nested object.
        return "<html><head><meta property=\"al:ios:url\" content=\"instagram://media?id=" + post.mediaId() + "\">"
                + "<link rel=\"canonical\" href=\"" + esc(post.link) + "\"></head><body><div class=\"Embed\"><div class=\"Header\">"
                + "<a class=\"AvatarContainer\" href=\"https://www.instagram.com/" + esc(post.username) + "/\"><img src=\"" + esc(post.file(post.avatar)) + "\"></a>"
                + "<a class=\"UsernameText\" href=\"https://www.instagram.com/" + esc(post.username) + "/\">" + esc(post.username) + "</a></div>"
                + "<div class=\"EmbeddedMedia\"><img class=\"EmbeddedMediaImage\" src=\"" + esc(post.image(post.media.get(0))) + "\"></div>"
                + "<div class=\"Caption\"><a class=\"CaptionUsername\">" + esc(post.username) + "</a>" + esc(post.caption)
                + "<div class=\"CaptionComments\">View all comments</div></div></div>\n"
                + "<script type=\"text/javascript\">window.__additionalDataLoaded('extra',{\"shortcode\":\"" + esc(post.id) + "\",\"contextJSON\":"
                + (post.embed_json ? GSON.toJson(contextJson.toString()) : "null") + "});</script>\n</body></html>";
    }

    /** The stories page: a data-sjs JSON block holding reels_media with the user and each story item. */
    String storiesPage(List<Post> stories) {
        // The caller guarantees stories is non-empty. The user block comes from the first post
        // only.
        Post first = stories.get(0);
        JsonArray items = new JsonArray();
        for (Post post : stories) {
            for (Map<String, String> medium : post.media) {
                // Each medium of each story becomes its own item tagged with that story's id, so a
                // story with two media gives two items sharing one id.
                JsonObject item = versions(post, medium);
                item.addProperty("id", post.id);
                items.add(item);
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("username", first.username);
        user.addProperty("full_name", first.full_name);
        user.addProperty("profile_pic_url", first.file(first.avatar));
        JsonObject reel = new JsonObject();
        reel.add("user", user);
        reel.add("items", items);
        JsonArray reels = new JsonArray();
        reels.add(reel);
        JsonObject data = node("data", node("xdt_api__v1__feed__reels_media", node("reels_media", reels)));
        return "<html><head></head><body><script type=\"application/json\" data-sjs>" + data + "</script></body></html>";
    }

    /** The TikTok API's data object (tikwm's shape): title, cover, play or images, author. */
    JsonObject tiktokData(Post post) {
        JsonObject data = new JsonObject();
        data.addProperty("id", post.id);
        data.addProperty("title", post.caption);
        data.addProperty("cover", post.image(post.media.get(0)));
        data.addProperty("origin_cover", post.image(post.media.get(0)));
        // Only the first medium decides the kind. If it has a video, just play is set and the
        // other media are ignored; otherwise every medium's image goes into images.
        if (post.video(post.media.get(0)) != null) {
            data.addProperty("play", post.video(post.media.get(0)));
        } else {
            JsonArray images = new JsonArray();
            for (Map<String, String> medium : post.media) images.add(post.image(medium));
            data.add("images", images);
        }
        JsonObject author = new JsonObject();
        author.addProperty("unique_id", post.username);
        author.addProperty("nickname", post.full_name);
        author.addProperty("avatar", post.file(post.avatar));
        data.add("author", author);
        return data;
    }

    /** The pin page: canonical link, og meta tags and the pin's JSON in __PWS_DATA__. */
    String pinterestPage(Post post) {
        // Only the first medium is used for the pin, its og tags and its video.
        Map<String, String> medium = post.media.get(0);
        JsonObject pin = new JsonObject();
        pin.addProperty("id", post.id);
        pin.addProperty("description", post.caption);
        pin.add("images", node("orig", node("url", post.image(medium))));
        // With no video, add receives null, which JsonObject stores as JsonNull, so the videos key
        // is still present.
        pin.add("videos", post.video(medium) == null ? null : node("video_list", node("V_720P", node("url", post.video(medium)))));
        JsonObject pinner = new JsonObject();
        pinner.addProperty("username", post.username);
        pinner.addProperty("full_name", post.full_name);
        pinner.addProperty("image_medium_url", post.file(post.avatar));
        pin.add("pinner", pinner);
        // The pin sits under pins keyed by its own id, inside props.initialReduxState.
        JsonObject data = node("props", node("initialReduxState", node("pins", node(post.id, pin))));
        return "<html><head><link rel=\"canonical\" href=\"" + esc(post.link) + "\">"
                + "<meta property=\"og:title\" content=\"" + esc(post.full_name) + "\">"
                + "<meta property=\"og:description\" content=\"" + esc(post.caption) + "\">"
                + "<meta property=\"og:image\" content=\"" + esc(post.image(medium)) + "\">"
                + (post.video(medium) == null ? "" : "<meta property=\"og:video\" content=\"" + esc(post.video(medium)) + "\">")
                + "</head><body><script id=\"__PWS_DATA__\" type=\"application/json\">" + data + "</script></body></html>";
    }

    /** A downloader service's answer, in the form the scripts hand to parseGraphqlPosts. */
    JsonObject scriptResult(List<Post> posts) {
        Post first = posts.get(0);
        // Flattens every medium of every post into one nodes list. mediaUrl is the video when
        // there is one and the image otherwise.
        JsonArray nodes = new JsonArray();
        for (Post post : posts) {
            for (Map<String, String> medium : post.media) {
                JsonObject item = new JsonObject();
                item.addProperty("mediaUrl", post.video(medium) != null ? post.video(medium) : post.image(medium));
                item.addProperty("displayUrl", post.image(medium));
                item.addProperty("isVideo", post.video(medium) != null);
                nodes.add(item);
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("userName", first.username);
        profile.addProperty("fullName", first.full_name);
        profile.addProperty("profilePicUrl", first.file(first.avatar));
        JsonObject result = new JsonObject();
        result.add("nodes", nodes);
        // Caption and profile come from the first post only, even when several stories are
        // returned.
        result.add("basicInfo", node("caption", first.caption));
        result.add("userProfile", profile);
        return result;
    }

    static JsonObject node(String name, Object value) {
        JsonObject object = new JsonObject();
        // Existing JSON elements are inserted as they are. Any other value goes through
        // toJsonTree, so a String becomes a primitive and null becomes JsonNull.
        object.add(name, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return object;
    }

    static JsonObject edges(JsonArray list) {
        return node("edges", list);
    }

    /** A query parameter, else the same field of a JSON or form body. */
    static String param(HttpExchange exchange, String name) throws IOException {
        // Reads the whole request body, which can be consumed only once; a second call on the same
        // exchange would see an empty body.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.trim().startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // A field present in a JSON body wins over the query string. A non-primitive value
            // makes getAsString throw.
            if (json.has(name)) return json.get(name).getAsString();
        }
        String query = exchange.getRequestURI().getRawQuery();
        // The query comes before the body in this scan, so query "url=a" with form body "url=b"
        // gives "a". A name prefix like "myurl=" does not match "url=".
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    static String trim(String path) {
        // Removes at most one trailing slash, and "/" becomes an empty string.
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    static String esc(String text) {
        // Replaces & first so the entities added afterwards are not escaped again. Null becomes an
        // empty string, so an absent field prints nothing.
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/html", "<html><body>Page not found</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    static void html(HttpExchange exchange, String page) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static void json(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A HEAD request gets the real status and type but no body.
        boolean head = exchange.getRequestMethod().equals("HEAD");
        // Length -1 tells HttpExchange that no body follows; it is used for HEAD and for empty
        // bodies such as the 302 redirect.
        exchange.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        // Closing completes the exchange. It is done after the stream's own close, so HEAD answers
        // are finished too.
        exchange.close();
    }
}
