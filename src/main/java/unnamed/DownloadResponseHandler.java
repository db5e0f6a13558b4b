/*
 * Acts as a Retrofit callback whose behaviour is picked by the kind field that each constructor
 * sets, and also as a paged-fragment lifecycle updater and a linked store of byte blocks. For kind
 * 0 it searches a stories page for embedded reels_media JSON, for kind 3 it parses an embed page,
 * and for the remaining kinds it reads a typed media response. Each of these builds AppPost
 * entries and an AppUser into a ThreadsPost and hands it to a task on a single-thread executor
 * together with a main-looper Handler. On a failed path it records an outcome with
 * InstagramDownloadTracker and runs a fallback instead. Kinds 5 and 6 keep a chain of SegmentNode
 * objects: primary is the oldest node, secondary the read node and extra the write node, with
 * 65536-byte Allocation blocks borrowed from a shared SegmentPool and given back when trimmed or
 * released. The static copy and readSubsampleEncryption methods walk that chain to fill decoder
 * input buffers.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.collection.LongSparseArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.upstream.Allocation;
import androidx.media3.extractor.TrackOutput;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;

import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.model.embbed_version.EdgesItem;
import uet.video.downloader.videodownloader.threads.model.embbed_version.InstagramPostEmbed;
import uet.video.downloader.videodownloader.threads.model.media.CarouselMediaItem;
import uet.video.downloader.videodownloader.threads.model.media.MediaReelResponse;
import uet.video.downloader.videodownloader.threads.model.story.detail.ItemsItem;
import uet.video.downloader.videodownloader.threads.model.story.detail.ReelsMediaItem;
import uet.video.downloader.videodownloader.threads.model.story.detail.User;
import uet.video.downloader.videodownloader.threads.model.story.detail.VideoVersionsItem;

/**
 * The Object fields are reused with different meanings per kind, so the casts in each method
 * branch assume the layout that the matching constructor stored.
 */
public final class DownloadResponseHandler implements Callback {
    /**
     * Set once per instance: 0 for the stories page, 1 with no other fields set, 2 for the pager
     * adapter, 3 for the embed page, 4 for the media API, 5 for the media3 block store and 6 for
     * the exoplayer2 block store.
     */
    public final int kind;
    /**
     * Holds the InstagramDownloadTracker for the network kinds, or the shared SegmentPool for
     * kinds 5 and 6.
     */
    public Object client;
    /**
     * Holds the TimeoutGuard (kind 0), the ThreadsPost being filled (kinds 3 and 4), or a 32-byte
     * ParsableByteArray of the matching library (kinds 5 and 6).
     */
    public Object target;
    /**
     * Holds the post URL for the network kinds, or the oldest live SegmentNode, which trimTo
     * advances.
     */
    public Object primary;
    /**
     * Holds the TaskCallbackDispatcher for the network kinds, the PagerFragmentAdapter for kind 2,
     * or the write node that reserveBytes backs with a block.
     */
    public Object extra;
    /**
     * Holds the caption (kinds 0 and 3), the DispatchRunnable fallback (kind 4), the ViewPager2
     * read by updateFragmentVisibility, or the read node that trimTo moves forward.
     */
    public Object secondary;
    /**
     * For the network kinds this is the start time passed unchanged to every recordAttempt call;
     * for kind 2 it is the item id of the last page made current, starting at -1; for kinds 5 and
     * 6 reserveBytes subtracts it from the write node's endOffset.
     */
    public long offset;

    /**
     * Builds the kind-0 stories handler, in which doneCallback is the fallback run on every path
     * that yields no post.
     */
    public DownloadResponseHandler(InstagramDownloadTracker tracker, long startTime, TimeoutGuard doneCallback, String postUrl, String caption, TaskCallbackDispatcher callbackDispatcher) {
        this.kind = 0;
        this.client = tracker;
        this.offset = startTime;
        this.target = doneCallback;
        this.primary = postUrl;
        this.secondary = caption;
        this.extra = callbackDispatcher;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0: {
                // The raw OkHttp response is kept so that its status code can be checked for the
                // session-expired case after the body has been read.
                okhttp3.Response meta = response.raw();
                String caption = (String) this.secondary;
                TimeoutGuard pendingTask = (TimeoutGuard) this.target;
                long startTime = this.offset;
                InstagramDownloadTracker tracker = (InstagramDownloadTracker) this.client;
                try {
                    // The error body is read when the status is not 2xx, so that login markers in
                    // an error page can still be found below; string() consumes the body, so it is
                    // read only this once.
                    String body = ((ResponseBody) (response.isSuccessful() ? response.body() : response.errorBody())).string();
                    // Each match is one script block, and group 1 is its content.
                    Matcher scriptMatcher = StoryUtils.SCRIPT_JSON_PATTERN.matcher(body);
                    JsonArray reelsMedia = null;
                    while (scriptMatcher.find()) {
                        String scriptContent = scriptMatcher.group(1);
                        // A plain text check skips blocks without the key before any JSON parsing
                        // is done.
                        if (scriptContent == null || !scriptContent.contains("\"reels_media\"")) {
                            continue;
                        }
                        // A block that fails to parse is ignored, and the first block that yields
                        // a non-null array ends the search.
                        try {
                            reelsMedia = StoryUtils.findReelsMedia(JsonParser.parseString(scriptContent));
                            if (reelsMedia != null) {
                                break;
                            }
                        } catch (Exception e) {
                            // Continue to next script block
                        }
                    }
                    // An array that is found but empty takes the same else-if chain as a missing
                    // one; for example, an empty array on a 200 response with no login marker is
                    // recorded as no_media.
                    if (reelsMedia != null && !reelsMedia.isEmpty()) {
                        GsonFactoryBuilder configBuilder = new GsonFactoryBuilder();
                        configBuilder.nestingDepth = 1;
                        Gson mapper = configBuilder.create();
                        Type reelsType = new ItemsMediaListReference().getType();
                        TypeToken typeHandle = TypeToken.get(reelsType);
                        // JsonTreeReader lets Gson bind the already parsed JsonArray directly,
                        // without turning it back into text.
                        JsonTreeReader jsonReader = new JsonTreeReader(reelsMedia);
                        // The list holds ReelsMediaItem objects, as the two casts below expect.
                        List reelsList = (List) mapper.fromJson(jsonReader, typeHandle);
                        ThreadsPost threadsPost = new ThreadsPost();
                        Iterator iterator = reelsList.iterator();
                        // Items from all reels are flattened into one post list, and reels whose
                        // item list is null are skipped.
                        while (iterator.hasNext()) {
                            ReelsMediaItem mediaItem = (ReelsMediaItem) iterator.next();
                            List<ItemsItem> items = mediaItem.getItems();
                            if (items != null) {
                                Iterator innerIterator = items.iterator();
                                while (innerIterator.hasNext()) {
                                    ItemsItem item = (ItemsItem) innerIterator.next();
                                    AppPost post = new AppPost();
                                    post.setCaption("");
                                    post.setCreateTime(System.currentTimeMillis());
                                    // Every post gets the request's post URL from primary, not a
                                    // per-item URL.
                                    post.setPostUrl((String) this.primary);
                                    // Extract display URL
                                    String displayUrl = StoryUtils.getBestImageUrl(item);
                                    post.setRemotePathImage(displayUrl);
                                    // Extract the largest video URL if present
                                    String videoUrl = null;
                                    List<VideoVersionsItem> videoVersions = item.getVideoVersions();
                                    if (videoVersions != null && !videoVersions.isEmpty()) {
                                        // Keeps the version with the largest width times height,
                                        // and a tie keeps the earlier one; for example, 640x360
                                        // (230400) loses to 720x1280 (921600).
                                        VideoVersionsItem highestVideo = null;
                                        Iterator videoIter = videoVersions.iterator();
                                        while (true) {
                                            if (!videoIter.hasNext()) {
                                                break;
                                            }
                                            VideoVersionsItem version = (VideoVersionsItem) videoIter.next();
                                            if (highestVideo == null ||
                                                    (version.getWidth() * version.getHeight()) > (highestVideo.getWidth() * highestVideo.getHeight())) {
                                                highestVideo = version;
                                            }
                                        }
                                        if (highestVideo != null) {
                                            videoUrl = highestVideo.getUrl();
                                        }
                                    }
                                    // Only a non-empty video URL is stored, so a photo item leaves
                                    // the video URL unset.
                                    if (StringChecks.isNotEmpty(videoUrl)) {
                                        post.setVideoUrl(videoUrl);
                                    }
                                    // An item is kept only if it has an image or a video URL; if
                                    // every item is dropped, the no_media branch below runs.
                                    if (StringChecks.isNotEmpty(post.getRemotePathImage()) || StringChecks.isNotEmpty(post.getVideoUrl())) {
                                        threadsPost.getLstPost().add(post);
                                    }
                                }
                            }
                        }
                        // Reels that had items but yielded no usable post are recorded as
                        // no_media, and the fallback runs.
                        if (threadsPost.getLstPost().isEmpty()) {
                            tracker.recordAttempt("SIGNED_IN_STORIES", "no_media", startTime);
                            pendingTask.run();
                            return;
                        }
                        // The owner is taken from the first reel only, even when the list holds
                        // several reels.
                        User owner = ((ReelsMediaItem) reelsList.get(0)).getUser();
                        AppUser appUser = new AppUser();
                        if (owner != null) {
                            String fullName = owner.getFullName();
                            // An empty full name falls back to the username, so the display name
                            // is never blank while a username exists.
                            if (StringChecks.isNotEmpty(fullName) == false) {
                                fullName = owner.getUsername();
                            }

                            appUser.setFullname(fullName);
                            appUser.setUserAvatar(owner.getProfilePicUrl());
                            appUser.setUsername(owner.getUsername());
                        } else {
                            // With no owner object, the caption passed to the constructor is used
                            // as both full name and username.
                            appUser.setFullname(caption);
                            appUser.setUsername(caption);
                        }
                        threadsPost.setUser(appUser);
                        // A new single-thread executor is created for each response, and
                        // shutdown() right after execute() lets the queued task finish before the
                        // thread ends.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        executor.execute(new MediaPostTask(threadsPost, mainHandler, tracker, this.offset,
                                pendingTask, (TaskCallbackDispatcher) this.extra, 2));
                        executor.shutdown();
                        return;
                    } else if (meta.code() == 401 || meta.code() == 403 || meta.code() == 302
                            || body.contains("\"require_login\":true") || body.contains("/accounts/login")) {
                        tracker.recordAttempt("SIGNED_IN_STORIES", "session_expired", startTime);
                        pendingTask.run();
                        return;
                    } else {
                        // Any other response without reels is no_media when the status is 2xx and
                        // http_error otherwise.
                        String scar = meta.isSuccessful() ? "no_media" : "http_error";
                        tracker.recordAttempt("SIGNED_IN_STORIES", scar, startTime);
                        pendingTask.run();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tracker.recordAttempt("SIGNED_IN_STORIES", "error", startTime);
                    pendingTask.run();
                    CrashReporter.getInstance().record(e);
                }
                return;
            }
            case 3: {
                // The embed page has its own parser, which also handles its own failures and
                // fallback.
                parseEmbedResponse(call, response);
                return;
            }
            // Every kind other than 0 and 3 lands here, and the fields are read in the layout
            // stored by the kind-4 constructor.
            default: {
                DispatchRunnable cpRunnable = (DispatchRunnable) this.secondary;
                long startTime = this.offset;
                InstagramDownloadTracker tracker = (InstagramDownloadTracker) this.client;

                String postUrl = (String) this.primary;
                ThreadsPost threadsPost = (ThreadsPost) this.target;
                ExecutorService executor;
                Handler mainHandler;
                try {
                    // Retrofit leaves body() null for a non-2xx response, and the null check below
                    // turns that case into http_error.
                    MediaReelResponse mediaReel = (MediaReelResponse) response.body();
                    // A null body or an empty item list records a failure, runs the fallback and
                    // reports the post URL.
                    if (mediaReel == null ||
                            (mediaReel.getItems() == null || mediaReel.getItems().isEmpty())) {
                        String scar = (response.isSuccessful()) ? "no_media" : "http_error";
                        tracker.recordAttempt("SIGNED_IN_MEDIA_API", scar, startTime);
                        cpRunnable.run();
                        CrashReporter.getInstance().log(postUrl);
                        CrashReporter.getInstance().record(new Exception("Cannot download"));
                        return;
                    }


                    // Only the first item is used; with no carousel children it yields one post,
                    // otherwise one post per child.
                    if (mediaReel.getItems().get(0).getCarouselMedia() == null ||
                            mediaReel.getItems().get(0)
                                    .getCarouselMedia().isEmpty()) {

                        AppPost appPost = new AppPost();

                        // A missing caption object throws, and the throw is swallowed here, so the
                        // post simply has no caption.
                        try {
                            appPost.setCaption(mediaReel.getItems().get(0).getCaption().getText());
                        } catch (Exception ign) {

                        }

                        appPost.setCreateTime(System.currentTimeMillis());
                        appPost.setPostUrl(postUrl);
                        // Takes the first image candidate; a missing level throws into the catch
                        // below and is recorded as error.
                        appPost.setRemotePathImage(mediaReel.getItems().get(0)
                                .getImageVersions2()
                                .getCandidates()
                                .get(0)
                                .getUrl());

                        if ((mediaReel.getItems().get(0).getVideoVersions() != null) &&
                                (mediaReel.getItems().get(0).getVideoVersions().isEmpty() == false)) {
                            // Takes the first video version as it comes, without the size
                            // comparison used in the stories branch.
                            appPost.setVideoUrl(mediaReel.getItems().get(0)
                                    .getVideoVersions()
                                    .get(0)
                                    .getUrl());
                        }
                        threadsPost.getLstPost().add(appPost);
                    } else {
                        // Each carousel child becomes its own post, and each one carries the
                        // parent item's caption.
                        for (CarouselMediaItem carouselMediaItem : mediaReel.getItems().get(0)
                                .getCarouselMedia()) {
                            AppPost appPost = new AppPost();
                            try {
                                appPost.setCaption(mediaReel.getItems().get(0).getCaption().getText());
                            } catch (Exception ign) {

                            }

                            appPost.setCreateTime(System.currentTimeMillis());
                            appPost.setPostUrl(postUrl);

                            appPost.setRemotePathImage(carouselMediaItem.getImageVersions2()
                                    .getCandidates()
                                    .get(0)
                                    .getUrl());

                            if (carouselMediaItem.getVideoVersions() != null &&
                                    carouselMediaItem.getVideoVersions()
                                            .isEmpty() == false) {
                                appPost.setVideoUrl(carouselMediaItem.getVideoVersions()
                                        .get(0)
                                        .getUrl());
                            }
                            threadsPost.getLstPost().add(appPost);
                        }
                    }

                    // Owner data comes from the first item; a null owner throws into the catch
                    // below.
                    AppUser appUser = new AppUser();
                    appUser.setFullname(mediaReel.getItems().get(0).getOwner().getFullName());
                    appUser.setUserAvatar(mediaReel.getItems().get(0).getOwner().getProfilePicUrl());
                    appUser.setUsername(mediaReel.getItems().get(0).getOwner().getUsername());
                    threadsPost.setUser(appUser);
                    executor = Executors.newSingleThreadExecutor();
                    mainHandler = new Handler(Looper.getMainLooper());
                    // The 1 passed here, where the stories branch passes 2, is handed to
                    // MediaPostTask together with the fallback runnable.
                    executor.execute(new MediaPostTask(threadsPost, mainHandler, tracker,
                            this.offset, cpRunnable, (TaskCallbackDispatcher)
                            this.extra, 1));
                    executor.shutdown();
                    return;
                } catch (Exception e2) {
                }

                // Reached only when the try block throws, because every path inside it returns.
                tracker.recordAttempt("SIGNED_IN_MEDIA_API", "error", startTime);
                cpRunnable.run();
                CrashReporter.getInstance().log(postUrl);
                CrashReporter.getInstance().record(new Exception("Cannot download"));
                return;
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, so each kind records io_error
     * instead of a status-based outcome.
     */
    @Override
    public void onFailure(Call call, Throwable e) {

        switch (this.kind) {
            case 0: {
                e.printStackTrace();
                ((InstagramDownloadTracker) this.client).recordAttempt("SIGNED_IN_STORIES", "io_error", this.offset);
                ((TimeoutGuard) this.target).run();
                CrashReporter.getInstance().record(e);
                return;
            }
            case 3: {
                ((InstagramDownloadTracker) this.client).recordAttempt("EMBED", "io_error", this.offset);
                // An embed request that fails at the transport level goes straight to
                // tryDownloadSource with source 0 and the same post data.
                InstagramDownloader.tryDownloadSource(0, (String) this.primary, (String) this.secondary, (ThreadsPost) this.target, (TaskCallbackDispatcher) this.extra);
                return;
            }
            default: {
                ((InstagramDownloadTracker) this.client).recordAttempt("SIGNED_IN_MEDIA_API", "io_error", this.offset);
                ((DispatchRunnable) this.secondary).run();
                CrashReporter.getInstance().log((String) this.primary);
                CrashReporter.getInstance().record(e);
                return;
            }
        }
    }

    /**
     * Kind 1 leaves every Object field null and offset at 0.
     */
    public DownloadResponseHandler() {

        this.kind = 1;
    }

    /**
     * Builds the kind-3 embed handler; parseEmbedResponse reads these fields back, and the
     * fallback passes them on to tryDownloadSource.
     */
    public DownloadResponseHandler(long startTime, TaskCallbackDispatcher callbackDispatcher, InstagramDownloadTracker tracker, String postUrl, String caption, ThreadsPost threadsPost) {
        this.kind = 3;
        this.primary = postUrl;
        this.secondary = caption;
        this.target = threadsPost;

        this.client = tracker;
        this.offset = startTime;
        this.extra = callbackDispatcher;
    }

    /**
     * Builds the kind-4 media API handler, in which cpRunnable is the fallback run on every failed
     * path.
     */
    public DownloadResponseHandler(String postUrl, ThreadsPost threadsPost, InstagramDownloadTracker tracker, long startTime, DispatchRunnable cpRunnable, TaskCallbackDispatcher callbackDispatcher) {
        this.kind = 4;
        this.primary = postUrl;
        this.target = threadsPost;

        this.client = tracker;
        this.offset = startTime;
        this.secondary = cpRunnable;
        this.extra = callbackDispatcher;
    }

    /**
     * Starting at -1 means no page has been made current yet, so the first call to
     * updateFragmentVisibility proceeds for any valid position.
     */
    public DownloadResponseHandler(PagerFragmentAdapter outerClass) {
        this.kind = 2;
        this.extra = outerClass;
        this.offset = -1L;
    }

    /**
     * Like the constructor below, but for com.google.android.exoplayer2.upstream.Allocation segments and ScratchBuffer. The byte argument
     * only tells the two overloads apart.
     */
    public DownloadResponseHandler(SegmentPool client, byte b) {
        this.kind = 6;
        this.client = client;
        this.target = new com.google.android.exoplayer2.util.ParsableByteArray(32);
        // The single head node is at once the oldest, read and write node; reserveBytes later
        // gives it a block and appends a new tail.
        SegmentNode head = new SegmentNode(0L, 3);
        this.primary = head;
        this.secondary = head;
        this.extra = head;
    }

    /**
     * Media3 counterpart of the constructor above; reserveBytes case 5, trimTo case 5 and
     * releaseNodes use this layout.
     */
    public DownloadResponseHandler(SegmentPool client) {
        this.kind = 5;
        this.client = client;
        this.target = new ParsableByteArray(32);
        SegmentNode head = new SegmentNode(0L, 2);
        this.primary = head;
        this.secondary = head;
        this.extra = head;
    }

    /**
     * Caps every added page fragment except the current one at STARTED, lets the current one reach
     * RESUMED, and shows only its menu; verticalScroll forces this even when the page has not
     * changed.
     */
    public void updateFragmentVisibility(boolean verticalScroll) {
        PagerFragmentAdapter fragmentAdapter = ((PagerFragmentAdapter) this.extra);
        FragmentLifecycleNotifier eventDispatcher = fragmentAdapter.eventDispatcher;
        LongSparseArray fragments = fragmentAdapter.fragments;
        FragmentManager fragmentManager = fragmentAdapter.fragmentManager;

        // Nothing is done while the fragment state is saved or while the pager is not idle (scroll
        // state 0); a later call applies the change.
        if (fragmentManager.isStateSaved() || ((ViewPager2) this.secondary).getScrollState() != 0) {
            return;
        }

        if (fragments.size() == 0) {
            return;
        }

        if (fragmentAdapter.getItemCount() == 0) {
            return;
        }

        int visiblePosition = ((ViewPager2) this.secondary).getCurrentItem();
        if (visiblePosition >= fragmentAdapter.getItemCount()) {
            return;
        }

        // The position is used directly as the key into fragments, so this lookup matches only
        // while item ids equal positions.
        long visibleItemId = visiblePosition;

        // The same page with no forced update returns early, which keeps repeated callbacks from
        // rebuilding the transaction.
        if (visibleItemId == offset && verticalScroll == false) {
            return; // Nothing to update while the same page stays current.
        }

        Fragment currentVisibleFragment = (Fragment) fragments.get(visibleItemId);

        // Returning before offset is updated means a page whose fragment is not yet added is
        // retried on the next call.
        if (currentVisibleFragment == null || !currentVisibleFragment.isAdded()) {
            return;
        }

        // The new page id is stored before the loop so that every comparison below uses it.
        this.offset = visibleItemId;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ArrayList postEvents = new ArrayList<>();
        Fragment resumedFragment = null;
        for (int i = 0; i < fragments.size(); i++) {
            long tempItemId = fragments.keyAt(i);
            Fragment fragment = (Fragment) fragments.valueAt(i);
            if (!fragment.isAdded()) {
                continue;
            }

            if (tempItemId != this.offset) {
                // Pages that are not current are held at STARTED.
                fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                ArrayList events = new ArrayList<>();
                Iterator iterator2 = eventDispatcher.callbacks.iterator();
                if (iterator2.hasNext()) {
                    throw CallbackErrors.fromIterator(iterator2);
                }
                postEvents.add(events);
            } else {
                resumedFragment = fragment;
            }

            // The menu stays visible only for the fragment whose id equals the new current page.
            fragment.setMenuVisibility(tempItemId == this.offset);
        }

        // RESUMED is set after the loop, so it follows all the STARTED caps in the same
        // transaction.
        if (resumedFragment != null) {
            fragmentTransaction.setMaxLifecycle(resumedFragment, Lifecycle.State.RESUMED);
            ArrayList events = new ArrayList<>();
            Iterator iterator2 = eventDispatcher.callbacks.iterator();
            if (iterator2.hasNext()) {
                throw CallbackErrors.fromIterator(iterator2);
            }
            postEvents.add(events);
        }

        // An empty transaction is not committed; otherwise commitNow applies the lifecycle caps
        // synchronously, before the collected event lists are dispatched in reverse order.
        if (!fragmentTransaction.isEmpty()) {
            if (fragmentTransaction.isAddToBackStackAllowed()) {
                fragmentTransaction.commitNow();
                Collections.reverse(postEvents);
                int size = postEvents.size();
                for (int i = 0; i < size; i++) {
                    List events = (List) postEvents.get(i);
                    FragmentLifecycleNotifier.dispatchPostEvents(events);
                }
            } else {
                StateErrors.illegalState("This transaction is already being added to the back stack");
            }
        }
    }

    /**
     * Returns the parent when it is a ViewPager2; otherwise warns through ViewParentChecks and
     * returns null.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        } else {
            ViewParentChecks.warn(parent, "Expected ViewPager2 instance. Got: ");
        }
        return null;
    }

    /**
     * Reads an embed page in one of two forms: with contextJSON null it uses CSS classes, and
     * otherwise it pulls the contextJSON text out with a regex and binds it with Gson.
     */
    private final void parseEmbedResponse(Call call, Response response) {
        long startTime = this.offset;
        TaskCallbackDispatcher callbackDispatcher = (TaskCallbackDispatcher) this.extra;
        InstagramDownloadTracker tracker = (InstagramDownloadTracker) this.client;

        String postUrl = (String) this.primary;
        String caption = (String) this.secondary;
        ThreadsPost threadsPost = (ThreadsPost) this.target;

        try {
            // body() is null on a non-2xx response; the resulting exception reaches the outer
            // catch, which records error and runs the fallback.
            String body = ((ResponseBody) response.body()).string();

            if (body.contains("\"contextJSON\":null")) {
                // chỉ có thể là bài post nên dùng tạm css selectors để tải
                if (InstagramDownloader.isReelUrl(postUrl)) {
                    // A reel URL has no CSS path here, so the throw goes to the outer catch, which
                    // records error and tries source 0.
                    throw new Exception("Reel cannot be null contextJSON");
                }

                // Each get(0) below throws when a class is absent, and that throw reaches the
                // outer catch and the fallback.
                Element root = Jsoup.parse(body);
                // get caption
                Element captionNode = root.getElementsByClass("Caption").get(0);
                // remove unwanted elements
                try {
                    // These removals run before captionNode.text() is read, so if these nodes sit
                    // inside the caption element their text is left out; when either is missing it
                    // is ignored.
                    root.getElementsByClass("CaptionUsername").get(0).remove();
                } catch (Exception ign) {
                }
                try {
                    root.getElementsByClass("CaptionComments").get(0).remove();
                } catch (Exception ign) {
                }
                // download info
                AppPost appPost = new AppPost();
                // text
                appPost.setCaption(captionNode.text());

                appPost.setCreateTime(System.currentTimeMillis());
                appPost.setPostUrl(caption);
                appPost.setRemotePathImage(root.select(
                        ".EmbeddedMediaImage").get(0).attr("src"));
                threadsPost.getLstPost().add(appPost);

                AppUser appUser = new AppUser();
                appUser.setFullname("");

                // Collects the img elements under the avatar container in document order and takes
                // the src of the first one as the avatar URL.
                Element avatarNode = root.getElementsByClass("AvatarContainer").get(0);
                Validate.notEmpty("img");
                String tagName = Normalizer.lowerCase("img");
                String url = Collector.collect(new Evaluator.Tag(tagName), avatarNode).get(0).attr("src");

                appUser.setUserAvatar(url);
                // Full name is set to an empty string, and only the username is read from the
                // page.
                appUser.setUsername(root.getElementsByClass("UsernameText").get(0).text());
                threadsPost.setUser(appUser);
            } else {
                try {
                    String JSON_IN_SCRIPT = "\"contextJSON\":\"";
                    String POST_COMMENTS_AT_POST_PAGE = "(\\\"contextJSON\\\":.+\\}\\}\\}\\]\\}\\}\\}\\})";
                    // A reel page uses a shorter closing run of three braces; with the greedy .+,
                    // each match runs to the last such run on that line.
                    String pattern = ((InstagramDownloader.isReelUrl(postUrl)) ? "(\\\"contextJSON\\\":.+\\}\\}\\})" : POST_COMMENTS_AT_POST_PAGE);
                    // The search starts 30 characters before the first contextJSON; if the word is
                    // absent, indexOf returns -1, substring(-31) throws, and the catch below
                    // records parse_error.
                    String token = body.substring(body.indexOf("contextJSON") - 30);
                    Pattern compiledPattern = Pattern.compile(pattern);
                    Matcher matcher = compiledPattern.matcher(token);
                    // When no match is found the JSON text is empty, Gson returns null for it, and
                    // the first getGraphql call throws into parse_error.
                    String theJSON = matcher.find() ? ContextJsonDecoder
                            .decode(matcher.group(1).replaceAll(JSON_IN_SCRIPT, "")) : "";

                    GsonFactoryBuilder configBuilder = new GsonFactoryBuilder();
                    configBuilder.nestingDepth = 1;
                    Gson mapper = configBuilder.create();
                    // Binds with a Gson built the same way as in the stories branch.
                    InstagramPostEmbed media = mapper.fromJson(theJSON, TypeToken.get(InstagramPostEmbed.class));
                    // A post with sidecar children yields one post per child; otherwise it yields
                    // a single post from the shortcode media.
                    if (media.getGraphql().getShortcodeMedia().getEdgeSidecarToChildren() != null
                            && !media.getGraphql().getShortcodeMedia().getEdgeSidecarToChildren().getEdges().isEmpty()) {
                        for (EdgesItem edgesItem : media.getGraphql().getShortcodeMedia().getEdgeSidecarToChildren().getEdges()) {
                            AppPost appPost = new AppPost();

                            // Each child gets the first caption edge's text when it exists, and an
                            // empty caption otherwise.
                            if ((media.getGraphql().getShortcodeMedia().getEdgeMediaToCaption().getEdges().isEmpty() == false) &&
                                    media.getGraphql().getShortcodeMedia().getEdgeMediaToCaption().getEdges().get(0).getNode() != null) {
                                appPost.setCaption(media.getGraphql().getShortcodeMedia().
                                        getEdgeMediaToCaption().getEdges().get(0).getNode().getText());
                            } else {
                                appPost.setCaption("");
                            }

                            appPost.setCreateTime(System.currentTimeMillis());
                            appPost.setPostUrl(caption);
                            appPost.setRemotePathImage(edgesItem.getNode().getDisplayUrl());

                            // A video child without a URL aborts the whole parse into parse_error,
                            // even if posts for earlier children were already added.
                            if (edgesItem.getNode().isIsVideo()) {
                                if (!StringChecks.hasValue(edgesItem.getNode().getVideoUrl())) {
                                    throw new Exception("Video url is empty");
                                }
                                appPost.setVideoUrl(edgesItem.getNode().getVideoUrl());
                            }
                            threadsPost.getLstPost().add(appPost);
                        }
                    } else {
                        AppPost appPost = new AppPost();

                        // Unlike the carousel path, a missing caption here leaves the caption
                        // unset rather than empty.
                        if ((media.getGraphql().getShortcodeMedia().getEdgeMediaToCaption().getEdges().isEmpty() == false) &&
                                media.getGraphql().getShortcodeMedia().getEdgeMediaToCaption().getEdges().get(0).getNode() != null) {
                            appPost.setCaption(media.getGraphql().getShortcodeMedia().
                                    getEdgeMediaToCaption().getEdges().get(0).getNode().getText());
                        }
                        appPost.setCreateTime(System.currentTimeMillis());
                        appPost.setPostUrl(caption);
                        appPost.setRemotePathImage(media.getGraphql().getShortcodeMedia().getDisplayUrl());

                        // A video post must have a non-empty video URL, or the parse fails into
                        // parse_error.
                        if (media.getGraphql().getShortcodeMedia().isVideo()) {
                            if (!StringChecks.isNotEmpty(media.getGraphql().getShortcodeMedia().getVideoUrl())) {
                                throw new Exception("Video url is empty");
                            }
                            appPost.setVideoUrl(media.getGraphql().getShortcodeMedia().getVideoUrl());
                        }
                        threadsPost.getLstPost().add(appPost);
                    }

                    // The avatar and username come from the shortcode owner, and the full name is
                    // left empty.
                    AppUser appUser = new AppUser();
                    appUser.setFullname("");
                    appUser.setUserAvatar(media.getGraphql().getShortcodeMedia().getOwner().getProfilePicUrl());
                    appUser.setUsername(media.getGraphql().getShortcodeMedia().getOwner().getUsername());
                    threadsPost.setUser(appUser);
                } catch (Exception e) {
                    e.printStackTrace();
                    tracker.recordAttempt("EMBED", "parse_error", startTime);
                    // Thử phương án dự phòng
                    InstagramDownloader.tryDownloadSource(0, postUrl, caption, threadsPost, callbackDispatcher);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            tracker.recordAttempt("EMBED", "error", startTime);
            // Thử phương án dự phòng nếu lỗi
            InstagramDownloader.tryDownloadSource(0, postUrl, caption, threadsPost, callbackDispatcher);
            return;
        }
        // Reached only after either parse path succeeded and the user was set on threadsPost.
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // PostTask receives the post URL and caption as well, unlike MediaPostTask in the
            // other branches.
            executor.execute(new PostTask(threadsPost, mainHandler, tracker,
                    this.offset, (String) this.primary, (String) this.secondary,
                    callbackDispatcher));
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
            tracker.recordAttempt("EMBED", "error", startTime);
            // Thử phương án dự phòng
            InstagramDownloader.tryDownloadSource(0, postUrl, caption, threadsPost, callbackDispatcher);
        }
    }

    /**
     * Makes sure the write node has a block, then returns how many bytes fit before its end, at
     * most maxLength.
     */
    public int reserveBytes(int maxLength) {
        switch (this.kind) {
            case 5: {
                // Makes sure the write node is backed by a segment.
                SegmentNode segmentNode = (SegmentNode) this.extra;

                if (segmentNode.segment == null) {
                    SegmentPool segmentPool = (SegmentPool) this.client;
                    Allocation segment;
                    // The pool monitor guards allocatedCount, availableCount and the available
                    // array, which trimTo and releaseNodes also change.
                    synchronized (segmentPool) {
                        int allocated = ++segmentPool.allocatedCount;
                        int available = segmentPool.availableCount;
                        // A pooled block is taken from the top of the stack, and its slot is
                        // nulled so the array does not keep a second reference.
                        if (available > 0) {
                            Allocation[] pooled = (Allocation[]) segmentPool.available;
                            available--;
                            segmentPool.availableCount = available;
                            segment = pooled[available];
                            ((Allocation[]) segmentPool.available)[segmentPool.availableCount] = null;
                        } else {
                            // With none pooled, a new 65536-byte block is made; the available
                            // array is doubled once allocations exceed its length, for example
                            // from 16 to 32 slots on the 17th, so every block can later be pushed
                            // back.
                            segment = new Allocation(new byte[65536], 0);
                            Allocation[] pooled = (Allocation[]) segmentPool.available;
                            if (allocated > pooled.length) {
                                segmentPool.available = Arrays.copyOf(pooled, pooled.length * 2);
                            }
                        }
                    }

                    // The new tail starts at the current node's endOffset, so consecutive nodes
                    // cover adjacent byte ranges.
                    SegmentNode newTail = new SegmentNode(((SegmentNode) this.extra).endOffset, 2);

                    segmentNode.segment = segment;
                    segmentNode.next = newTail;
                }

                // For example, with endOffset 65536 and offset 65000, a request for 1000 bytes
                // returns 536.
                return Math.min(maxLength, (int) (((SegmentNode) this.extra).endOffset - offset));
            }
            // Kind 6 follows the same steps with exoplayer2 Allocation blocks.
            default: {
                // Makes sure the write node is backed by a segment.
                SegmentNode segmentNode2 = (SegmentNode) this.extra;

                if (segmentNode2.segment == null) {
                    SegmentPool segmentPool = (SegmentPool) this.client;
                    com.google.android.exoplayer2.upstream.Allocation segment;
                    synchronized (segmentPool) {
                        int allocated = ++segmentPool.allocatedCount;
                        int available = segmentPool.availableCount;
                        if (available > 0) {
                            com.google.android.exoplayer2.upstream.Allocation[] pooled = (com.google.android.exoplayer2.upstream.Allocation[]) segmentPool.available;
                            available--;
                            segmentPool.availableCount = available;
                            segment = pooled[available];
                            ((com.google.android.exoplayer2.upstream.Allocation[]) segmentPool.available)[segmentPool.availableCount] = null;
                        } else {
                            segment = new com.google.android.exoplayer2.upstream.Allocation(new byte[65536], 0);
                            com.google.android.exoplayer2.upstream.Allocation[] pooled = (com.google.android.exoplayer2.upstream.Allocation[]) segmentPool.available;
                            if (allocated > pooled.length) {
                                segmentPool.available = Arrays.copyOf(pooled, pooled.length * 2);
                            }
                        }
                    }

                    SegmentNode newTail = new SegmentNode(((SegmentNode) this.extra).endOffset, 3);

                    segmentNode2.segment = segment;
                    segmentNode2.next = newTail;
                }

                return Math.min(maxLength, (int) (((SegmentNode) this.extra).endOffset - offset));
            }
        }
    }

    /**
     * Copies length bytes starting at absolute position offset1 from exoplayer2 blocks into bytes,
     * and returns the node holding the next unread byte; the chain must reach offset1 plus length.
     */
    public static SegmentNode copyFromBlocksToArray(SegmentNode segmentNode, long offset1, byte[] bytes, int length) {

        // Skips nodes that end at or before the start position.
        while (offset1 >= segmentNode.endOffset) {
            segmentNode = (SegmentNode) segmentNode.next;
        }

        int remainingLength = length;
        while (remainingLength > 0) {
            // For example, with nodes covering 0 to 100 and 100 to 200, offset1 90 and length 30,
            // the first pass copies 10 bytes and the second copies 20.
            int toCopy = Math.min(remainingLength, (int) (segmentNode.endOffset - offset1));
            com.google.android.exoplayer2.upstream.Allocation segment = ((com.google.android.exoplayer2.upstream.Allocation) segmentNode.segment);
            // The source index is the block's own offset plus the distance from the node start;
            // the destination index is the number of bytes already copied.
            System.arraycopy(segment.data, segment.offset + (int) (offset1 - segmentNode.startOffset), bytes, length - remainingLength, toCopy);
            remainingLength -= toCopy;
            offset1 += toCopy;
            // The node advances only on an exact end, so a copy that stops mid-node returns that
            // same node for the next read.
            if (offset1 == segmentNode.endOffset) {
                segmentNode = (SegmentNode) segmentNode.next;
            }
        }
        return segmentNode;
    }

    /**
     * Same walk as copyFromBlocksToArray, but each put() also advances the destination buffer's
     * position.
     */
    public static SegmentNode copyFromBlocksToBuffer(SegmentNode segmentNode, long offset1, ByteBuffer destination, int length) {
        while (offset1 >= segmentNode.endOffset) {
            segmentNode = (SegmentNode) segmentNode.next;
        }

        int remainingLength = length;
        while (remainingLength > 0) {
            int toCopy = Math.min(remainingLength, (int) (segmentNode.endOffset - offset1));
            com.google.android.exoplayer2.upstream.Allocation segment = ((com.google.android.exoplayer2.upstream.Allocation) segmentNode.segment);
            destination.put(segment.data, segment.offset + (int) (offset1 - segmentNode.startOffset), toCopy);
            remainingLength -= toCopy;
            offset1 += toCopy;
            if (offset1 == segmentNode.endOffset) {
                segmentNode = (SegmentNode) segmentNode.next;
            }
        }
        return segmentNode;
    }

    /**
     * Reads one sample out of com.google.android.exoplayer2.upstream.Allocation-backed nodes into buffer. An optional encryption header is
     * consumed first, because both blocks below read from extrasHolder.offset and the header's
     * bytes must not end up in the sample data. Otherwise this matches readSubsampleEncryption.
     */
    public static SegmentNode readSubsampleEncryptionLegacy(
            SegmentNode readPosition, com.google.android.exoplayer2.decoder.DecoderInputBuffer buffer, SampleInfo extrasHolder, com.google.android.exoplayer2.util.ParsableByteArray scratch) {
        if (buffer.isEncrypted()) {
            long offset = extrasHolder.offset;
            scratch.reset(1);
            readPosition = copyFromBlocksToArray(readPosition, offset, scratch.getData(), 1);
            offset++;
            byte signalByte = scratch.getData()[0];
            // The high bit of the signal byte flags a subsample table and the low seven bits give
            // the IV size; for example, 0x88 means a table and an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7F;

            com.google.android.exoplayer2.decoder.CryptoInfo cryptoInfo = buffer.cryptoInfo;
            if (cryptoInfo.iv == null) {
                // The 16-byte IV array is allocated once and zeroed on reuse, so an IV shorter
                // than 16 bytes leaves zero padding at the end.
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            readPosition = copyFromBlocksToArray(readPosition, offset, cryptoInfo.iv, ivSize);
            offset += ivSize;

            int subsampleCount = 1;
            if (subsampleEncryption) {
                scratch.reset(2);
                readPosition = copyFromBlocksToArray(readPosition, offset, scratch.getData(), 2);
                offset += 2;
                subsampleCount = scratch.readUnsignedShort();
            }

            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // The arrays are reused when they are long enough; only the first subsampleCount
            // entries are written.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each table entry is 6 bytes, a 2-byte clear size and a 4-byte encrypted size, so
                // 3 subsamples read 18 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                scratch.reset(subsampleDataLength);
                readPosition = copyFromBlocksToArray(readPosition, offset, scratch.getData(), subsampleDataLength);
                offset += subsampleDataLength;
                scratch.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch.readUnsignedShort();
                    encryptedDataSizes[i] = scratch.readInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // Without a table everything after the header is encrypted; with size 100 and a
                // 9-byte header (1 plus an 8-byte IV), that is 91.
                encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.offset);
            }

            com.google.android.exoplayer2.extractor.TrackOutput.CryptoData encryptionLegacy = (com.google.android.exoplayer2.extractor.TrackOutput.CryptoData) extrasHolder.encryption;
            byte[] key = encryptionLegacy.encryptionKey;
            byte[] iv = cryptoInfo.iv;
            int mode = encryptionLegacy.cryptoMode;
            int encryptedBlocks = encryptionLegacy.encryptedBlocks;
            int clearBlocks = encryptionLegacy.clearBlocks;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            // The framework MediaCodec.CryptoInfo gets the same values as the library object.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.getFrameworkCryptoInfo();
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            // MediaCodec.CryptoInfo.Pattern exists only from API level 24, so older devices get no
            // pattern.
            if (com.google.android.exoplayer2.util.Util.SDK_INT >= 24) {
                MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks);
                frameworkCryptoInfo.setPattern(pattern);
            }

            // The sample window moves past the header; with a 9-byte header, offset grows by 9 and
            // size shrinks by 9.
            int bytesRead = (int) (offset - extrasHolder.offset);
            extrasHolder.offset += bytesRead;
            extrasHolder.size -= bytesRead;
        }

        if (buffer.hasSupplementalData()) {
            // Read the size of the sample data that precedes the supplemental data.
            scratch.reset(4);
            // The 4-byte size is read big-endian by readInt.
            readPosition = copyFromBlocksToArray(readPosition, extrasHolder.offset, scratch.getData(), 4);
            int encryptionDataSize = scratch.readInt();
            extrasHolder.offset += 4;
            extrasHolder.size -= 4;

            long offset = extrasHolder.offset;

            buffer.ensureSpaceForWrite(encryptionDataSize);
            readPosition = copyFromBlocksToBuffer(readPosition, offset, buffer.data, encryptionDataSize);
            extrasHolder.offset += encryptionDataSize;
            extrasHolder.size -= encryptionDataSize;

            // The remaining bytes are the supplemental data.
            if (buffer.supplementalData == null || buffer.supplementalData.capacity() < extrasHolder.size) {
                buffer.supplementalData = ByteBuffer.allocate(extrasHolder.size);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }
            readPosition = copyFromBlocksToBuffer(readPosition, extrasHolder.offset, buffer.supplementalData, extrasHolder.size);
        } else {
            buffer.ensureSpaceForWrite(extrasHolder.size);
            readPosition = copyFromBlocksToBuffer(readPosition, extrasHolder.offset, buffer.data, extrasHolder.size);
        }
        return readPosition;
    }

    /**
     * Media3 counterpart of readSubsampleEncryptionLegacy: it reads the same header layout and
     * fills the media3 DecoderInputBuffer through the Allocation-backed copy helpers.
     */
    public static SegmentNode readSubsampleEncryption(
            SegmentNode readPosition, DecoderInputBuffer buffer, SampleInfo extrasHolder, ParsableByteArray scratch) {
        if (buffer.isEncrypted()) {
            long offset = extrasHolder.offset;
            scratch.reset(1);
            // The first byte of the sample window is the signal byte, which sets the rest of the
            // header layout.
            readPosition = copyFromSegmentsToArray(readPosition, offset, scratch.getData(), 1);
            offset++;
            byte signalByte = scratch.getData()[0];
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            // Masking with 0x7F limits the IV size to at most 127 bytes, while the array allocated
            // below holds 16.
            int ivSize = signalByte & 0x7F;

            CryptoInfo cryptoInfo = buffer.cryptoInfo;
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            // The IV is copied into the start of the zeroed array, and offset moves past it.
            readPosition = copyFromSegmentsToArray(readPosition, offset, cryptoInfo.iv, ivSize);
            offset += ivSize;

            int subsampleCount = 1;
            if (subsampleEncryption) {
                scratch.reset(2);
                readPosition = copyFromSegmentsToArray(readPosition, offset, scratch.getData(), 2);
                offset += 2;
                // The count is an unsigned 16-bit value, so it ranges from 0 to 65535.
                subsampleCount = scratch.readUnsignedShort();
            }

            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // The table is read into scratch and then parsed from position 0, alternating
                // readUnsignedShort and readInt.
                int subsampleDataLength = 6 * subsampleCount;
                scratch.reset(subsampleDataLength);
                readPosition = copyFromSegmentsToArray(readPosition, offset, scratch.getData(), subsampleDataLength);
                offset += subsampleDataLength;
                scratch.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch.readUnsignedShort();
                    encryptedDataSizes[i] = scratch.readInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // The single subsample covers the whole remaining sample, so its clear size is
                // zero.
                encryptedDataSizes[0] = extrasHolder.size - (int) (offset - extrasHolder.offset);
            }

            // Key, mode and block pattern come from the CryptoData held in extrasHolder, while the
            // IV and sizes come from the sample header.
            TrackOutput.CryptoData encryptionLegacy = (TrackOutput.CryptoData) extrasHolder.encryption;
            byte[] key = encryptionLegacy.encryptionKey;
            byte[] iv = cryptoInfo.iv;
            int mode = encryptionLegacy.cryptoMode;
            int encryptedBlocks = encryptionLegacy.encryptedBlocks;
            int clearBlocks = encryptionLegacy.clearBlocks;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            // The framework object is filled as well, because decoders that queue secure input
            // read that object.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.getFrameworkCryptoInfo();
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            if (Util.SDK_INT >= 24) {
                MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks);
                frameworkCryptoInfo.setPattern(pattern);
            }

            // Advancing extrasHolder keeps the reads below from copying header bytes into the
            // sample data.
            int bytesRead = (int) (offset - extrasHolder.offset);
            extrasHolder.offset += bytesRead;
            extrasHolder.size -= bytesRead;
        }

        if (buffer.hasSupplementalData()) {
            // Read the size of the sample data that precedes the supplemental data.
            scratch.reset(4);
            readPosition = copyFromSegmentsToArray(readPosition, extrasHolder.offset, scratch.getData(), 4);
            // The prefix gives the length of the main sample data that comes before the
            // supplemental data.
            int encryptionDataSize = scratch.readInt();
            extrasHolder.offset += 4;
            extrasHolder.size -= 4;

            long offset = extrasHolder.offset;

            // ensureSpaceForWrite makes buffer.data large enough before the copy writes into it.
            buffer.ensureSpaceForWrite(encryptionDataSize);
            readPosition = copyFromSegmentsToBuffer(readPosition, offset, buffer.data, encryptionDataSize);
            extrasHolder.offset += encryptionDataSize;
            extrasHolder.size -= encryptionDataSize;

            // The remaining bytes are the supplemental data.
            if (buffer.supplementalData == null || buffer.supplementalData.capacity() < extrasHolder.size) {
                // All bytes left after the main data go to supplementalData; for example, with 500
                // bytes left and a prefix of 400, 96 bytes remain here.
                buffer.supplementalData = ByteBuffer.allocate(extrasHolder.size);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }
            readPosition = copyFromSegmentsToBuffer(readPosition, extrasHolder.offset, buffer.supplementalData, extrasHolder.size);
        } else {
            buffer.ensureSpaceForWrite(extrasHolder.size);
            // Without supplemental data, the whole remaining window is copied into buffer.data.
            readPosition = copyFromSegmentsToBuffer(readPosition, extrasHolder.offset, buffer.data, extrasHolder.size);
        }
        return readPosition;
    }

    /**
     * Copies length bytes from media3 blocks starting at absolute position offset, and returns the
     * node that holds the next byte; the chain must cover the whole range.
     */
    public static SegmentNode copyFromSegmentsToArray(SegmentNode readPosition, long offset, byte[] data, int length) {
        while (offset >= readPosition.endOffset) {
            readPosition = (SegmentNode) readPosition.next;
        }

        int remainingLength = length;
        while (remainingLength > 0) {
            // Each pass copies up to the end of the current node, so a read that crosses a node
            // boundary splits across two blocks.
            int toCopy = Math.min(remainingLength, (int) (readPosition.endOffset - offset));
            Allocation segment = (Allocation) readPosition.segment;
            System.arraycopy(segment.data, segment.offset + (int) (offset - readPosition.startOffset),
                    data, length - remainingLength, toCopy);
            remainingLength -= toCopy;
            offset += toCopy;
            // Stopping exactly at a node's end moves to the next node, so the caller's next read
            // starts there.
            if (offset == readPosition.endOffset) {
                readPosition = (SegmentNode) readPosition.next;
            }
        }
        return readPosition;
    }

    /**
     * Same walk as copyFromSegmentsToArray, but into a ByteBuffer whose position advances with
     * each put().
     */
    public static SegmentNode copyFromSegmentsToBuffer(SegmentNode readPosition, long offset, ByteBuffer data, int length) {
        while (offset >= readPosition.endOffset) {
            readPosition = (SegmentNode) readPosition.next;
        }

        int remainingLength = length;
        while (remainingLength > 0) {
            int toCopy = Math.min(remainingLength, (int) (readPosition.endOffset - offset));
            Allocation segment = (Allocation) readPosition.segment;
            data.put(segment.data, segment.offset + (int) (offset - readPosition.startOffset), toCopy);
            remainingLength -= toCopy;
            offset += toCopy;
            if (offset == readPosition.endOffset) {
                readPosition = (SegmentNode) readPosition.next;
            }
        }
        return readPosition;
    }

    /**
     * Frees every leading node whose whole range lies before targetDepth; -1 frees nothing.
     */
    public void trimTo(long targetDepth) {
        switch (this.kind) {
            case 5:
                if (targetDepth != -1L) {
                    SegmentNode head;
                    // Discard segments that only contain depleted bytes.
                    while (true) {
                        head = (SegmentNode) this.primary;
                        // A node is freed when targetDepth is at or past its endOffset; with nodes
                        // covering 0 to 65536 and 65536 to 131072, target 65536 frees only the
                        // first.
                        if (targetDepth < head.endOffset) {
                            break;
                        }
                        // The pool is not grown here; it relies on reserveBytes having sized the
                        // available array for every allocated block.
                        SegmentPool pool = (SegmentPool) this.client;
                        Allocation segment = (Allocation) head.segment;
                        // Return the removed byte segment to the pool for reuse.
                        synchronized (pool) {
                            ((Allocation[]) pool.available)[pool.availableCount++] = segment;
                            pool.allocatedCount--;
                            // notifyAll wakes any thread waiting on the pool monitor for a
                            // returned block.
                            pool.notifyAll();
                        }
                        SegmentNode removedHead = (SegmentNode) this.primary;
                        // The freed node keeps neither its block nor a link, so it cannot be used
                        // to reach the live chain.
                        removedHead.segment = null;
                        SegmentNode next = (SegmentNode) removedHead.next;
                        removedHead.next = null;
                        this.primary = next;
                    }

                    // A read node that starts before the new head has been freed, so it is moved
                    // to the head.
                    if (((SegmentNode) this.secondary).startOffset < head.startOffset) {
                        // Keep the read position from pointing at a discarded node.
                        this.secondary = head;
                    }
                }
                return;
            // Kind 6 frees exoplayer2 blocks in the same way.
            default:
                if (targetDepth != -1L) {
                    SegmentNode head;
                    // Discard segments that only contain depleted bytes.
                    while (true) {
                        head = (SegmentNode) this.primary;
                        if (targetDepth < head.endOffset) {
                            break;
                        }
                        SegmentPool pool = (SegmentPool) this.client;
                        com.google.android.exoplayer2.upstream.Allocation segment = (com.google.android.exoplayer2.upstream.Allocation) head.segment;
                        // Return the removed byte segment to the pool for reuse.
                        synchronized (pool) {
                            ((com.google.android.exoplayer2.upstream.Allocation[]) pool.available)[pool.availableCount++] = segment;
                            pool.allocatedCount--;
                            pool.notifyAll();
                        }
                        SegmentNode removedHead = (SegmentNode) this.primary;
                        removedHead.segment = null;
                        SegmentNode next = (SegmentNode) removedHead.next;
                        removedHead.next = null;
                        this.primary = next;
                    }

                    if (((SegmentNode) this.secondary).startOffset < head.startOffset) {
                        // Keep the read position from pointing at a discarded node.
                        this.secondary = head;
                    }
                }
                return;
        }
    }

    /**
     * Pushes the blocks of nodes and of every following node back to the pool, stopping at the
     * first node without a block; only the given node's links are cleared.
     */
    public void releaseNodes(SegmentNode nodes) {
        // A node without a block has nothing to return, so the pool is not locked.
        if (nodes.segment == null) {
            return;
        }

        SegmentPool pool = (SegmentPool) this.client;
        synchronized (pool) {
            SegmentNode next = nodes;
            do {
                ((Allocation[]) pool.available)[pool.availableCount++] = (Allocation) next.segment;
                pool.allocatedCount--;
                // The walk ends at a null link or at a tail without a block, such as the one
                // reserveBytes appends.
                next = (SegmentNode) next.next;
            } while (next != null && next.segment != null);
            // A single notifyAll runs after all blocks are back, so waiting threads see the full
            // count.
            pool.notifyAll();
        }
        nodes.segment = null;
        nodes.next = null;
    }
}
