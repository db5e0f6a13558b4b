/*
 * Static helpers for downloading a post's media: URL checks, app language, clipboard, storage
 * permission, file naming and folder paths, and the actual image and video saves. saveImage and
 * saveVideo open HostMapper.map of the post's remote URL. On API 29 and up they write through a
 * MediaStore entry that stays pending until the bytes are in. Below that, they write a file under
 * the public Pictures or Movies folder and then start a media scan. Neither throws on failure:
 * each writes its outcome back into the AppPost, the saved URI on success or "" on failure. Both
 * block on network I/O.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import uet.video.downloader.videodownloader.threads.model.AppPost;

public abstract class MediaUtils {

    static {
        ParserConfigBuilder configBuilder = new ParserConfigBuilder();
        configBuilder.lenient = true;
        configBuilder.ignoreUnknownKeys = true;
        new ParserConfig(configBuilder);
    }

    /**
     * Group 1 captures the url= target of an HTML meta refresh tag, matched case-insensitively.
     * http-equiv must come before content inside the tag.
     */
    static final Pattern URL_PATTERN =
            Pattern.compile("(?i)<meta[^>]+http-equiv=[\"']refresh[\"'][^>]+content=[\"'][^;]+;\\s*url=([^\"'>]+)[\"']");
    /**
     * Group 1 captures the href of a link tag with rel=canonical. rel must come before href.
     */
    static final Pattern CANONICAL_PATTERN =
            Pattern.compile("(?i)<link[^>]+rel=[\"']canonical[\"'][^>]+href=[\"']([^\"']+)[\"']");
    /**
     * Matches http or https, an optional www, any pinterest domain suffix, then /pin/ and digits
     * with an optional trailing slash.
     */
    static final Pattern PIN_IT_PATHLESS =
            Pattern.compile("https?://(?:www\\.)?pinterest\\.[^/]+/pin/\\d+/?");

    public static final String[] SUPPORTED_LANGUAGES = new String[]{
            "en", "de", "es", "hi", "in", "it", "ja", "ko", "pt", "tr", "vi"
    };
    /**
     * matches() must cover the whole string, so the leading and trailing .* let the text appear
     * anywhere. Null and empty return false before any regex work.
     */
    public static boolean isInstagramUrl(String url) {
        // Trả về false nếu url rỗng hoặc null
        if (TextUtils.isEmpty(url)) return false;

        // Định dạng đúng: ".*instagram.com.*"
        String regex = ".*instagram.com.*";

        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(url);
        return m.matches();
    }
    /**
     * Host-only check, lowercased with Locale.ROOT so PIN.it counts as pin.it. Any string new URL
     * cannot parse, null included, ends in the catch and gives false.
     */
    public static boolean isPinterestUrl(String url) {
        try {
            URL u = new URL(url);
            String host = u.getHost().toLowerCase(java.util.Locale.ROOT);
            return host.equals("pin.it")
                    || host.equals("www.pin.it")
                    || host.equals("pinterest.com")
                    || host.endsWith(".pinterest.com")
                    || host.matches("(?:www\\.)?pinterest\\.[a-z.]+");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True for any string containing threads anywhere, path and query included.
     */
    public static boolean isThreadsUrl(String url) {
        // Trả về false nếu url rỗng hoặc null
        if (TextUtils.isEmpty(url)) return false;

        // Định dạng đúng: ".*threads.*"
        String regex = ".*threads.*";

        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(url);
        return m.matches();
    }
    /**
     * contains already accepts any string with tiktok in it, so the pattern decides only URLs
     * without that word.
     */
    public static boolean isTikTokUrl(String url) {
        // Trả về false nếu url rỗng hoặc null
        if (TextUtils.isEmpty(url)) return false;

        // Kiểm tra chứa từ khóa "tiktok" hoặc khớp mẫu TikTok
        return url.contains("tiktok") || UrlPatterns.TIKTOK_URL_PATTERN.matcher(url).find();
    }
    /**
     * Sets the process default Locale and the context's resource configuration, including layout
     * direction, before the empty check. That check therefore only stops the save: only a
     * non-empty code is stored as KEY_LANGUAGE in the private THREADS_DOWNLOADER preferences.
     */
    public static void setAppLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        if (TextUtils.isEmpty(languageCode)) return;
        context.getSharedPreferences("THREADS_DOWNLOADER", Context.MODE_PRIVATE)
                .edit()
                .putString("KEY_LANGUAGE", languageCode)
                .apply();
    }

    /**
     * Replaces the current primary clip with url as plain text under the label shown.
     */
    public static void copyToClipboard(Context context, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Threads Downloader", url);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns true only when both read and write external storage are already granted. Otherwise
     * it starts the system request with request code 1 and returns false, so the caller must wait
     * for the permission result callback before trying again.
     */
    public static boolean requestStoragePermission(Activity activity) {
        boolean writePermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;

        boolean readPermission = ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (writePermission && readPermission) {
            return true;
        } else {
            // Yêu cầu ghi + đọc
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1
            );
            return false;
        }
    }




    /**
     * Builds username + _photo_ or _video_ + current milliseconds + .jpg or .mp4, where a
     * non-empty video URL selects the video form. For example, user ann with a video at 12345 ms
     * gives ann_video_12345.mp4. When there is no video URL, the image path must be non-null or
     * contains throws.
     */
    public static String buildFileName(AppPost appPost) {
        var remotePath = appPost.getRemotePathImage();

        var mediaType = "_photo_";
        var extension = ".jpg";

        if (!TextUtils.isEmpty(appPost
                .getVideoUrl())) {
            remotePath = appPost.getVideoUrl();

            mediaType = "_video_";
            extension = ".mp4";
        }

        if (remotePath.contains("?")) {
            remotePath = remotePath.split("\\?")[0];
        }

        var lastDot = remotePath.lastIndexOf(".");

        var currentTimeMillis = new Date().getTime();

        return appPost.getUsername() + mediaType + currentTimeMillis + extension;
    }

    /**
     * Makes sure Pictures/Thread_Downloader exists, then returns its path with a fresh
     * buildFileName, so every call yields a new timestamped name. mkdir creates only the last
     * level, so the public folder above it must already exist.
     */
    public static String getPicturesPath(AppPost appPost) {
        String directory = Environment.DIRECTORY_PICTURES;
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                directory).getAbsolutePath() + File.separator + "Thread_Downloader");
        boolean success = true;
        if (!folder.exists()) {
            success = folder.mkdir();
        }
        if (!success) {
            // falls back to DCIM when the folder can't be created
            directory = Environment.DIRECTORY_DCIM;
            folder = new File(Environment.getExternalStoragePublicDirectory(
                    directory).getAbsolutePath() + File.separator + "Thread_Downloader");
            if (!folder.exists()) {
                folder.mkdir();
            }
        }
        return Environment.getExternalStoragePublicDirectory(
                directory).getAbsolutePath() + File.separator + "Thread_Downloader" +
                File.separator + buildFileName(appPost);
    }

    /**
     * Same steps as getPicturesPath, but tries the Movies folder first before falling back to
     * DCIM.
     */
    public static String getMoviesPath(AppPost appPost) {
        String directory = Environment.DIRECTORY_MOVIES;
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                directory).getAbsolutePath() + File.separator + "Thread_Downloader");
        boolean success = true;
        if (!folder.exists()) {
            success = folder.mkdir();
        }
        if (!success) {
            // falls back to DCIM when the folder can't be created
            directory = Environment.DIRECTORY_DCIM;
            folder = new File(Environment.getExternalStoragePublicDirectory(
                    directory).getAbsolutePath() + File.separator + "Thread_Downloader");
            if (!folder.exists()) {
                folder.mkdir();
            }
        }
        return Environment.getExternalStoragePublicDirectory(
                directory).getAbsolutePath() + File.separator + "Thread_Downloader" +
                File.separator + buildFileName(appPost);
    }

    /**
     * Blocks on network I/O, so it must not run on the main thread, where Android rejects network
     * calls. Any failure sets localPathImage to "".
     */
    public static void saveImage(Context context, AppPost appPost) {
        HttpURLConnection urlConnection = null;
        try {
            // The URL actually opened is whatever HostMapper.map returns for the image path. A bad
            // result throws into the outer catch.
            urlConnection = (HttpURLConnection) new URL(
                    HostMapper.map(appPost.getRemotePathImage()))
                    .openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();

            InputStream in = urlConnection.getInputStream();

            // decodeStream returns null for data it cannot decode. compress then throws: on
            // Android 10+ the inner catch removes the pending entry first, then the outer catch
            // clears the path.
            Bitmap bm = BitmapFactory.decodeStream(in);

            // API 29 (Q) and up must write through MediaStore. Older versions write the file
            // directly.
            final boolean isAtLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

            if (isAtLeastQ) {
                // Dành cho Android 10+ (Scoped Storage)
                ContentValues values = new ContentValues();
                // The display name comes from a fresh buildFileName call, so it is timestamped at
                // insert time.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, buildFileName(appPost));
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // Lưu vào Pictures/Thread_Downloader
                values.put(MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "Thread_Downloader");
                // IS_PENDING 1 keeps the entry hidden from other apps until the update below sets
                // it to 0, after the JPEG is fully written.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);

                Uri uri = context.getContentResolver()
                        .insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
                try {
                    try (OutputStream outStream = context.getContentResolver().openOutputStream(uri)) {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    }
                    // Cleared so the update changes only IS_PENDING and leaves name, type and path
                    // as inserted.
                    values.clear();
                    values.put(MediaStore.Images.Media.IS_PENDING, 0);
                    context.getContentResolver().update(uri, values, null, null);

                    // On this path the stored value is a content URI string, not a file path.
                    appPost.setLocalPathImage(uri.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    context.getContentResolver().delete(uri, null, null);
                    throw e;
                }
            } else {
                // Dành cho Android 9 trở về (dùng File + MediaScanner)
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                // getPicturesPath both picks the folder, with its DCIM fallback, and creates a new
                // timestamped name.
                File webPFile = new File(getPicturesPath(appPost));
                FileOutputStream fileOutStream =
                        new FileOutputStream(webPFile);
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream);
                fileOutStream.flush();
                fileOutStream.close();

                // Gắn URI lưu được
                appPost.setLocalPathImage(Uri.fromFile(webPFile).toString());

                // Scan file để MediaStore nhận ra
                MediaScannerConnection.scanFile(context,
                        new String[]{webPFile.getAbsolutePath()}, new String[]{"image/*"},
                        new MediaScanListener());
            }
            // Đóng luồng InputStream
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        } catch (Exception e) {
            // The exception itself is neither logged nor rethrown here. Only the empty path
            // records that the save failed.
            appPost.setLocalPathImage("");
        } finally {
            // Runs on both success and failure, releasing the connection after the stream has been
            // read or the attempt has failed.
            if (urlConnection != null) urlConnection.disconnect();
        }
    }

    /**
     * On success, both videoUrl and localPathImage are replaced by the saved URI, so the remote
     * URL is no longer kept. A failure clears both to "".
     */
    public static void saveVideo(Context context, AppPost appPost) {
        // The remote URL is read before anything else because both outcomes overwrite videoUrl.
        var uri = appPost.getVideoUrl();
        HttpURLConnection c = null;
        try {
            // As in saveImage, the URL opened is HostMapper.map of the stored one.
            c = (HttpURLConnection) new URL(HostMapper.map(uri)).openConnection();
            c.setRequestMethod("GET");
            c.setDoInput(true);
            c.connect();

            final boolean isAtLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

            if (isAtLeastQ) {
                // Dành cho Android 10+ (Scoped Storage)
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, buildFileName(appPost));
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // Thư mục Movies/Thread_Downloader
                values.put(MediaStore.Video.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + File.separator + "Thread_Downloader");
                values.put(MediaStore.Video.Media.IS_PENDING, 1);

                Uri videoUri = context.getContentResolver()
                        .insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);

                // try-with-resources closes outStream before the catch runs, so a failed entry is
                // already closed when it is deleted.
                try (OutputStream outStream = context.getContentResolver().openOutputStream(videoUri)) {
                    InputStream is = c.getInputStream();
                    // Copies 1024 bytes at a time until read signals the end of the stream.
                    byte[] b = new byte[1024];
                    int cc;
                    while ((cc = is.read(b)) > 0) {
                        outStream.write(b, 0, cc);
                    }
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                    // Đánh dấu video đã lưu
                    values.clear();
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);
                    context.getContentResolver().update(videoUri, values, null, null);

                    appPost.setVideoUrl(videoUri.toString());
                    appPost.setLocalPathImage(videoUri.toString());
                } catch (Exception e) {
                    // The half-written entry goes; the outer catch clears both paths.
                    context.getContentResolver().delete(videoUri, null, null);
                    throw e;
                }
            } else {
                // Dành cho Android 9 trở về (dùng File + MediaScanner)
                File mp4File = new File(getMoviesPath(appPost));
                FileOutputStream fos = new FileOutputStream(mp4File);
                try {
                    InputStream is = c.getInputStream();
                    byte[] b = new byte[1024];
                    int cc;
                    while ((cc = is.read(b)) > 0) {
                        fos.write(b, 0, cc);
                    }
                    try {
                        is.close();
                    } catch (IOException e) {
                    }

                    appPost.setVideoUrl(Uri.fromFile(mp4File).toString());
                    appPost.setLocalPathImage(Uri.fromFile(mp4File).toString());
                    MediaScannerConnection.scanFile(context,
                            new String[]{mp4File.getAbsolutePath()}, new String[]{"video/*"},
                            new MediaScanListener());
                } catch (IOException e) {
                    // The half-written file goes; the outer catch clears both paths.
                    mp4File.delete();
                    throw e;
                } finally {
                    try {
                        fos.close();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            appPost.setVideoUrl("");
            appPost.setLocalPathImage("");
        } finally {
            // Releases the connection on both paths.
            if (c != null) c.disconnect();
        }
    }
}
