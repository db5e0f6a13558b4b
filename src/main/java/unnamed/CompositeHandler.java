package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One handler class for several roles, picked by kind. Kind 20 is the Pinterest downloader
 * (DispatchRunnable kind 28): the static steps load a pin page, find the pin's JSON, parse it and
 * name the file; downloadMedia saves the file on executor and tells the relay. Kind 11 hands a
 * mediation SDK's start-up result to the ads callback in target. DispatchRunnable kinds 25 and 26
 * read target as the event forwarder.
 * <p>
 * A pin.it link answers with a page that only points at the pin (meta refresh): loadPage follows
 * it once. Requests go through HostMapper, so the hosts.server setting sends them to the local
 * server.
 */
public final class CompositeHandler implements SDKInitStatusListener {
    /** The pin's JSON in the page; its pins map is keyed by pin id. */
    static final Pattern PWS_DATA = Pattern.compile("(?s)<script[^>]+id=[\"']__PWS_DATA__[\"'][^>]*>(.*?)</script>");
    static final Pattern PIN_ID = Pattern.compile("/pin/(\\d+)");

    public final int kind;
    public Context context;
    public Executor executor;
    public Object target;

    public CompositeHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    public CompositeHandler(Context context, int kind, Object target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    /** The page's HTML; a page with a meta refresh (pin.it) is replaced by the pin page it names. */
    public static String loadPage(String pageUrl) throws IOException {
        String page = fetch(pageUrl);
        Matcher refresh = MediaUtils.URL_PATTERN.matcher(page);
        if (refresh.find()) {
            // The pin's own address, without the share path and query that may follow it.
            Matcher pin = MediaUtils.PIN_IT_PATHLESS.matcher(refresh.group(1));
            page = fetch(pin.find() ? pin.group() : refresh.group(1));
        }
        return page;
    }

    static String fetch(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("User-Agent",
                "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36").build();
        try (Response response = UrlPatterns.HTTP_CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }

    /** The first pin of the page's __PWS_DATA__ JSON, or null when the page has none. */
    public static JSONObject findMediaData(String page) throws JSONException {
        Matcher data = PWS_DATA.matcher(page);
        if (!data.find()) {
            return null;
        }
        JSONObject pins = new JSONObject(data.group(1)).getJSONObject("props").getJSONObject("initialReduxState")
                .getJSONObject("pins");
        Iterator<String> ids = pins.keys();
        return ids.hasNext() ? pins.getJSONObject(ids.next()) : null;
    }

    /** The pin's media (the 720p video when there is one, else the original image), caption and pinner. */
    public static ParsedMedia parseMediaInfo(JSONObject pin) {
        if (pin == null) {
            return null;
        }
        ParsedMedia info = new ParsedMedia();
        JSONObject images = pin.optJSONObject("images");
        JSONObject original = images == null ? null : images.optJSONObject("orig");
        info.imageUrl = original == null ? null : original.optString("url");
        JSONObject videos = pin.optJSONObject("videos");
        JSONObject list = videos == null ? null : videos.optJSONObject("video_list");
        JSONObject video = list == null ? null : list.optJSONObject("V_720P");
        info.mediaType = video == null ? "image" : "video";
        info.url = video == null ? info.imageUrl : video.optString("url");
        info.caption = pin.optString("description");
        JSONObject pinner = pin.optJSONObject("pinner");
        Credentials author = new Credentials();
        if (pinner != null) {
            author.name = pinner.optString("username");
            author.avatarUrl = pinner.optString("image_medium_url");
        }
        info.author = author;
        return info;
    }

    /**
     * author_pinterest_pinId plus the extension, the pin id read from the page's canonical link;
     * without one the current millis stand in for it.
     */
    public static String buildFileName(String page, String extension, ParsedMedia info) {
        Matcher canonical = MediaUtils.CANONICAL_PATTERN.matcher(page);
        Matcher id = PIN_ID.matcher(canonical.find() ? canonical.group(1) : "");
        return info.author.name + "_pinterest_" + (id.find() ? id.group(1) : String.valueOf(System.currentTimeMillis()))
                + extension;
    }

    /** ".jpg", ".mp4", ... from the URL's last path segment, lower case; "" when it has none. */
    public static String fileExtensionOf(String url) {
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot).toLowerCase(Locale.ROOT) : "";
    }

    /**
     * Starts the download on executor and returns. The file is saved under fileName in
     * Pictures/Thread_Downloader (Movies/ for a video), through MediaStore from Android 10; the relay
     * then gets the saved URI, or onFailure.
     */
    public void downloadMedia(String mediaUrl, String fileName, ParsedMedia info, CallbackRelay relay) {
        executor.execute(() -> {
            String localPath;
            try (Response response = UrlPatterns.HTTP_CLIENT.newCall(new Request.Builder().url(mediaUrl).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + mediaUrl);
                }
                boolean video = "video".equalsIgnoreCase(info.mediaType);
                String folder = video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                Uri pending = null;
                File file = null;
                OutputStream out;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder + File.separator + "Thread_Downloader");
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    pending = resolver.insert(video ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                            : MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
                    out = resolver.openOutputStream(pending);
                    localPath = pending.toString();
                } else {
                    File directory = new File(Environment.getExternalStoragePublicDirectory(folder), "Thread_Downloader");
                    directory.mkdirs();
                    file = new File(directory, fileName);
                    out = new FileOutputStream(file);
                    localPath = Uri.fromFile(file).toString();
                }
                try (OutputStream sink = out) {
                    response.body().source().readAll(Okio.sink(sink));
                }
                if (pending != null) {
                    // IS_PENDING kept the entry from other apps while it was written.
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(pending, values, null, null);
                } else {
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScanListener());
                }
            } catch (Exception e) {
                Log.e("PinterestDownloadUtil", "Error downloading media", e);
                relay.onFailure();
                return;
            }
            relay.onSuccess(localPath, info);
        });
    }

    @Override
    public void onInitSuccess() {
        ((InitializationCompleteCallback) target).onInitializationSucceeded();
    }

    @Override
    public void onInitFail(String error) {
        ((InitializationCompleteCallback) target).onInitializationFailed(error);
    }
}
