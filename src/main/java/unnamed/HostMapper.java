package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that sends the app's requests for the outside hosts (Threads, Instagram, TikTok,
 * Pinterest, the downloader services and the media files they name) to the local stand-in server
 * in stubs/server. The system property {@code hosts.server} holds that server's base URL, such as
 * {@code http://localhost:8123}. When it is set, {@code https://host/path?query} becomes
 * {@code <server>/host/path?query}, so the meant host travels as the first path segment; unset,
 * every URL is left as it is and the real hosts are called.
 * <p>
 * {@link #map} is for URLs (Retrofit base URLs, jsoup connections, HttpURLConnection downloads);
 * as an OkHttp interceptor it maps each request of a client. A redirect that OkHttp, jsoup or
 * HttpURLConnection follows by itself is not mapped again: the server's redirects name the real
 * hosts, so only callers that read Location themselves may meet them.
 */
public final class HostMapper implements Interceptor {
    public static final String SETTING = "hosts.server";

    public static String map(String url) {
        String server = System.getProperty(SETTING);
        if (server == null || server.isEmpty() || url == null || url.startsWith(server)) {
            return url;
        }
        int hostStart = url.indexOf("://");
        // Only http and https URLs name a host to send there; anything else stays.
        if (hostStart < 0 || !url.regionMatches(true, 0, "http", 0, 4)) {
            return url;
        }
        return (server.endsWith("/") ? server : server + "/") + url.substring(hostStart + 3);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String mapped = map(url);
        return chain.proceed(mapped.equals(url) ? request : request.newBuilder().url(mapped).build());
    }
}
