package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.work.OverwritingInputMerger;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkt;
import com.google.android.gms.internal.measurement.zzku;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.model.media.CandidatesItem;
import uet.video.downloader.videodownloader.threads.model.media.ItemsItem;
import uet.video.downloader.videodownloader.threads.model.media.MediaReelResponse;
import uet.video.downloader.videodownloader.threads.model.media.VideoVersionsItem;

/**
 * Each instance serves one behaviour, chosen by kind, and first, second and third hold different
 * types for each kind. Every method casts these fields to the types its own kind stores, so
 * calling a method on an instance built for another kind fails with ClassCastException.
 */
public class DispatchHolder implements SectionPayloadSink, LegacySectionPayloadSink, HtmlNodeWalker, ExtractorSink,
        ResponseCallback, ValueProvider, RemoteCall, LogCallback {

    public static DispatchHolder instance;
    // selects which of the merged behaviours this instance provides
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public DispatchHolder(WorkDatabase_Impl database, int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.first = database;
                new AtomicBoolean(false);
                second = new SystemIdStatement(database, 1);
                third = new SystemIdStatement(database, 2);
                return;
            default:
                this.first = database;
                second = new InsertAdapter(database, 2);
                third = new SystemIdStatement(database, 0);
                return;
        }
    }

    /**
     * Note the argument order differs from Context.obtainStyledAttributes. The holder owns the
     * TypedArray, and recycleArray must be called once it is no longer needed.
     */
    public static DispatchHolder obtainStyled(int defStyleAttr, int defStyleRes, Context context, AttributeSet set,
            int[] attrs) {
        return new DispatchHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public static DispatchHolder obtain(Context context, AttributeSet set, int[] attrs) {
        return new DispatchHolder(context, context.obtainStyledAttributes(set, attrs));
    }

    public static DispatchHolder createTopicQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        DispatchHolder holder = new DispatchHolder(preferences, executor);
        // The deque is filled while holding its own monitor, so other code that locks the deque
        // sees either no items or all of them.
        synchronized ((ArrayDeque) holder.second) {
            ((ArrayDeque) holder.second).clear();
            String string = ((SharedPreferences) holder.first).getString("topic_operation_queue", "");
            // A stored value with no comma yields an empty queue, so even a single item must be
            // stored with a comma. split with limit -1 keeps trailing empty entries, and the loop
            // below skips them. For example, "a,,b," gives the queue [a, b].
            if (TextUtils.isEmpty(string) || !string.contains(",")) {
                return holder;
            }
            String[] items = string.split(",", -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) holder.second).add(item);
                }
            }
        }
        return holder;
    }

    public static Method findPublicMethod(Class clazz, String str, Class[] clsArr) {
        if (clazz != null) {
            try {
                // Modifier bit 1 is PUBLIC. For a non-public class the search climbs to the
                // superclass until it reaches a public class, and a null class past Object yields
                // null.
                if ((clazz.getModifiers() & 1) == 0) {
                    return findPublicMethod(clazz.getSuperclass(), str, clsArr);
                }

                Method method = clazz.getMethod(str, clsArr);
                return (method.getModifiers() & 1) == 0 ? null : method;
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        return null;
    }

    public SystemIdEntry findSystemIdInfo(String workSpecId) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        PooledStatement query = PooledStatement.obtain(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        // SQL "=" never matches NULL, so a null id finds no row and returns null.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        workDatabase_Impl.b();
        SystemIdEntry entry = null;
        Cursor cursor = workDatabase_Impl.i(query);
        try {
            int idColumn = QueryUtils.columnIndex(cursor, "work_spec_id");
            int systemIdColumn = QueryUtils.columnIndex(cursor, "system_id");
            // Only the first matching row is read.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(idColumn);
                int iSystemId = cursor.getInt(systemIdColumn);
                entry = new SystemIdEntry(string, iSystemId);
            }

            return entry;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void indent(int i) {
        Preconditions appendable = ((Preconditions) second).appendChar('\n');
        String[] strArr = TextHelper.paddings;
        int index = 0;
        Analytics.check("width must be >= 0", i >= 0);
        // Negative widths are rejected, and widths are capped at 30. Widths below 21 come from the
        // paddings table, larger ones are built. For example, indent(45) writes a newline and 30
        // spaces.
        int iMin = Math.min(i, 30);
        String[] strArr2 = TextHelper.paddings;
        String padding;
        if (iMin < 21) {
            padding = strArr2[iMin];
        } else {
            char[] chars = new char[iMin];
            for (; index < iMin; index++) {
                chars[index] = ' ';
            }
            padding = String.valueOf(chars);
        }
        appendable.appendText(padding);
    }

    public void insertSystemIdInfo(SystemIdEntry entry) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.b();
        workDatabase_Impl.c();
        // The insert runs between c() and g(). j() is reached only if the insert does not throw,
        // and g() always runs.
        try {
            ((InsertAdapter) this.second).insert(entry);
            workDatabase_Impl.j();
        } finally {
            workDatabase_Impl.g();
        }
    }

    public Object invokeMethod(Object obj, Object... objArr) {
        try {
            // A missing method is an AssertionError here, while invokeVoid treats the same case as
            // a silent no-op.
            Method method = findMethod(obj.getClass());
            if (method == null) {
                throw new AssertionError("Method " + (String) this.second + " not supported for object " + obj);
            }
            try {
                return method.invoke(obj, objArr);
            } catch (IllegalAccessException e) {
                Throwable error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable cause) {
            throw rethrowUnchecked(cause);
        }
    }

    public void invokeVoid(Object obj, Object... objArr) {
        try {
            try {
                Method method = findMethod(obj.getClass());
                // No method found means nothing is invoked and no error is raised.
                if (method == null) {
                    return;
                }
                try {
                    method.invoke(obj, objArr);
                } catch (IllegalAccessException e) {
                }
                return;
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                // The target's RuntimeException is rethrown as is; a checked cause is wrapped in
                // an AssertionError.
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                Throwable error = new AssertionError("Unexpected exception");
                error.initCause(targetException);
                throw error;
            }
        } catch (Throwable cause) {
            throw rethrowUnchecked(cause);
        }
    }

    public Object invokeChecked(Object obj, Object... objArr) {
        try {
            try {
                // This dead throw only makes the catch below legal Java. invokeMethod can still
                // throw InvocationTargetException from Method.invoke, passed on unchecked through
                // rethrowUnchecked, and that catch does handle it.
                if (false) {
                    throw (InvocationTargetException) null;
                }
                return invokeMethod(obj, objArr);
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                Throwable error = new AssertionError("Unexpected exception");
                error.initCause(targetException);
                throw error;
            }
        } catch (Throwable cause) {
            throw rethrowUnchecked(cause);
        }
    }

    public void post(UpdateEvent update) {
        // A pending update still waiting is run right away before being replaced, so at most one
        // update is pending. The new one goes to the front of the handler queue.
        PendingUpdate pending = (PendingUpdate) third;
        if (pending != null) {
            pending.run();
        }

        PendingUpdate next = new PendingUpdate((UpdateTarget) first, update);
        third = next;
        ((Handler) second).postAtFrontOfQueue(next);
    }

    public void recycleArray() {
        ((TypedArray) this.second).recycle();
    }

    public void deleteByWorkSpecId(String id) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.b();
        SharedStatement sharedStatement = (SystemIdStatement) this.third;
        CompiledStatement statement = sharedStatement.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        // Binding happens before c(); the shared statement is returned to the pool in finally even
        // when the delete throws.
        workDatabase_Impl.c();
        try {
            statement.executeUpdateDelete();
            workDatabase_Impl.j();
        } finally {
            workDatabase_Impl.g();
            sharedStatement.release(statement);
        }
    }

    public void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View view = (View) this.third;
        if (view == null) {
            // With no view set there is nothing to hide. The change is posted to the UI thread
            // because views may only be changed there.
            return;
        }

        ((Activity) this.first).runOnUiThread(new ViewTask(this, view, false, 24));
    }

    public boolean isNightMode() {
        Activity activity = (Activity) this.first;
        // 48 is UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES.
        return (activity.getResources().getConfiguration().uiMode & 48) == 32;
    }

    @Override
    public void onBuffer(ParsableBytes data) {
        long sampleTimeUs;
        Preconditions.checkNotNull((TimeOffsetAdjuster) this.second);
        int sdkInt = PeriodHelper.sdkInt;
        TimeOffsetAdjuster adjuster = (TimeOffsetAdjuster) this.second;
        synchronized (adjuster) {
            long lastUnadjustedUs = adjuster.lastUnadjustedUs;
            // Long.MIN_VALUE + 1 marks an unset time. With no last unadjusted timestamp, the
            // sample time falls back to firstSampleUs(). Otherwise it is that timestamp plus
            // offsetUs, both read under the adjuster's lock.
            sampleTimeUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + adjuster.offsetUs : adjuster.firstSampleUs();
        }
        TimeOffsetAdjuster offsetSource = (TimeOffsetAdjuster) this.second;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.offsetUs;
        }

        // Samples that arrive before both the time and the offset are known are dropped, not
        // queued.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.first;
            // The format is sent again only when the offset changes. first is replaced so the next
            // buffer compares against the offset just sent.
            if (offsetUs != format.subsampleOffsetUs) {
                TrackFormatBuilder builder = format.toBuilder();
                builder.subsampleOffsetUs = offsetUs;
                TrackFormat updated = new TrackFormat(builder);
                this.first = updated;
                ((TrackSink) this.third).format(updated);
            }

            // All unread bytes become a single sample at offset 0, with the size passed to both
            // sampleData and sampleMetadata.
            int size = data.bytesLeft();
            ((TrackSink) this.third).sampleData(data, size, 0);
            ((TrackSink) this.third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override
    public void onSample(LegacyParsableBytes data) {
        long sampleTimeUs;
        LegacyChecks.checkNotNull((LegacyTimeOffsetAdjuster) this.second);
        int sdkInt = LegacyPeriodHelper.sdkInt;
        LegacyTimeOffsetAdjuster adjuster = (LegacyTimeOffsetAdjuster) this.second;
        synchronized (adjuster) {
            long lastUnadjustedUs = adjuster.lastUnadjustedUs;
            sampleTimeUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + adjuster.offsetUs : adjuster.firstSampleUs();
        }
        LegacyTimeOffsetAdjuster offsetSource = (LegacyTimeOffsetAdjuster) this.second;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.offsetUs;
        }

        // Same rules as onBuffer: drop until both values are known, and send the format again only
        // on an offset change.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            LegacyTrackFormat format = (LegacyTrackFormat) this.first;
            if (offsetUs != format.subsampleOffsetUs) {
                LegacyTrackFormatBuilder builder = format.toBuilder();
                builder.subsampleOffsetUs = offsetUs;
                LegacyTrackFormat updated = new LegacyTrackFormat(builder);
                this.first = updated;
                ((LegacyTrackSink) this.third).format(updated);
            }

            int size = data.bytesLeft();
            ((LegacyTrackSink) this.third).sampleData(size, data);
            ((LegacyTrackSink) this.third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    @Override
    public void startTrack(TimeOffsetAdjuster adjuster, ExtractorSink output, TrackIdSource idSource) {
        this.second = adjuster;
        idSource.generateNewId();
        idSource.ensureInitialized();
        // This must run before any buffer arrives, because it sets the adjuster (second) and the
        // track (third). The format from construction is sent first so the sink has it before any
        // sample.
        TrackSink track = output.track_2(idSource.trackId, 5);
        this.third = track;
        track.format((TrackFormat) this.first);
    }

    @Override
    public void startAudioTrack(LegacyTimeOffsetAdjuster adjuster, LegacyExtractorSink output, TrackIdSource idSource) {
        this.second = adjuster;
        idSource.generateNewId();
        idSource.ensureInitialized();
        LegacyTrackSink track = output.track(idSource.trackId, 5);
        this.third = track;
        track.format((LegacyTrackFormat) this.first);
    }

    public void dispatchNode(HtmlElement node, int depth) {
        node.writeHead((Preconditions) second, (HtmlOutputSettings) third);
    }

    @Override
    public void endTracks() {
        ((ExtractorSink) this.first).endTracks();
    }

    public void dispatchLeaf(HtmlLeaf node, int depth) {
        node.writeHead((Preconditions) second, (HtmlOutputSettings) third);
    }

    public void renderBody(HtmlElement element, int depth) {
        element.writeTail((Preconditions) second, (HtmlOutputSettings) third);
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        int kind = this.kind;
        String mediaUrl = null;
        switch (kind) {
            // For this kind, first is the URL, second the callback and third a Context.
            case 16:
                {
                    String url = (String) this.first;
                    DownloadCallback callback = (DownloadCallback) this.second;
                    ThreadsPost post = new ThreadsPost();
                    String link = "";
                    HtmlDocument document = null;
                    Throwable error;
                    parsing: {
                        AppUser user;
                        HtmlElement body;
                        try {
                            document = HtmlParser.parse(((HttpBody) response.body).string());
                            user = new AppUser();
                            HtmlElement container = document.body();
                            HtmlElement fullContainer;
                            // Container priority: an element with both OuterContainer and
                            // OuterContainerFull, then the first OuterContainer, then the first
                            // OuterContainerFull, else the whole body.
                            if (!QueryUtils.selectAll(".OuterContainer.OuterContainerFull", document).isEmpty()) {
                                fullContainer = (HtmlElement) QueryUtils.selectAll(".OuterContainer.OuterContainerFull", document).first();
                            } else {
                                fullContainer = null;
                            }
                            if (fullContainer != null) {
                                container = fullContainer;
                            } else {
                                HtmlElement outer;
                                if (!document.byClass("OuterContainer").isEmpty()) {
                                    outer = (HtmlElement) document.byClass("OuterContainer").first();
                                } else {
                                    outer = null;
                                }
                                HtmlElement outerFull;
                                if (!document.byClass("OuterContainerFull").isEmpty()) {
                                    outerFull = (HtmlElement) document.byClass("OuterContainerFull").first();
                                } else {
                                    outerFull = null;
                                }
                                if (AppUtils.hasMediaContainer(outer)) {
                                    container = outer;
                                } else if (AppUtils.hasMediaContainer(outerFull)) {
                                    container = outerFull;
                                }
                            }
                            HtmlNode avatar = QueryUtils.selectFirst(".AvatarContainer > img", container);
                            user.setUsername(QueryUtils.selectFirst(".HeaderContainer .NameContainer a", container).text());
                            user.setUserAvatar(avatar.attr("src"));
                            post.setUser(user);
                            body = (HtmlElement) container.byClass("BodyContainer").first();
                            if (body == null) {
                                body = (HtmlElement) container.byClass("BodyContainerNoThreadLine").first();
                            }
                        } catch (Exception e1) {
                            // Any failure while reading the header, such as a missing avatar or
                            // name node, skips straight to the fallback handling below with this
                            // error.
                            error = e1;
                            break parsing;
                        }
                        String text = "";
                        try {
                            try {
                                // A missing text node is tolerated and leaves the text empty.
                                text = QueryUtils.selectFirst(".TextContentContainer .BodyTextContainer", body).text();
                            } catch (Exception e1) {
                            }
                            List list = AppUtils.parsePostMedia(body, user, url, text);
                            // An empty extraction counts as a failure, so it also goes to the
                            // fallback handling.
                            if (list.isEmpty()) {
                                throw new Exception("Check Instagram");
                            }
                            post.setLstPost(list);
                            // Success is delivered from a new thread, not from the calling thread.
                            new Thread(new PostDeliveryTask(post, callback, 0)).start();
                            return;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    }
                    error.printStackTrace();
                    // The fallback is only tried when the HTML was parsed. It looks at the joined
                    // text of the link-attachment domains; if that fails, it falls back to
                    // loadFallback.
                    if (document != null) {
                        try {
                            Collection collection = document.byClass("LinkAttachmentDomain");
                            if (collection != null && ((String) collection.stream().map(new NodeTextMapper(2))
                                    .collect(TextHelper.joining(" "))).contains("instagram")) {
                                ArrayList list = QueryUtils.selectAll(".LinkAttachmentOuterContainer > a", document);
                                if (list != null) {
                                    int size = list.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = list.get(i);
                                        i++;
                                        HtmlNode anchor = (HtmlElement) item;
                                        if (anchor.hasAttr("href")) {
                                            // The first anchor with an href wins. If none has one,
                                            // link stays "" and is still passed on.
                                            link = anchor.attr("href");
                                            break;
                                        }
                                    }
                                    try {
                                        String resolved = LinkResolver.resolveMediaUrl(LinkResolver.normalize(link));
                                        if (resolved != null) {
                                            mediaUrl = resolved;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    if (mediaUrl != null) {
                                        // The callback tells the outcome by username: "instagram"
                                        // carries the resolved media URL, and "error_threads"
                                        // marks a post that could not be resolved.
                                        post = new ThreadsPost();
                                        AppUser user = new AppUser();
                                        user.setUsername("instagram");
                                        user.setLastPhotoUrl(mediaUrl);
                                        post.setUser(user);
                                        callback.onResult(post);
                                        return;
                                    }
                                    post = new ThreadsPost();
                                    AppUser user = new AppUser();
                                    user.setUsername("error_threads");
                                    post.setUser(user);
                                    callback.onResult(post);
                                    CrashReporter.getInstance().log(url);
                                    CrashReporter.getInstance().recordException(error);
                                    return;
                                }
                                post = new ThreadsPost();
                                AppUser user = new AppUser();
                                user.setUsername("error_threads");
                                post.setUser(user);
                                callback.onResult(post);
                                CrashReporter.getInstance().log(url);
                                CrashReporter.getInstance().recordException(error);
                            } else if (collection != null && ((String) collection.stream().map(new NodeTextMapper(2))
                                    .collect(TextHelper.joining(" "))).contains("threads")) {
                                ArrayList list = QueryUtils.selectAll(".LinkAttachmentOuterContainer > a", document);
                                if (list != null) {
                                    int size = list.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = list.get(i);
                                        i++;
                                        HtmlNode anchor = (HtmlElement) item;
                                        if (anchor.hasAttr("href")) {
                                            link = anchor.attr("href");
                                            break;
                                        }
                                    }
                                    // A link to another Threads post is loaded again with the
                                    // Context held in third.
                                    AppUtils.resolveThreadsPost((Context) this.third, link, callback);
                                    return;
                                }
                                callback.onResult(null);
                                CrashReporter.getInstance().log(url);
                                CrashReporter.getInstance().recordException(error);
                            } else {
                                AppUtils.fetchPostWithSession(url, post, callback);
                            }
                        } catch (Exception e1) {
                            AppUtils.fetchPostWithSession(url, post, callback);
                        }
                    } else {
                        AppUtils.fetchPostWithSession(url, post, callback);
                    }
                    return;
                }
            default:
                {
                    // For this kind, first is the URL, second the ThreadsPost and third the
                    // callback.
                    DownloadCallback callback = (DownloadCallback) this.third;
                    ThreadsPost threadsPost = (ThreadsPost) this.second;
                    String url = (String) this.first;
                    try {
                        MediaReelResponse reel = (MediaReelResponse) response.body;
                        // Only the first item is used. A null or empty item list reports null to
                        // the callback.
                        if (reel != null && reel.getItems() != null && !reel.getItems().isEmpty()) {
                            AppPost post = new AppPost();
                            try {
                                // A missing caption is ignored, and the post goes on without one.
                                post.setCaption(((ItemsItem) reel.getItems().get(0)).getCaption().getText());
                            } catch (Exception e) {
                            }
                            post.setCreateTime(System.currentTimeMillis());
                            post.setPostUrl(url);
                            // The image comes from the quoted attachment, else from the quoted
                            // post's own quoted attachment, else from the item itself. Missing
                            // links or an empty candidates list throw and end in the catch below,
                            // which reports null.
                            if (((ItemsItem) reel.getItems().get(0)).getTextPostAppInfo().getShareInfo()
                                    .getQuotedAttachmentPost() != null) {
                                post.setRemotePathImage(((CandidatesItem) ((ItemsItem) reel.getItems().get(0))
                                        .getTextPostAppInfo().getShareInfo().getQuotedAttachmentPost()
                                        .getImageVersions2().getCandidates().get(0)).getUrl());
                                if (((ItemsItem) reel.getItems().get(0)).getTextPostAppInfo().getShareInfo()
                                        .getQuotedAttachmentPost().getVideoVersions() != null
                                        && !((ItemsItem) reel.getItems().get(0)).getTextPostAppInfo().getShareInfo()
                                        .getQuotedAttachmentPost().getVideoVersions().isEmpty()) {
                                    post.setVideoUrl(((VideoVersionsItem) ((ItemsItem) reel.getItems().get(0))
                                            .getTextPostAppInfo().getShareInfo().getQuotedAttachmentPost()
                                            .getVideoVersions().get(0)).getUrl());
                                }
                            } else if (((ItemsItem) reel.getItems().get(0)).getTextPostAppInfo().getShareInfo()
                                    .getQuotedPost() != null) {
                                post.setRemotePathImage(((CandidatesItem) ((ItemsItem) reel.getItems().get(0))
                                        .getTextPostAppInfo().getShareInfo().getQuotedPost().getTextPostAppInfo()
                                        .getShareInfo().getQuotedAttachmentPost().getImageVersions2().getCandidates()
                                        .get(0)).getUrl());
                                if (((ItemsItem) reel.getItems().get(0)).getTextPostAppInfo().getShareInfo()
                                        .getQuotedPost().getTextPostAppInfo().getShareInfo().getQuotedAttachmentPost()
                                        .getVideoVersions() != null && !((ItemsItem) reel.getItems().get(0))
                                        .getTextPostAppInfo().getShareInfo().getQuotedPost().getTextPostAppInfo()
                                        .getShareInfo().getQuotedAttachmentPost().getVideoVersions().isEmpty()) {
                                    post.setVideoUrl(((VideoVersionsItem) ((ItemsItem) reel.getItems().get(0))
                                            .getTextPostAppInfo().getShareInfo().getQuotedPost().getTextPostAppInfo()
                                            .getShareInfo().getQuotedAttachmentPost().getVideoVersions().get(0))
                                            .getUrl());
                                }
                            } else {
                                post.setRemotePathImage(((CandidatesItem) ((ItemsItem) reel.getItems().get(0))
                                        .getImageVersions2().getCandidates().get(0)).getUrl());
                                if (((ItemsItem) reel.getItems().get(0)).getVideoVersions() != null
                                        && !((ItemsItem) reel.getItems().get(0)).getVideoVersions().isEmpty()) {
                                    post.setVideoUrl(((VideoVersionsItem) ((ItemsItem) reel.getItems().get(0))
                                            .getVideoVersions().get(0)).getUrl());
                                }
                            }
                            AppUser user = new AppUser();
                            user.setFullname(((ItemsItem) reel.getItems().get(0)).getOwner().getFullName());
                            user.setUserAvatar(((ItemsItem) reel.getItems().get(0)).getOwner().getProfilePicUrl());
                            user.setUsername(((ItemsItem) reel.getItems().get(0)).getOwner().getUsername());
                            threadsPost.setUser(user);
                            post.setUsername(user.getUsername());
                            post.setUser(user);
                            // The post is appended to the ThreadsPost held in second, so results
                            // from repeated responses build up in the same list.
                            threadsPost.getLstPost().add(post);
                            new Thread(new PostDeliveryTask(threadsPost, callback, 1)).start();
                        } else {
                            callback.onResult(null);
                            CrashReporter.getInstance().log(url);
                            CrashReporter.getInstance().recordException(new Exception("Cannot Download"));
                        }
                    } catch (Exception e) {
                        callback.onResult(null);
                        CrashReporter.getInstance().log(url);
                        CrashReporter.getInstance().recordException(e);
                    }
                    return;
                }
        }
    }

    @Override
    public void onLogMessage(int status, Throwable error, byte[] data) {
        zzlj uploader = (zzlj) this.first;
        uploader.s();
        zzom row = (zzom) this.third;
        zzlr result;
        outcome: {
            failed: {
                // Success needs both a status of 200, 204 or 304 and no exception. A 2xx or 304
                // status that comes with an exception still counts as a failure.
                if (status != 200 && status != 204) {
                    if (status != 304) {
                        break failed;
                    }
                    status = 304;
                }
                if (error == null) {
                    zzgu logger = ((zzic) uploader.h).f;
                    zzic.l(logger);
                    logger.O.b(row.f, "[sgtm] Upload succeeded for row_id");
                    result = zzlr.SUCCESS;
                    break outcome;
                }
            }
            zzgu logger = ((zzic) uploader.h).f;
            zzic.l(logger);
            logger.q.d("[sgtm] Upload failed for row_id. response, exception", row.f, status, error);
            // A failed status becomes BACKOFF only if its decimal text is in the comma-separated
            // list from zzfy.u; every other status is FAILURE. For example, status 500 gives
            // BACKOFF only when "500" is one of the list items.
            if (Arrays.asList(((String) zzfy.u.a(null)).split(",")).contains(String.valueOf(status))) {
                result = zzlr.BACKOFF;
            } else {
                result = zzlr.FAILURE;
            }
        }
        AtomicReference atomicReference = (AtomicReference) this.second;
        zznl store = ((zzic) uploader.h).n();
        long rowId;
        zzaf statusUpdate = new zzaf(rowId = row.f, result.a, row.k);
        store.s();
        store.t();
        zzr appInfo = store.J(true);
        store.H(new MeasurementTask(store, appInfo, statusUpdate, 29));
        zzgu statusLogger = ((zzic) uploader.h).f;
        zzic.l(statusLogger);
        statusLogger.O.c(rowId, result, "[sgtm] Updated status for row_id");
        // The result is set and notifyAll is called while holding the reference's monitor, so a
        // thread waiting on it cannot miss the result between its check and its wait.
        synchronized (atomicReference) {
            atomicReference.set(result);
            atomicReference.notifyAll();
        }
    }

    @Override
    public void enterNode(HtmlNode node, int depth) {
        // This test is on the exact class, so subclasses of HtmlText do not take this branch and
        // fall through to the element or leaf dispatch.
        if (node.getClass() == HtmlText.class) {
            renderText((HtmlText) node, 0, depth);
            return;
        }
        if (node instanceof HtmlElement) {
            dispatchNode((HtmlElement) node, depth);
            return;
        }
        dispatchLeaf((HtmlLeaf) node, depth);
    }

    @Override
    public void k(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzbl service = (zzkt) ((zzku) anyClient).getService();
        ListenerStub listener = new ListenerStub((zzkk) this.first, (ListenerHolder) this.third);
        String str = (String) this.second;
        // Parcel reads are positional, so the string must be written before the listener.
        Parcel parcel = service.D0();
        parcel.writeString(str);
        zzbn.c(parcel, listener);
        service.E0(parcel, 28);
    }

    @Override
    public void forwardListener(SeekInfo seekInfo) {
        ((ExtractorSink) this.first).forwardListener(seekInfo);
    }

    @Override
    public void renderNode(HtmlNode node, int depth) {
        // Only elements get a closing tail; leaves and text write nothing on exit.
        if (node instanceof HtmlElement) {
            renderBody((HtmlElement) node, depth);
        }
    }

    public void renderText(HtmlText text, int depth, int flags) {
        TextEscaper.escape((Preconditions) second, text.coreValue(), (HtmlOutputSettings) third, depth | 1);
    }

    public WorkRequestInfo buildWorkRequest() {
        UUID id = (UUID) this.first;
        WorkSpecData spec = (WorkSpecData) this.second;
        HashSet tags = (HashSet) this.third;
        WorkRequestInfo request = new WorkRequestInfo();
        request.id = id;
        request.spec = spec;
        // The request holds the builder's tags set itself, so tags added to the builder afterwards
        // also show in this request.
        request.tags = tags;
        WorkConstraints constraints = spec.constraints;
        int hasConstraints = constraints.contentUriTriggers.triggers.size() > 0 || constraints.requiresBatteryNotLow
                || constraints.requiresCharging || constraints.requiresDeviceIdle ? 1 : 0;
        // An expedited spec may only carry network and storage constraints. Content URI triggers,
        // battery-not-low, charging or device-idle make the build fail; for example, expedited
        // together with requiresCharging is rejected.
        if (((WorkSpecData) this.second).expedited && hasConstraints != 0) {
            ArgChecks.fail("Expedited jobs only support network and storage constraints");
            return null;
        }
        // After building, the builder takes a new UUID and a field-by-field copy of the spec.
        // Later changes then go to the copy, and the request keeps the spec it was built with.
        this.first = UUID.randomUUID();
        WorkSpecData previous = (WorkSpecData) this.second;
        WorkSpecData copy = new WorkSpecData();
        // These defaults are all overwritten below by the previous spec's values.
        copy.state = 1;
        copy.output = copy.input = WorkData.EMPTY;
        copy.constraints = WorkConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = previous.id;
        copy.workerClassName = previous.workerClassName;
        copy.state = previous.state;
        copy.inputMergerClassName = previous.inputMergerClassName;
        WorkData input = previous.input;
        copy.input = new WorkData(input);
        WorkData output = previous.output;
        copy.output = new WorkData(output);
        copy.initialDelay = previous.initialDelay;
        copy.intervalDuration = previous.intervalDuration;
        copy.flexDuration = previous.flexDuration;
        WorkConstraints previousConstraints = previous.constraints;
        WorkConstraints constraintsCopy = new WorkConstraints(0);
        constraintsCopy.requiredNetworkType = 1;
        constraintsCopy.contentUpdateDelay = -1L;
        constraintsCopy.maxContentDelay = -1L;
        constraintsCopy.contentUriTriggers = new ContentUriTriggers();
        constraintsCopy.requiresCharging = previousConstraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = previousConstraints.requiresDeviceIdle;
        constraintsCopy.requiredNetworkType = previousConstraints.requiredNetworkType;
        constraintsCopy.requiresBatteryNotLow = previousConstraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = previousConstraints.requiresStorageNotLow;
        constraintsCopy.contentUriTriggers = previousConstraints.contentUriTriggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = previous.runAttemptCount;
        copy.backoffPolicy = previous.backoffPolicy;
        copy.backoffDelayDuration = previous.backoffDelayDuration;
        copy.periodStartTime = previous.periodStartTime;
        copy.minimumRetentionDuration = previous.minimumRetentionDuration;
        copy.scheduleRequestedAt = previous.scheduleRequestedAt;
        copy.expedited = previous.expedited;
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy;
        this.second = copy;
        // The copied spec's id must match the new UUID in first.
        copy.id = ((UUID) this.first).toString();
        return request;
    }

    public Pkcs1PublicKey buildRsaKey() throws GeneralSecurityException {
        if (((Pkcs1Parameters) this.first) != null) {
            BigInteger bigInteger = (BigInteger) this.second;
            if (bigInteger != null) {
                int bitLength = bigInteger.bitLength();
                int modulusSizeBits = ((Pkcs1Parameters) this.first).modulusSizeBits;
                // The modulus must have exactly the stated bit length. For 2048-bit parameters a
                // modulus with bitLength 2047, a leading zero bit, is rejected.
                if (bitLength != modulusSizeBits) {
                    throw new GeneralSecurityException(
                            Messages.join(bitLength, modulusSizeBits, "Got modulus size ", ", but parameters requires modulus size "));
                }
                // A key ID must be given if and only if the parameters require one, in either
                // direction.
                if (((Pkcs1Parameters) this.first).hasIdRequirement() && ((Integer) this.third) == null) {
                    ExceptionThrowers.fail("Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                }
                if (!((Pkcs1Parameters) this.first).hasIdRequirement() && ((Integer) this.third) != null) {
                    ExceptionThrowers.fail("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                Pkcs1Variant variant = ((Pkcs1Parameters) this.first).variant;

                PrefixBytes variantOrThrow;
                // NO_PREFIX uses an empty output prefix, LEGACY and CRUNCHY share the legacy
                // prefix, and TINK uses the Tink prefix, both built from the key ID.
                if (variant == Pkcs1Variant.NO_PREFIX) {
                    variantOrThrow = OutputPrefixes.EMPTY;
                } else if (variant == Pkcs1Variant.LEGACY || variant == Pkcs1Variant.CRUNCHY) {
                    variantOrThrow = OutputPrefixes.legacyPrefix((Integer) this.third);
                } else if (variant == Pkcs1Variant.TINK) {
                    variantOrThrow = OutputPrefixes.tinkPrefix((Integer) this.third);
                } else {
                    ErrorHelper.failWith(((Pkcs1Parameters) this.first).variant, "Unknown RsaSsaPkcs1Parameters.Variant: ");
                    return null;
                }

                return new Pkcs1PublicKey((Pkcs1Parameters) this.first, (BigInteger) this.second, variantOrThrow, (Integer) this.third);
            } else {
                ExceptionThrowers.fail("Cannot build without modulus");
                return null;
            }
        } else {
            ExceptionThrowers.fail("Cannot build without parameters");
            return null;
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable th) {
        // The field layout differs by kind: kind 16 keeps the callback in second, every other kind
        // keeps it in third.
        switch (kind) {
            case 16:
                th.printStackTrace();
                AppUtils.fetchPostWithSession((String) first, new ThreadsPost(), (DownloadCallback) this.second);
                return;
            default:
                ((DownloadCallback) third).onResult(null);
                CrashReporter.getInstance().log((String) first);
                CrashReporter.getInstance().recordException(th);
                return;
        }
    }

    public PssPublicKey buildRsaPssKey() throws GeneralSecurityException {
        if (((PssParameters) this.first) != null) {
            BigInteger bigInteger = (BigInteger) this.second;
            if (bigInteger != null) {
                int bitLength = bigInteger.bitLength();
                int modulusSizeBits = ((PssParameters) this.first).modulusSizeBits;
                // Same rules as buildRsaKey: exact modulus size, key ID presence matching the ID
                // requirement, and the prefix chosen by variant.
                if (bitLength != modulusSizeBits) {
                    throw new GeneralSecurityException(
                            Messages.join(bitLength, modulusSizeBits, "Got modulus size ", ", but parameters requires modulus size "));
                }
                if (((PssParameters) this.first).hasIdRequirement() && ((Integer) this.third) == null) {
                    ExceptionThrowers.fail("Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                }
                if (!((PssParameters) this.first).hasIdRequirement() && ((Integer) this.third) != null) {
                    ExceptionThrowers.fail("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                PssVariant variant = ((PssParameters) this.first).variant;

                PrefixBytes variantOrThrow;
                if (variant == PssVariant.NO_PREFIX) {
                    variantOrThrow = OutputPrefixes.EMPTY;
                } else if (variant == PssVariant.LEGACY || variant == PssVariant.CRUNCHY) {
                    variantOrThrow = OutputPrefixes.legacyPrefix((Integer) this.third);
                } else if (variant == PssVariant.TINK) {
                    variantOrThrow = OutputPrefixes.tinkPrefix((Integer) this.third);
                } else {
                    ErrorHelper.failWith(((PssParameters) this.first).variant, "Unknown RsaSsaPssParameters.Variant: ");
                    return null;
                }

                return new PssPublicKey((PssParameters) this.first, (BigInteger) this.second, variantOrThrow, (Integer) this.third);
            } else {
                ExceptionThrowers.fail("Cannot build without modulus");
                return null;
            }
        } else {
            ExceptionThrowers.fail("Cannot build without parameters");
            return null;
        }
    }

    public void execute(Runnable task) {
        ((SequentialExecutor) this.first).execute(task);
    }

    @Override
    public TrackSink track_2(int id, int type) {
        SparseArray tracks = (SparseArray) this.third;
        ExtractorSink output = (ExtractorSink) this.first;
        // Only type 3 tracks are wrapped with the transformer. Each wrapper is cached by id, so
        // repeated calls return the same wrapper. Other types go straight to the output with no
        // caching.
        if (type != 3) {
            return output.track_2(id, type);
        }
        TransformingTrackSink existing = (TransformingTrackSink) tracks.get(id);
        if (existing != null) {
            return existing;
        }
        TransformingTrackSink created = new TransformingTrackSink(output.track_2(id, type), (SampleTransformer) this.second);
        tracks.put(id, created);
        return created;
    }

    public ColorStateList resolveColorList(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        // A resource id is loaded through ColorLoader first; if there is no id or the load gives
        // null, the TypedArray's own value is used.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                ColorStateList colors = ColorLoader.loadColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    public Drawable resolveDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                return WindowStyler.getDrawable(context, resourceId);
            }
        }

        return typedArray.getDrawable(index);
    }

    public Drawable resolveCachedDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        // Unlike resolveDrawable, an attribute without a resource id gives null here, not the raw
        // TypedArray value.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) this.first;
                Drawable drawable;
                // Loading happens under the shared cache's lock, so the same drawable is never
                // loaded by two threads at once.
                synchronized (cache) {
                    drawable = cache.loader.loadDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }

        return null;
    }

    public Typeface resolveFont(int index, int style, FontCallback callback) {
        TypedArray typedArray = (TypedArray) this.second;
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            TypedValue typedValue = (TypedValue) this.third;
            // One TypedValue is created on first use and then reused for later lookups.
            if (typedValue == null) {
                typedValue = new TypedValue();
                this.third = typedValue;
            }
            Context context = (Context) this.first;
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            // A restricted context never loads a font and returns null.
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false);
            }

            return null;
        }

        return null;
    }

    public Method findMethod(Class clazz) {
        Method method = findPublicMethod(clazz, (String) this.second, (Class[]) this.third);
        if (method != null) {
            Class returnType = (Class) this.first;
            // A null return type accepts any method. Otherwise the method's return type must be
            // assignable to it, or no method is reported.
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }

        return method;
    }

    @Override
    public Object provide() {
        Object service = ((ValueProvider) this.first).provide();
        ProvidedConfig config = (ProvidedConfig) ((ValueProvider) this.second).provide();
        Context context = ((ContextModule) ((ModuleHolder) this.third).module).context;
        return new ServiceBundle((ProvidedService) service, config, context);
    }

    public DispatchHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchHolder(Activity activity) {
        kind = 25;
        third = null;
        this.first = activity;
        second = (WindowManager) activity.getSystemService("window");
    }

    public DispatchHolder(int kind) {
        this.kind = kind;
    }

    public DispatchHolder(UpdateSource source) {
        kind = 12;
        first = new UpdateTarget(source);
        second = new Handler();
    }

    public DispatchHolder(ExecutorService service) {
        kind = 21;
        second = new Handler(Looper.getMainLooper());
        // The dispatcher is given this holder before first is set, so it must not use the executor
        // during construction.
        third = new HandlerDispatcher(1, this);
        first = new SequentialExecutor(service);
    }

    public DispatchHolder(ExtractorSink output, SampleTransformer transformer) {
        kind = 14;
        this.first = output;
        this.second = transformer;
        third = new SparseArray<>();
    }

    public DispatchHolder(String mimeType, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                {
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.sampleMimeType = MimeHelper.normalize(mimeType);
                    first = new TrackFormat(builder);
                    return;
                }
            default:
                {
                    LegacyTrackFormatBuilder builder = new LegacyTrackFormatBuilder();
                    builder.sampleMimeType = mimeType;
                    first = new LegacyTrackFormat(builder);
                    return;
                }
        }
    }

    public DispatchHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        kind = 13;
        second = new ArrayDeque<>();
        this.first = preferences;
        this.third = executor;
    }

    public DispatchHolder(Runnable invokeListener) {
        kind = 0;
        second = new CopyOnWriteArrayList<>();
        third = new HashMap<>();
        this.first = invokeListener;
    }

    public DispatchHolder(Context context, TypedArray attributes) {
        kind = 18;
        this.first = context;
        this.second = attributes;
    }

    public DispatchHolder(Context context, LocationManager locationManager) {
        kind = 20;
        third = new LocationState();
        this.first = context;
        this.second = locationManager;
    }

    public DispatchHolder(int unused, String scope, ArrayList list, byte[] payload) {
        kind = 19;
        this.first = scope;
        // A null list becomes an empty list; otherwise this is a read-only view, so later changes
        // to the caller's list still show through.
        second = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.third = payload;
    }

    public DispatchHolder(Class workerClass) {
        kind = 4;
        HashSet tags = new HashSet<>();
        third = tags;
        first = UUID.randomUUID();
        // The spec id is the text of the UUID in first. The worker class name is also added as a
        // tag, and OverwritingInputMerger is the default merger.
        this.second = new WorkSpecData(((UUID) first).toString(), workerClass.getName());
        tags.add(workerClass.getName());
        ((WorkSpecData) this.second).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    public DispatchHolder() {
        kind = 3;
        String value = UUID.randomUUID().toString();
        ByteSequence empty = ByteSequence.EMPTY;
        // first holds the UTF-8 bytes of a random UUID's text form.
        first = Encoding.encodeUtf8(value);
        this.second = StateValues.INITIAL;
        this.third = new ArrayList<>();
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any throwable, checked or not, leaves
     * unchanged and unwrapped. The RuntimeException return type only lets callers write "throw
     * rethrowUnchecked(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
