/*
 * Packs one of many deferred actions into a single Runnable: a constructor stores an int kind and
 * up to three argument objects, and run() switches on kind, casts the objects to the types that
 * branch expects and performs that one action. The branches load and show native and banner ads,
 * deliver HTTP responses and failures, forward media-player load, format and queue events, load
 * emoji fonts, handle a messaging intent, set a crash-report key, download media from a page and
 * update a list selection. Whoever builds the runnable picks the kind, so the argument order must
 * match the casts in that branch, or run() fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.Lazy;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ironsource.Ha;
import com.ironsource.I2;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlinx.coroutines.CoroutineScope;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

import retrofit2.Callback;
import retrofit2.Response;
import org.chromium.net.CallbackException;

import uet.video.downloader.videodownloader.threads.ui.BaseActivity;
import uet.video.downloader.videodownloader.threads.ui.fqa.HowToUserVPNActivity;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case, and any other value
     * falls to the default selection-update branch.
     */
    public final int kind;
    /**
     * First argument. Its type depends on kind, for example the BaseActivity for kind 1 or the
     * configuration map for kind 27.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 27. The adapter argument is not stored; the kind 27 branch reaches init through
     * the static field MintegralMediationAdapter.d instead.
     */
    public DispatchRunnable(final MintegralMediationAdapter adapter, final Map configuration, final Context context,
            final InitializationCompleteCallback callback) {
        this.kind = 27;
        this.first = configuration;
        this.second = context;
        this.third = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands its three arguments straight to the static AnalyticsClient.b.
                AnalyticsClient.b((Sdk.SDKError.Reason) this.first, (String) this.second,
                        (com.vungle.ads.internal.util.s) this.third);
                break;
            case 1: {
                final BaseActivity activity = (BaseActivity) this.first;
                final String adUnitId = (String) this.second;
                final BigNativeAdLoaderCallback target = (BigNativeAdLoaderCallback) this.third;
                // The request asks for the native format only. Its sets, maps and bundle start
                // empty, its optional fields are null or false, and AdChoices sits top right.
                final List formats = Collections.singletonList(ads_mobile_sdk.j53.NATIVE);
                final LinkedHashSet firstSet = new LinkedHashSet<>();
                final LinkedHashMap firstMap = new LinkedHashMap<>();
                final Bundle extras = new Bundle();
                final HashSet secondSet = new HashSet<>();
                final HashSet thirdSet = new HashSet<>();
                final LinkedHashMap secondMap = new LinkedHashMap<>();
                final EmptyExtras defaults = EmptyExtras.INSTANCE;
                final RequestKind requestKind = RequestKind.UNKNOWN;
                final AdChoicesPlacement placement = AdChoicesPlacement.TOP_RIGHT;
                final List formatList = ListUtils.copyOf(formats);
                // LoadCallback gets the activity, kind 27 and the target. Kind 2 below expects
                // exactly this shape: a LoadCallback whose owner is a BaseActivity, plus a
                // BigNativeAdLoaderCallback.
                NativeAdLoader.load(new AdLoadRequest(adUnitId, firstSet, null, firstMap, extras, secondSet, thirdSet,
                        secondMap, null, formatList, defaults, false, requestKind, placement, null, null, false, false,
                        null, defaults, false, false), new LoadCallback(activity, 27, target));
                break;
            }
            case 2: {
                final LoadCallback callback = (LoadCallback) this.first;
                final ads_mobile_sdk.l12 ad = (ads_mobile_sdk.l12) this.second;
                final BigNativeAdLoaderCallback target = (BigNativeAdLoaderCallback) this.third;
                final Activity activity = (BaseActivity) callback.owner;
                // An ad that arrives after the activity began finishing or was destroyed has no
                // screen to go on. It is destroyed here instead of being attached.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // target.kind 0 picks the big native layout, and every other kind picks the
                    // small one.
                    switch (target.kind) {
                        case 0:
                            target.activity.showBigNativeAd(target.container, ad);
                            break;
                        default:
                            target.activity.showSmallNativeAd(target.container, ad);
                            break;
                    }
                } else {
                    ad.destroy();
                }
                break;
            }
            case 3: {
                final BaseFragment fragment = (BaseFragment) this.first;
                final String adUnitId = (String) this.second;
                final FragmentAdTarget target = (FragmentAdTarget) this.third;
                // Kind 3 builds the same native-only request as kind 1, but the owner is a
                // fragment and the LoadCallback is built with kind 28 and a FragmentAdTarget.
                final List formats = Collections.singletonList(ads_mobile_sdk.j53.NATIVE);
                final LinkedHashSet firstSet = new LinkedHashSet<>();
                final LinkedHashMap firstMap = new LinkedHashMap<>();
                final Bundle extras = new Bundle();
                final HashSet secondSet = new HashSet<>();
                final HashSet thirdSet = new HashSet<>();
                final LinkedHashMap secondMap = new LinkedHashMap<>();
                final EmptyExtras defaults = EmptyExtras.INSTANCE;
                final RequestKind requestKind = RequestKind.UNKNOWN;
                final AdChoicesPlacement placement = AdChoicesPlacement.TOP_RIGHT;
                final List formatList = ListUtils.copyOf(formats);
                NativeAdLoader.load(new AdLoadRequest(adUnitId, firstSet, null, firstMap, extras, secondSet, thirdSet,
                        secondMap, null, formatList, defaults, false, requestKind, placement, null, null, false, false,
                        null, defaults, false, false), new LoadCallback(fragment, 28, target));
                break;
            }
            case 4: {
                final BaseFragment fragment = (BaseFragment) this.first;
                final FragmentActivity activity = (FragmentActivity) this.second;
                final PendingAd pendingAd = (PendingAd) this.third;
                // When canShowAd returns false the pending ad is left unshown. An Exception from
                // show is printed and recorded with the crash reporter, so it does not leave
                // run().
                if (fragment.canShowAd(activity)) {
                    try {
                        pendingAd.show(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.getInstance().recordException(e);
                    }
                }
                break;
            }
            case 5: {
                final LoadCallback callback = (LoadCallback) this.first;
                final ads_mobile_sdk.l12 ad = (ads_mobile_sdk.l12) this.second;
                final FragmentAdTarget target = (FragmentAdTarget) this.third;
                final Fragment fragment = (BaseFragment) callback.owner;
                // A fragment that is no longer added, or has lost its activity, cannot host the
                // view, so the ad is destroyed.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    // target.kind 3 casts the host to HomeFragment. Any other kind casts it to
                    // FeedFragment, which throws ClassCastException if the host is not one.
                    switch (target.kind) {
                        case 3:
                            ((HomeFragment) target.host).showNativeAd((FrameLayout) target.container, ad);
                            break;
                        default:
                            ((FeedFragment) target.host).showNativeAd((FrameLayout) target.container, ad);
                            break;
                    }
                } else {
                    ad.destroy();
                }
                break;
            }
            case 6:
                ((BiConsumer) this.first).accept((String) this.second, this.third);
                break;
            case 7: {
                final CrashReportingCore core = (CrashReportingCore) this.first;
                final String key = (String) this.second;
                final String value = (String) this.third;
                // The key and value go into the custom-keys store of the user metadata held by the
                // core's handler.
                final UserMetadataHandler handler = core.metadataHandler;
                try {
                    ((KeyValueStore) handler.metadata.customKeys).put(key, value);
                } catch (IllegalArgumentException e) {
                    final Context context = handler.context;
                    // Rethrow only in debuggable apps.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    // When the context is null or the app is not debuggable, the failure is only
                    // logged and the key is dropped, so run() completes normally.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.",
                            null);
                }
                break;
            }
            case 8: {
                final ResponseDeliverer deliverer = (ResponseDeliverer) this.first;
                final Callback callback = (Callback) this.second;
                final Response response = (Response) this.third;
                final HttpCall call = deliverer.call;
                // A cancel seen at delivery time wins over the response. The callback gets
                // onFailure with an IOException "Canceled", and onResponse is not called.
                if (call.engine.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
            case 9: {
                final ResponseDeliverer deliverer = (ResponseDeliverer) this.first;
                final Callback callback = (Callback) this.second;
                final Throwable error = (Throwable) this.third;
                // Kind 9 passes the error to onFailure as it is, together with the deliverer's
                // call.
                callback.onFailure(deliverer.call, error);
                break;
            }
            case 10: {
                final SpecialEffectsController controller = (SpecialEffectsController) this.first;
                final View view = (View) this.second;
                final SpecialEffectsInfo operation = (SpecialEffectsInfo) this.third;
                // The container ends the view's transition first, and only then is the operation
                // marked complete.
                controller.container.endViewTransition(view);
                operation.completeSpecialEffect();
                break;
            }
            case 11: {
                final DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                final DrmSessionEventListener listener = (DrmSessionEventListener) this.second;
                final Exception error = (Exception) this.third;
                // The dispatcher supplies the window index and media period id, so the listener
                // learns which period the DRM error belongs to.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                break;
            }
            case 12: {
                final EmojiFontInitializer initializer = (EmojiFontInitializer) this.first;
                final EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    final FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(initializer.context);
                    // A null config throws here so that it goes through the same catch as any
                    // other failure. The callback then gets onFailed and the executor is shut
                    // down.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final EmojiCompat.MetadataRepoLoader loader = FontMetadataLoader.of(config);
                    // The executor becomes the config's loading executor before load starts.
                    // ExecutorLoadCallback wraps the callback together with that same executor.
                    config.setLoadingExecutor(executor);
                    loader.load(new ExecutorLoadCallback(callback, executor));
                } catch (Throwable t) {
                    callback.onFailed(t);
                    executor.shutdown();
                }
                break;
            }
            case 13: {
                final FirebaseMessagingService service = (FirebaseMessagingService) this.first;
                final Intent intent = (Intent) this.second;
                final TaskCompletionSource completion = (TaskCompletionSource) this.third;
                try {
                    service.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                break;
            }
            case 14:
                // Kind 14 forwards the ad info, error and Ha instance to the static Ha.p.
                Ha.p((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, (Ha) this.third);
                break;
            case 15: {
                final HowToUserVPNActivity activity = (HowToUserVPNActivity) this.first;
                final BannerAdHolder holder = (BannerAdHolder) this.second;
                final BannerAdCallbacks callbacks = (BannerAdCallbacks) this.third;
                // The relay is a TypedHolder of kind 25 wrapping the activity and holder. It is
                // handed to the am listener below.
                final TypedHolder relay = new TypedHolder(activity, holder, false, 25);
                // The old ad is read before holder.currentAd is replaced further down. If present,
                // it is released by a BannerReleaseTask launched on the component's u scope, not
                // released inline.
                final LoadedBannerAd previousAd = holder.currentAd;
                if (previousAd != null) {
                    Coroutines.launch((CoroutineScope) ((ads_mobile_sdk.vf0) ads_mobile_sdk.zz0.a()).u.get(), null, null,
                            new BannerReleaseTask(previousAd, null, 6), 3);
                }
                final ads_mobile_sdk.am adListener = new ads_mobile_sdk.am(relay, holder);
                final ads_mobile_sdk.cm1 loader = (ads_mobile_sdk.cm1) ((ads_mobile_sdk.vf0) ads_mobile_sdk.zz0.a()).q3.get();
                final ads_mobile_sdk.vf0 component = (ads_mobile_sdk.vf0) ads_mobile_sdk.zz0.a();
                final ads_mobile_sdk.ii0 builder = new ads_mobile_sdk.ii0(component.c, 1);
                // The builder is set to the BANNER format, the same callbacks object fills four of
                // its callback slots, and both boolean options are switched off.
                builder.d = ads_mobile_sdk.j53.BANNER;
                builder.b = callbacks;
                builder.c = callbacks;
                builder.g = callbacks;
                builder.h = callbacks;
                builder.b(false);
                builder.a(false);
                final AdLoaderConfig config = builder.a_5();
                // The qo task bundles the config, the listener and the holder, and goes to the
                // loader taken from the component's q3.
                loader.a((Runnable) new ads_mobile_sdk.qo(config, adListener, holder, null, 0));
                // The holder takes the provider's ad right after the load is handed off. The next
                // kind 15 run therefore finds this ad and releases it before loading again.
                holder.currentAd = (LoadedBannerAd) ((Lazy) config.adProvider).get();
                break;
            }
            case 16:
                // Kind 16 forwards the view and layout params to the static I2.L.
                I2.L((I2) this.first, (View) this.second, (FrameLayout.LayoutParams) this.third);
                break;
            case 17: {
                final String tag = (String) this.second;
                final String name = (String) this.first;
                final SourceFallbackTask next = (SourceFallbackTask) this.third;
                // Logs that the named source gave nothing usable, then runs the next fallback
                // directly on this thread instead of queueing it.
                InstagramDownloader.logScriptMessage(tag, "no usable result for " + name + ", trying next");
                next.run();
                break;
            }
            case 18: {
                final UploadDataSinkBase sink = (UploadDataSinkBase) this.first;
                final String name = (String) this.second;
                final CheckedRunnable task = (CheckedRunnable) this.third;
                // The trace section opens before any work. Both exit paths below close it.
                Trace.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + name + " running callback");
                try {
                    final HttpUrlRequest request = ((JavaUploadSink) sink).request;
                    // Any Throwable from the upload task is reported to the request as a
                    // CallbackExceptionImpl instead of propagating out of run().
                    try {
                        task.runChecked();
                    } catch (Throwable e) {
                        request.onCallbackError(new CallbackExceptionImpl("Exception received from UploadDataProvider", e));
                    }
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                break;
            }
            case 19: {
                final HttpUrlRequest request = (HttpUrlRequest) this.first;
                final String location = (String) this.second;
                final UrlResponseInfo info = (UrlResponseInfo) this.third;
                // The location is resolved against the current URL. For example, base path "/a/c"
                // with location "b" gives "/a/b", and an absolute location replaces the base. The
                // result is kept as the pending redirect URL.
                final String newUrl = request.pendingRedirectUrl = URI.create(request.currentUrl).resolve(location).toString();
                // The URL chain grows by one entry for each redirect handled here.
                request.urlChain.add(newUrl);
                // Calls transitionState with 2 and 3, passing an IndexedTask of kind 22 that
                // carries the response info.
                request.transitionState(2, 3, new IndexedTask(request, 22, info));
                break;
            }
            case 20: {
                final CallbackDispatcher dispatcher = (CallbackDispatcher) this.first;
                final UrlResponseInfo info = (UrlResponseInfo) this.second;
                final CronetException error = (CronetException) this.third;
                final HttpUrlRequest request = dispatcher.request;
                // An Exception from the user's onFailed is logged under "onFailed". finish() and
                // the active-request decrement therefore still run.
                try {
                    dispatcher.callback.onFailed(request, info, error);
                } catch (Exception e) {
                    request.logCallbackError("onFailed", e);
                }
                dispatcher.finish();
                // The engine's active request count drops by one for each failure dispatched
                // through this branch.
                request.engine.activeRequestCount.decrementAndGet();
                break;
            }
            case 21: {
                final QueueUpdateListener listener = (QueueUpdateListener) this.first;
                final ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId readingPeriod = (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) this.third;
                final PlaybackCollector collector = listener.collector;
                // The builder is built once. The tracker keeps its own immutable copy of the
                // queue.
                final ImmutableList queue = builder.build();
                final PeriodQueueTracker tracker = collector.queueTracker;
                final com.google.android.exoplayer2.Player player = collector.player;
                tracker.queue = ImmutableList.copyOf(queue);
                // An empty queue leaves the previous playing and reading periods in place. For
                // example, queue [p1, p2] with reading period p2 sets playing p1 and reading p2.
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) queue.get(0);
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is resolved only when none is set yet. It uses the player,
                // the new queue, the playing period and the tracker's period object.
                if ((com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.resolveCurrentPeriod(player, (ImmutableList) tracker.queue,
                            (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) tracker.playingPeriod, (com.google.android.exoplayer2.Timeline.Period) tracker.period);
                }
                // The player's current timeline is applied last, after the periods above are
                // updated.
                tracker.applyTimeline(player.getCurrentTimeline());
                break;
            }
            case 22: {
                // Kind 22 repeats kind 21 for the androidx.media3 types, using
                // resolveCurrentPeriodKey and applyKeyTimeline.
                final QueueChangeListener listener = (QueueChangeListener) this.first;
                final ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                final MediaSource.MediaPeriodId readingPeriod = (MediaSource.MediaPeriodId) this.third;
                final PlaybackEventCollector collector = listener.collector;
                final ImmutableList queue = builder.build();
                final PeriodQueueTracker tracker = collector.queueTracker;
                final Player player = collector.player;
                tracker.queue = ImmutableList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.playingPeriod = (MediaSource.MediaPeriodId) queue.get(0);
                    tracker.readingPeriod = readingPeriod;
                }
                if ((MediaSource.MediaPeriodId) tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.resolveCurrentPeriodKey(player, (ImmutableList) tracker.queue,
                            (MediaSource.MediaPeriodId) tracker.playingPeriod, (Timeline.Period) tracker.period);
                }
                tracker.applyKeyTimeline(player.getCurrentTimeline());
                break;
            }
            case 23: {
                final MediaSourceDispatcher dispatcher = (MediaSourceDispatcher) this.first;
                final MediaSourceEventListener listener = (MediaSourceEventListener) this.second;
                final MediaLoadData data = (MediaLoadData) this.third;
                // Forwards the format change with the dispatcher's window index and media period
                // id.
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, data);
                break;
            }
            case 24: {
                final com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) this.first;
                final com.google.android.exoplayer2.source.MediaSourceEventListener listener = (com.google.android.exoplayer2.source.MediaSourceEventListener) this.second;
                final com.google.android.exoplayer2.source.MediaLoadData event = (com.google.android.exoplayer2.source.MediaLoadData) this.third;
                // Kind 24 does the same as kind 23 for the exoplayer2 event types.
                listener.onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, event);
                break;
            }
            case 25: {
                final CompositeHandler handler = (CompositeHandler) this.first;
                final Pair pair = (Pair) this.second;
                // pair.first is passed as an Integer and pair.second as the media period id,
                // together with the data, to the forwarder's delegate.
                final MediaLoadData data = (MediaLoadData) this.third;
                ((PlaybackEventCollector) ((EventForwarder) handler.target).delegate).onFormatChanged((Integer) pair.first,
                        (MediaSource.MediaPeriodId) pair.second, data);
                break;
            }
            case 26: {
                final CompositeHandler handler = (CompositeHandler) this.first;
                final Pair pair = (Pair) this.second;
                // Kind 26 unpacks the pair the same way and reports a load error to the exoplayer2
                // collector.
                final Exception error = (Exception) this.third;
                ((PlaybackCollector) ((EventForwarder) handler.target).delegate).onLoadError((Integer) pair.first,
                        (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) pair.second, error);
                break;
            }
            case 27: {
                final Map configuration = (Map) this.first;
                final Context context = (Context) this.second;
                final InitializationCompleteCallback callback = (InitializationCompleteCallback) this.third;
                // The callback is wrapped in a CompositeHandler of kind 11 together with the
                // context. The configuration map is passed to init as given.
                MintegralMediationAdapter.d.init(configuration, context, new CompositeHandler(context, 11, callback));
                break;
            }
            case 28: {
                final CompositeHandler handler = (CompositeHandler) this.first;
                final String pageUrl = (String) this.second;
                final CallbackRelay relay = (CallbackRelay) this.third;
                // A missing media info, a missing URL or any exception ends in exactly one
                // onFailure. On success the method returns after the download is started.
                try {
                    final String page = CompositeHandler.loadPage(pageUrl);
                    // The page is fetched and its media data located and parsed. A null result
                    // falls through to onFailure.
                    final ParsedMedia info = CompositeHandler.parseMediaInfo(CompositeHandler.findMediaData(page));
                    if (info != null) {
                        final String mediaUrl = info.url;
                        if (mediaUrl != null) {
                            // The file name comes from the page, the media URL's extension and the
                            // parsed info.
                            handler.downloadMedia(mediaUrl,
                                    CompositeHandler.buildFileName(page, CompositeHandler.fileExtensionOf(mediaUrl), info),
                                    info, relay);
                            return;
                        }
                    }
                    relay.onFailure();
                } catch (Exception e) {
                    Log.e("PinterestDownloadUtil", "Error downloading media", e);
                    e.getMessage();
                    relay.onFailure();
                }
                break;
            }
            default: {
                // Any kind not matched above lands here and is treated as a selection update.
                final SelectionTask task = (SelectionTask) this.first;
                final String key = (String) this.second;
                final SelectableItem item = (SelectableItem) this.third;
                final SelectionState state = (SelectionState) task.owner.state;
                final SelectionController controller = state.controller;
                // The selected key is stored before the content check, so it changes even when the
                // item has no content.
                state.selectedKey = key;
                final ItemContent content = item.getContent();
                if (content != null) {
                    final ItemAdapter adapter = controller.adapter;
                    final int position = item.getPosition();
                    // The item's content is cached at its position, and the controller is marked
                    // dirty.
                    adapter.cache.items.put(position, content);
                    controller.dirty = true;
                }
                // refresh runs whether or not content was cached.
                controller.refresh();
                break;
            }
        }
    }

    public DispatchRunnable(final Object o, final Object o2, final Object o3, final int n) {
        // General constructor: the three objects must be given in the order the chosen kind's
        // branch casts them.
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Kind 17 stores the name in first and the tag in second, the reverse of the parameter order,
     * matching the reads in that branch.
     */
    public DispatchRunnable(final String tag, final String name, final SourceFallbackTask next) {
        this.kind = 17;
        this.second = tag;
        this.first = name;
        this.third = next;
    }

}
