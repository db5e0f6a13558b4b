/*
 * Static helpers for several separate jobs: checking and walking WAV chunk headers, building Opus
 * codec setup data and packet durations, converting between pixels and dp for views and rects,
 * resolving themed dimensions, drawables and colour lists from TypedArrays, and turning a bundle
 * into SavedState. It also finds threads.net post media, either by scraping HTML for media
 * containers or by calling a Retrofit API, and reports the result through DownloadCallback,
 * sometimes from a background thread. The only mutable static state is sharedSessionRepository,
 * which releaseSharedSession fills lazily from the default FirebaseApp and reuses on later calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import android.util.Pair;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Selector;

import com.google.android.gms.ads.AdError;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import retrofit2.Retrofit;

import uet.video.downloader.videodownloader.threads.App;
import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;

public abstract class AppUtils {
    /**
     * Security provider names in order of preference; findOpenSslProvider returns the first one
     * installed.
     */
    public static final String[] openSslProviderNames = {
            "GmsCore_OpenSSL",
            "AndroidOpenSSL",
            "Conscrypt"
    };

    /**
     * Looks each name up in array order, so a device with both of the first two installed gets the
     * first. Returns null when none of them is registered, so callers must handle a missing
     * provider.
     */
    public static Provider findOpenSslProvider() {
        for (int i = 0; i < openSslProviderNames.length; i++) {
            Provider preferredSslProvider = Security.getProvider(openSslProviderNames[i]);
            if (preferredSslProvider != null) {
                return preferredSslProvider;
            }
        }
        return null;
    }

    public static final NamedSymbol noOwner = new NamedSymbol("NO_OWNER", 11, false);

    public static final IndexedHandler handler = new IndexedHandler(4);

    // Returns the index of offset + 1 in the table, or its insertion point when absent.
    public static final int binarySearch(OffsetTable table, int offset) {
        int midval;
        int index;
        int[] iArr;
        // The search key is one past the given offset. For example, with offsets {0, 5, 10}, an
        // offset of 4 searches for 5 and finds index 1.
        int key = offset + 1;
        iArr = table.offsets;
        int low = 0;
        // The upper bound comes from entries.length rather than offsets.length, so the two arrays
        // are expected to have matching lengths.
        int high = table.entries.length - 1;
        while (true) {
            if (low > high) {
                // A miss is encoded as -(insertion point) - 1. With offsets {0, 5, 10}, an offset
                // of 6 searches for 7, ends with low = 2, and sets index to -3.
                index = -low - 1;
                break;
            }
            index = (low + high) >>> 1;
            midval = iArr[index];
            if (midval < key) {
                low = index + 1;
                continue;
            }
            if (midval <= key) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // Complementing the encoded miss gives back the insertion point: ~(-3) is 2, the first
        // slot whose offset exceeds the key.
        return ~index;
    }

    /**
     * Returns the header of the first chunk whose id equals chunkId, leaving the input positioned
     * at that header. It skips over every other chunk in turn, and throws ParserException when a
     * chunk is too large to skip with an int.
     */
    public static WavChunkHeader skipToWavChunk(int chunkId, ExtractorInput input, ParsableByteArray scratchBuffer) throws IOException {

        WavChunkHeader chunkHeader;
        int id;
        long skipAmount;
        chunkHeader = WavChunkHeader.peek(input, scratchBuffer);

        while (true) {
            id = chunkHeader.id;
            if (id == chunkId) {
                return chunkHeader;
            }
            Log.w("WavHeaderReader", "Ignoring unknown WAV chunk: " + id);
            long size = chunkHeader.size;
            // Each skip covers the 8-byte id-and-size header plus the payload.
            skipAmount = 8 + size;
            // RIFF pads odd-sized payloads with one byte, so a chunk of size 7 is skipped as 8 + 7
            // + 1 = 16 bytes.
            if (size % 2 != 0) {
                ++skipAmount;
            }
            // skipFully takes an int, so any skip above Integer.MAX_VALUE leaves the loop and ends
            // in the malformed-container exception.
            if (skipAmount <= Integer.MAX_VALUE) {
                input.skipFully((int) skipAmount);
                chunkHeader = WavChunkHeader.peek(input, scratchBuffer);
            } else {
                break;
            }
        }
        throw ParserException.createForMalformedContainer("Chunk is too large (~2GB+) to skip; id: " + id, null);
    }

    /**
     * Returns null when the request can be loaded, otherwise an AdError. The context is checked
     * first, so a non-Activity context reports code 102 even when the instance id is also empty.
     */
    public static AdError validateIronSourceRequest(Context context, String instanceId) {
        if (!(context instanceof Activity)) {
            return createIronSourceError(102, "IronSource requires an Activity context to load ads.");
        }

        if (TextUtils.isEmpty(instanceId)) {
            return createIronSourceError(101, "Missing or invalid instance ID.");
        }

        return null;
    }

    /**
     * Converts dp to px and rounds up, so a fraction of a pixel becomes a whole one. At density
     * 2.625, 10 dp gives 26.25 and returns 27.
     */
    public static int dpToPx(Context context, int dpValue) {
        context.getClass();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so applyDimension multiplies by the display
        // density.
        return (int)(float) Math.ceil(TypedValue.applyDimension(1, dpValue, getDisplayMetrics2(context)));
    }

    /**
     * Converts the content view's top and bottom edges from px to dp, rounding each to the nearest
     * int. At density 3, edges of 72 and 2232 px give 24 and 744 dp.
     */
    public static Pair getContentTopBottomDp(Activity activity) {
        Pair contentTopBottomPx = getContentTopBottomPx(activity);
        int topPx = ((Number)contentTopBottomPx.first).intValue();
        int bottomPx = ((Number)contentTopBottomPx.second).intValue();
        int topDp = MathKt.roundToInt((float) topPx / activity.getResources().getDisplayMetrics().density);
        int bottomDp = MathKt.roundToInt((float) bottomPx / activity.getResources().getDisplayMetrics().density);

        return new Pair(topDp, bottomDp);
    }

    /**
     * Each edge is divided by the density and rounded on its own, so the dp width can differ by
     * one from the rounded px width divided by the density.
     */
    public static Rect rectToDp(Context context, Rect rect) {
        int left = MathKt.roundToInt((float) rect.left / getDisplayMetrics2(context).density);
        int top = MathKt.roundToInt((float) rect.top / getDisplayMetrics2(context).density);
        int right = MathKt.roundToInt((float) rect.right / getDisplayMetrics2(context).density);
        int bottom = MathKt.roundToInt((float) rect.bottom / getDisplayMetrics2(context).density);

        return new Rect(left, top, right, bottom);
    }

    /**
     * The getClass calls throw NullPointerException on a null context or null metrics instead of
     * returning.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        context.getClass();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.getClass();
        return displayMetrics;
    }

    /**
     * Rounds to the nearest dp, unlike dpToPx, which rounds up; a round trip through both can
     * therefore grow by one.
     */
    public static int pxToDp(Context context, int px) {
        context.getClass();
        return MathKt.roundToInt((float)px / getDisplayMetrics2(context).density);
    }

    /**
     * Reads the px edges of the view with android.R.id.content. When the activity has no window or
     * no content view, it returns (0, 0).
     */
    private static Pair getContentTopBottomPx(Activity activity) {
        Integer topPx = 0;
        final View findViewById;

        activity.getClass();
        Window window = activity.getWindow();
        Pair contentTopBottomPx;
        if (window != null) {
            findViewById = window.findViewById(android.R.id.content);
        } else {
            findViewById = null;
        }

        if (findViewById != null) {
            topPx = findViewById.getTop();
            contentTopBottomPx = new Pair(topPx, findViewById.getBottom());
        } else {
            // topPx is still 0 here, so both values of the pair are zero.
            contentTopBottomPx = new Pair(topPx, topPx);
        }

        return contentTopBottomPx;
    }

    /**
     * Gives the content view's width and height in dp, or (0, 0) when the window or view is
     * missing. Before layout the view reports a size of 0, which also yields (0, 0).
     */
    public static Pair getContentSizeDp(Activity activity) {
        activity.getClass();

        Pair contentSizePx;
        Integer widthPx = 0;
        final View findViewById;

        Window window = activity.getWindow();
        if (window != null) {
            findViewById = window.findViewById(android.R.id.content);
        } else {
            findViewById = null;
        }

        if (findViewById != null) {
            widthPx = findViewById.getWidth();
            contentSizePx = new Pair(widthPx, findViewById.getHeight());
        } else {
            contentSizePx = new Pair(widthPx, widthPx);
        }

        int width = ((Number)contentSizePx.first).intValue();
        int height = ((Number)contentSizePx.second).intValue();

        Integer widthDp = MathKt.roundToInt((float) width / activity.getResources().getDisplayMetrics().density);
        Integer heightDp = MathKt.roundToInt((float) height / activity.getResources().getDisplayMetrics().density);

        return new Pair(widthDp, heightDp);
    }

    /**
     * Every error made here carries the same fixed domain string, so callers can tell these errors
     * apart from others by domain.
     */
    public static AdError createIronSourceError(int errorCode, String errorMessage) {
        return new AdError(errorCode, errorMessage, "com.google.ads.mediation.ironsource");
    }

    /**
     * Builds a new StateFlag set to false on each call, so callers never share one.
     */
    public static StateFlag createDefaultState() {
        return new StateFlag(false);
    }

    /**
     * Returns three byte arrays: the identification header as given, the pre-skip as nanoseconds,
     * and a fixed 80 ms seek pre-roll in nanoseconds. Both numbers are written as 8-byte longs in
     * native byte order. The header must be at least 12 bytes long.
     */
    public static ArrayList buildOpusCodecConfig(byte[] identificationHeader) {

        ArrayList csd = new ArrayList<byte[]>(3);
        csd.add(identificationHeader);

        // The pre-skip is a little-endian 16-bit field at bytes 10 and 11.
        int preSkipSamples = (identificationHeader[10] & 0xff) | ((identificationHeader[11] & 0xff) << 8);
        // Opus pre-skip counts samples at 48 kHz. For example, a pre-skip of 312 gives 312 × 10^9
        // / 48000 = 6,500,000 ns.
        long nanoSeconds = preSkipSamples * 1000000000L / 48000;
        byte[] csdBuffer0 = ByteBuffer.allocate(Long.BYTES).order(ByteOrder.nativeOrder())
                .putLong(nanoSeconds).array();
        csd.add(csdBuffer0);

        byte[] csdBuffer1 = ByteBuffer.allocate(Long.BYTES).order(ByteOrder.nativeOrder())
                .putLong(80 * 1000000).array();
        csd.add(csdBuffer1);

        return csd;
    }

    /**
     * Peeks without consuming the input: first the 8-byte chunk header, then the 4-byte form type
     * that follows it.
     */
    public static boolean isWavHeader(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(8);
        int chunkHeaderId = WavChunkHeader.peek(input, scratch).id;
        // "RIFF" or "RF64"
        if (chunkHeaderId != 0x52494646 && chunkHeaderId != 0x52463634) {
            return false;
        }

        // This peek continues after the header peeked above, so it reads bytes 8 to 11 of the
        // stream into the start of scratch. The position is then reset to read them as an int.
        input.peekFully(scratch.getData(), 0, 4);
        scratch.setPosition(0);
        int riffFormat = scratch.readInt();
        // "WAVE"
        if (riffFormat == 0x57415645) {
            return true;
        }

        Log.w("WavHeaderReader", "Unsupported form type: " + riffFormat);
        return false;
    }

    /**
     * Looks for a media container among the direct children of the first body container. Any
     * failure, including a page with neither body-container class, where the null container throws
     * inside the loop, ends in false.
     */
    public static boolean hasMediaContainer(Element doc) {
        try {
            // Try to find the body container
            Element bodyContainerNode = doc.getElementsByClass("BodyContainer").first();

            // Pages without a thread line use the alternate class name, so it is tried second.
            if (bodyContainerNode == null) {
                bodyContainerNode = doc.getElementsByClass("BodyContainerNoThreadLine").first();
            }


            // Check for a single media container
            for (Element element : bodyContainerNode.children()) {
                if (element.hasClass("SoloMediaContainer")) {
                    return true;
                }
            }

            // Check for a media scroll container
            for (Element element : bodyContainerNode.children()) {
                if (element.hasClass("MediaScrollContainer")) {
                    return true;
                }
            }

            // No media containers found
            return false;

        } catch (Exception e) {
            // If an exception occurs, return false
            return false;
        }
    }

    /**
     * Builds a SavedState from the saved state when there is one, otherwise from the arguments.
     * When both are null it returns a state backed by an empty map.
     */
    public static SavedState bundleToState(Bundle savedInstanceState, Bundle arguments) {
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        }

        if (arguments == null) {
            SavedState instance = new SavedState();
            new LinkedHashMap<>();
            instance.values = new StateMap(EmptyMap.INSTANCE);
            return instance;
        }

        // The bundle is given this class's loader before any values are read, so Parcelable values
        // from the app's own classes can be unmarshalled by the get calls below.
        ClassLoader classLoader = SavedState.class.getClassLoader();
        classLoader.getClass();
        arguments.setClassLoader(classLoader);

        // Every key in the bundle is copied, and the builder is sized to the bundle's entry count
        // up front.
        MapBuilder hashtable = new MapBuilder(arguments.size());
        for (String key : arguments.keySet()) {
            key.getClass();
            hashtable.put(key, arguments.get(key));
        }

        return createFromTable(hashtable.build());
    }

    private static SavedState createFromTable(MapBuilder state) {
        SavedState instance = new SavedState();
        new LinkedHashMap<>();
        instance.values = new StateMap(state);
        return instance;
    }

    /**
     * Saves each post's media: a video when it has a video URL, otherwise an image. Any post whose
     * local image path is still empty afterwards is dropped from the post's list.
     */
    public static void downloadPostMedia(ThreadsPost downloadPost) {
        // Removals are collected first and applied after the loop, because removing from the list
        // during the for-each would throw ConcurrentModificationException.
        List<AppPost> lstRemoved = new ArrayList<>();
        for (AppPost post : downloadPost.getLstPost()) {
            if (StringUtils.isNotEmpty(post.getVideoUrl())) {
                MediaUtils.saveVideo(App.instance, post);
            } else {
                MediaUtils.saveImage(App.instance, post);
            }

            if (StringUtils.isEmpty(post.getLocalPathImage())) {
                lstRemoved.add(post);
            }
        }
        downloadPost.getLstPost().removeAll(lstRemoved);
    }

    /**
     * Starts a background fetch only when the session id contains at least one non-whitespace
     * character. Otherwise it reports null to the callback at once, on the calling thread.
     */
    public static void fetchPostWithSession(String threadUrl, ThreadsPost threadsPost, DownloadCallback callback) {
        if (App.getSessionId() != null) {
            String s = App.getSessionId();

            if (!s.isEmpty()) {
                // The loop advances by code point, so a surrogate pair is tested as one character.
                for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {

                    if (!Character.isWhitespace(s.codePointAt(i))) {
                        // The first non-blank character is enough; the task is started once and
                        // the method returns.
                        new Thread(new TaskRunner2(threadUrl, threadsPost, callback, 3)).start();
                        return;
                    }

                }
            }
        }

        callback.onResult(null);
    }


    /**
     * Builds one AppPost per media item in a post element's HTML, checking three places in order.
     * First a solo media container gives a one-item list; then the first media scroll container
     * gives one post per scroll item. Failing both, it recurses into the first body container
     * found under the element. Each post carries the given user, URL and caption.
     */
    public static List<AppPost> parsePostMedia(Element doc, AppUser user, String companion, String title) {
        Element mediaContainer;
        final List<AppPost> postList = new ArrayList<>();
        for (Element container : doc.children()) {
            // Only direct children are checked here. The first solo container wins and the method
            // returns at once.
            if(container.hasClass("SoloMediaContainer")) {
                mediaContainer = container;
                if(mediaContainer != null) {
                    final AppPost post = new AppPost();
                    post.setUser(user);
                    post.setPostUrl(companion);
                    post.setUsername(user.getUsername());
                    post.setCaption(title);

                    // A solo container is taken as a video when it has the video inner class, and
                    // as an image otherwise.
                    if(!mediaContainer.getElementsByClass("SingleInnerMediaContainerVideo").isEmpty()) {
                        final Elements mediaNodes = Selector.select(".SingleInnerMediaContainerVideo > video > source", mediaContainer);

                        // Elements.attr gives the attribute of the first matched node that has it,
                        // or an empty string when none match.
                        post.setVideoUrl(mediaNodes.attr("src"));
                    } else {
                        final Elements mediaNodes = Selector.select(".SingleInnerMediaContainer > img", mediaContainer);

                        post.setRemotePathImage(mediaNodes.attr("src"));
                    }

                    postList.add(post);

                    return postList;
                }
            }
        }

        // Reached only when no direct child is a solo container.
        for (Element container : doc.children()) {
            if(container.hasClass("MediaScrollContainer")) {
                mediaContainer = container;
                if(mediaContainer != null) {
                    // Only the first MediaContainer inside the scroll container is read.
                    final Element mediaWrapper = mediaContainer.getElementsByClass("MediaContainer").first();
                    final Elements mediaItems = mediaWrapper.getElementsByClass("MediaScrollImageContainer");

                    // Each scroll item becomes its own post. Its type is chosen by the tag of its
                    // first child element: "video" yields a video URL, and any other tag yields an
                    // image URL.
                    for (Element mediaItem : mediaItems) {
                        final AppPost post = new AppPost();
                        post.setUser(user);
                        post.setPostUrl(companion);
                        post.setUsername(user.getUsername());
                        post.setCaption(title);

                        final List childElements = mediaItem.children();
                        final Element mediaNode;
                        if (childElements == null) {
                            // Fall back to the first element among the child nodes
                            Element firstChild = null;
                            int nodeCount = mediaItem.childNodeSize();
                            for (int i = 0; i < nodeCount; i++) {
                                Node node = mediaItem.childNode(i);
                                if (node instanceof Element) {
                                    firstChild = (Element) node;
                                    break;
                                }
                            }
                            if (firstChild == null) {
                                ErrorUtils.indexOutOfBounds("No child at index: 0");
                                return null;
                            }
                            mediaNode = firstChild;
                        } else {
                            mediaNode = (Element) childElements.get(0);
                        }
                        if (mediaNode.tagName().equalsIgnoreCase("video")) {
                            final Elements mediaUrlNodes = Selector.select("video > source", mediaItem);

                            post.setVideoUrl(mediaUrlNodes.attr("src"));
                        } else {
                            final Elements mediaUrlNodes = Selector.select("img", mediaItem);

                            post.setRemotePathImage(mediaUrlNodes.attr("src"));
                        }

                        postList.add(post);
                    }
                }

                // Returns after the first scroll container, even when it produced no posts.
                return postList;
            }
        }

        // Selecting from the children also searches their descendants. The recursion works on a
        // smaller subtree each time, so it ends.
        Element mediaContainerElements = Selector.select(".BodyContainer", doc.children()).first();
        if (mediaContainerElements == null) {
            mediaContainerElements = Selector.select(".BodyContainerNoThreadLine", doc.children()).first();
        }
        if (mediaContainerElements != null) {
            return parsePostMedia(mediaContainerElements, user, companion, title);
        }

        return postList;
    }


    /**
     * Releases the shared session repository when it is active, looking it up once from the
     * default FirebaseApp's components and caching it. Every exception is swallowed, including the
     * one FirebaseApp.getInstance throws when no default app exists, so the call never fails for
     * the caller.
     */
    public static final void releaseSharedSession() {
        try {
            SessionRepository repository = sharedSessionRepository;
            if (repository == null) {
                FirebaseApp registry = FirebaseApp.getInstance();
                SessionsComponentImpl component = (SessionsComponentImpl) registry.get(SessionsComponent.class);
                repository = component.repositoryProvider.get();
                repository.getClass();
                sharedSessionRepository = repository;
            }

            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedSessionRepository");
                throw null;
            } else if(repository.active) {
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedSessionRepository");
                    throw null;
                }

                repository.release();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Filled lazily by releaseSharedSession and kept for later calls.
     */
    public static SessionRepository sharedSessionRepository;

    /**
     * Resolves a threads.net post URL and reports the result through the callback. Empty URLs and
     * URLs without a post id report null at once; share links go to a background task; the rest
     * are fetched with an asynchronous Retrofit call.
     */
    public static void resolveThreadsPost(Context context, String threadUrl, DownloadCallback callback) {
        if (StringUtils.isEmpty(threadUrl)) {

            ContainerHelper.logFailure(threadUrl, "Empty threads url", null);

            callback.onResult(null);

            return;
        }

        // Share links carry no post id in the path, so they are resolved by TaskRunner2 on a new
        // thread.
        if (threadUrl.contains("/share/")) {

            new Thread(new TaskRunner2(threadUrl, callback, context, 2)).start();
            return;
        }
        final GsonFactoryBuilder gsonBuilder = new GsonFactoryBuilder();
        gsonBuilder.nestingDepth = 1;
        final Gson gson = gsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is passed through HostMapper before use, so requests go to whatever host it
        // maps to.
        builder.baseUrl(HostMapper.map("https://www.threads.net/"));
        final JsonConverterFactory gsonFactory = new JsonConverterFactory(gson);
        builder.addConverterFactory(gsonFactory);

        final ThreadsApi threadsApiService = builder.build().create(ThreadsApi.class);
        // /user/post/postId pattern
        final Pattern pattern = Pattern.compile(".*threads\\.net\\/(.+)\\/post\\/([0-9A-z_\\-]+)*(.*)");
        final Matcher matcher = pattern.matcher(threadUrl);
        // Only a full match fills userName. For example, ".../@name/post/abc" gives group 1 =
        // "@name".
        boolean matchesUserPattern = matcher.matches();
        String userName = context.getString(R.string.unknown);
        if (matchesUserPattern) {
            userName = matcher.group(1);
        }

        // Post id from /post/<id> or /t/<id>
        final Pattern postIdPattern = Pattern.compile("/post/([\\w\\d-_]+)");
        final Matcher postIdMatcher = postIdPattern.matcher(threadUrl);
        // The /post/ form is tried first, and the /t/ short form only when it finds nothing. For
        // example, ".../t/abc" gives the id "abc".
        String postId = postIdMatcher.find() ? postIdMatcher.group(1) : null;
        if (postId == null) {
            final Pattern shortIdPattern = Pattern.compile("/t/([\\w\\d-_]+)");
            final Matcher shortIdMatcher = shortIdPattern.matcher(threadUrl);
            postId = shortIdMatcher.find() ? shortIdMatcher.group(1) : null;
        }

        // A URL that matched the user pattern calls the user-scoped endpoint, and any other URL
        // calls the plain post endpoint. Both send the current session id.
        if (postId != null) {
            (matchesUserPattern ? threadsApiService.getUserPost(App.getSessionId(), userName, postId) : threadsApiService.getPost(App.getSessionId(), postId))
                    .enqueue(new DispatchHolder(threadUrl, callback, context, 16));
        } else {
            ContainerHelper.logFailure(threadUrl, "Cannot extract threads post id", null);
            callback.onResult(null);
        }
    }


    /**
     * When the attribute entry is a theme reference such as ?attr/..., the dimension is read from
     * the current theme. Otherwise it is read from the array itself. Either way defaultValue is
     * used when nothing resolves.
     */
    public static int resolveSizeAttribute(Context context, TypedArray a, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int result = styledAttributes.getDimensionPixelSize(0, defaultValue);
            // The temporary styled array is recycled before returning, so only the caller's array
            // stays in use.
            styledAttributes.recycle();
            return result;
        }

        return a.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * A resource id is tried first through WindowStyler.getDrawable. TypedArray.getDrawable is
     * used when there is no id, the id is 0, or that lookup gives null.
     */
    public static Drawable resolveDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = WindowStyler.getDrawable(context, resourceId);

                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return a.getDrawable(index);
    }

    /**
     * Works like resolveColorStateList, but the TypedArray is taken from resolver.second, and the
     * fallback goes through the resolver's own resolveColorList.
     */
    public static ColorStateList resolveTintList(Context context, DispatchHolder resolver, int index) {
        TypedArray a = (TypedArray) resolver.second;

        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return resolver.resolveColorList(index);
    }

    /**
     * AppCompatResources is tried first for a resource id. When there is no id or it gives null,
     * the TypedArray's own getColorStateList is used.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resourceId = a.getResourceId(index, 0);

            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);

                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return a.getColorStateList(index);
    }

    /**
     * Returns an Opus packet's duration in microseconds: the frame count times the frame size,
     * both taken from the packet's first byte. The low two bits give the frame count, and the top
     * five bits give the configuration number.
     */
    public static long opusPacketDurationUs(byte firstByte, byte lastByte) {
        int frameSize;
        int bandwidthSelect = firstByte & 0xFF;
        int frameCountCode = firstByte & 0x03;

        int numberOfFrames;
        switch (frameCountCode) {
            case 0:
                numberOfFrames = 1;
                break;
            case 1:
            case 2:
                numberOfFrames = 2;
                break;
            default:
                // Code 3 means an arbitrary frame count, held in the low six bits of lastByte; for
                // example, 0x05 gives 5 frames.
                numberOfFrames = lastByte & 0x3F;
                break;
        }
        // After the shift, bandwidthSelect holds the configuration number 0 to 31. Its low two
        // bits choose the frame size within each configuration group.
        bandwidthSelect >>= 3;
        int audioBandwidth = bandwidthSelect & 0x3;
        // Configurations 16 to 31 give 2.5, 5, 10 or 20 ms. For example, first byte 0xFC is
        // configuration 31 with code 0: one frame of 2500 << 3 = 20000 µs.
        if(bandwidthSelect >= 16) {
            frameSize = 2500 << audioBandwidth;
        } else if (bandwidthSelect >= 12) {
            frameSize = 10000 << (bandwidthSelect & 0x1);
        } else if (audioBandwidth == 3) {
            frameSize = 60000;
        } else {
            frameSize = 10000 << audioBandwidth;
        }

        return (long) numberOfFrames * frameSize;
    }

    /**
     * Returns the Parcelable under key, or null when the key is missing. API 34 and later use the
     * typed getParcelable overload; older levels use the untyped call plus an instance check.
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, Parcelable.class);
        } else {
            Class<Parcelable> clazz = Parcelable.class;
            Parcelable parcelable = bundle.getParcelable(key);
            // isInstance is false for null, so a missing key returns null here as well.
            if (clazz.isInstance(parcelable)) {
                return parcelable;
            }
            return null;
        }
    }

    /** The colour of a dialog button: DetailActionListener passes a parsed colour, which is used as it is. */
    public static int resolveColor(Context context, int color) {
        return color;
    }

    /**
     * Equals Float.floatToIntBits of the value, so every NaN hashes alike, while 0.0f and -0.0f
     * hash differently.
     */
    public static int floatHashCode(float f) {
        return Float.valueOf(f).hashCode();
    }


    /**
     * A font scale of exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.fontScale >= 1.3f;
    }

    /**
     * Returns the file's MD5 as 32 lowercase hex characters. It returns an empty string when the
     * path is not a regular file or when reading or hashing throws.
     */
    public static String computeFileMd5(File file) {
        if (file.isFile()) {
            byte[] data = new byte[1024];
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));

                while (true) {
                    // Reads in blocks of up to 1024 bytes until read returns -1, so a file of any
                    // size is hashed without being held in memory.
                    int len = bufferedInputStream.read(data, 0, 1024);
                    if (len == -1) {
                        break;
                    }
                    digest.update(data, 0, len);
                }
                String extra = null;
                if (!TextUtils.isEmpty(extra)) {
                    byte[] bytes = extra.getBytes();
                    digest.update(bytes);
                }

                bufferedInputStream.close();
                byte[] digestBytes = digest.digest();
                if (digestBytes != null && digestBytes.length > 0) {
                    char[] hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                    char[] tmp = new char[digestBytes.length * 2];
                    int k = 0;
                    for (byte d : digestBytes) {
                        // Each byte is written high nibble first. The & 15 masks off the sign bits
                        // that promotion to int adds, so the byte 0xA3 becomes "a3".
                        tmp[k++] = hexChars[d >>> 4 & 15];
                        tmp[k++] = hexChars[d & 15];
                    }

                    return new String(tmp);
                }
            } catch (Exception e) {
                com.bytedance.sdk.openadsdk.fpz.rz.kgy(e, "", "", "", 858);
                return "";
            }
        }

        return "";
    }
}
