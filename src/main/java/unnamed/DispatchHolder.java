/*
 * Holds up to three untyped values and a kind code, and each constructor fills those slots for one
 * job: WorkManager database access, styled attribute lookup, a saved topic queue, reflective
 * method calls, lifecycle event posting, timed metadata samples for media extractors, jsoup HTML
 * rendering, post download callbacks, an upload status callback, RSA public key building, work
 * request building and subtitle track wrapping. Each method casts `first`, `second` and `third` to
 * the types its own constructor stored. Calling a method on an instance built by a different
 * constructor fails with a ClassCastException or NullPointerException. `kind` picks the branch in
 * the methods that switch on it.
 */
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ServiceLifecycleDispatcher;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.SubtitleTranscodingExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.OverwritingInputMerger;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutorImpl;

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
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.util.Bytes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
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
import java.util.stream.Collectors;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import okio.ByteString;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.internal.QuietAppendable;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.LeafNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;
import org.jsoup.select.NodeVisitor;
import org.jsoup.select.Selector;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uet.video.downloader.videodownloader.threads.model.AppPost;
import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.ThreadsPost;
import uet.video.downloader.videodownloader.threads.model.media.MediaReelResponse;

/**
 * One class implements the media section readers, the jsoup visitor, the extractor output, the
 * Retrofit callback, the value provider, the remote call and the log callback. Which interface
 * methods are usable depends on which constructor built the instance.
 */
public class DispatchHolder implements SectionPayloadReader, com.google.android.exoplayer2.extractor.ts.SectionPayloadReader, NodeVisitor, ExtractorOutput,
        Callback, ValueProvider, RemoteCall, LogCallback {

    public static DispatchHolder instance;
    // selects which of the merged behaviours this instance provides
    public final int kind;
    /**
     * The meaning of these three slots depends on the constructor: a database or Context or URL in
     * `first`, a statement, TypedArray, adjuster or callback in `second`, and so on. Every
     * accessor casts them again on each use.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 22 keeps two statements built with modes 1 and 2. Any other kind keeps an insert
     * adapter in `second` and a statement with mode 0 in `third`. `insertSystemIdInfo` and
     * `deleteByWorkSpecId` depend on that non-22 layout.
     */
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
     * Resolves the attributes against both a default style attribute and a default style resource,
     * then wraps the TypedArray for the resolve methods below. The caller must call `recycleArray`
     * when finished.
     */
    public static DispatchHolder obtainStyled(int defStyleAttr, int defStyleRes, Context context, AttributeSet set,
            int[] attrs) {
        return new DispatchHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Same as `obtainStyled` but without default style attribute or resource, so only the set and
     * the theme supply values.
     */
    public static DispatchHolder obtain(Context context, AttributeSet set, int[] attrs) {
        return new DispatchHolder(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * Rebuilds the saved operation queue from preferences into the deque in `second`. For example,
     * a stored value of "a,b," splits into "a", "b" and "", and only "a" and "b" are queued.
     */
    public static DispatchHolder createTopicQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        DispatchHolder holder = new DispatchHolder(preferences, executor);
        // Locks the deque itself, so other code that locks the same deque sees either the old
        // contents or the fully reloaded ones.
        synchronized ((ArrayDeque) holder.second) {
            ((ArrayDeque) holder.second).clear();
            // A missing key gives the empty default, which leaves the queue empty.
            String string = ((SharedPreferences) holder.first).getString("topic_operation_queue", "");
            // A non-empty value without any comma is treated as no queue at all. A single stored
            // item "a" with no trailing comma therefore loads nothing.
            if (TextUtils.isEmpty(string) || !string.contains(",")) {
                return holder;
            }
            // The limit of -1 keeps trailing empty strings, and the loop below drops those
            // together with any empty middle entries.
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

    /**
     * Returns a public method with the given name and parameter types from the nearest public
     * class in the hierarchy, or null if none is found.
     */
    public static Method findPublicMethod(Class clazz, String name, Class[] parameterTypes) {
        if (clazz != null) {
            try {
                // For a non-public class the search climbs to the superclass until it reaches a
                // public class, and a null class past Object yields null.
                if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
                    return findPublicMethod(clazz.getSuperclass(), name, parameterTypes);
                }

                // getMethod searches public members, including inherited ones. A missing method
                // raises NoSuchMethodException, which becomes null below.
                Method method = clazz.getMethod(name, parameterTypes);
                return (method.getModifiers() & Modifier.PUBLIC) == 0 ? null : method;
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        return null;
    }

    /**
     * Returns the SystemIdInfo row for one work spec id, or null when no row matches. Only the
     * first row of the cursor is read, and its generation is always set to 0.
     */
    public SystemIdInfo findSystemIdInfo(String workSpecId) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        PooledStatement query = PooledStatement.obtain(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        // A null id binds SQL NULL. Under SQL rules `work_spec_id=NULL` matches no row, so the
        // method then returns null.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }

        workDatabase_Impl.assertNotMainThread();
        SystemIdInfo entry = null;
        // Room's main-thread check runs before the query, so this must be called off the main
        // thread.
        Cursor cursor = workDatabase_Impl.query(query);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            // An empty result leaves `entry` null. The cursor is closed and the statement released
            // in finally whether or not reading throws.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(idColumn);
                int iSystemId = cursor.getInt(systemIdColumn);
                entry = new SystemIdInfo(string, 0, iSystemId);
            }

            return entry;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Starts a new line in the output appendable and indents it by the given width, capped at 30
     * spaces. For example, indent(4) writes a newline and 4 spaces, and indent(45) writes a
     * newline and 30 spaces.
     */
    public void indent(int i) {
        QuietAppendable appendable = ((QuietAppendable) second).append('\n');
        int index = 0;
        // The width check runs after the newline has been appended, so a negative width throws
        // with the newline already written.
        Validate.isTrue(i >= 0, "width must be >= 0");
        int iMin = Math.min(i, 30);
        String padding;
        // Widths 0 to 20 use jsoup's padding helper. Widths 21 to 30 build the spaces by hand.
        if (iMin < 21) {
            padding = StringUtil.padding(iMin);
        } else {
            char[] chars = new char[iMin];
            for (; index < iMin; index++) {
                chars[index] = ' ';
            }
            padding = String.valueOf(chars);
        }
        appendable.append(padding);
    }

    /**
     * Adds a SystemIdInfo row through the insert adapter in `second`. The caller must be off the
     * main thread.
     */
    public void insertSystemIdInfo(SystemIdInfo entry) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotMainThread();
        workDatabase_Impl.beginTransaction();
        // The insert runs inside the transaction. setTransactionSuccessful() is reached only if the
        // insert does not throw, and endTransaction() always runs.
        try {
            ((InsertAdapter) this.second).insert(entry);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Calls the method found by `findMethod` on the target's class. It uses the name in `second`,
     * the parameter types in `third` and the return type check from `first`.
     */
    public Object invokeMethod(Object target, Object... args) {
        try {
            Method method = findMethod(target.getClass());
            if (method == null) {
                throw new AssertionError("Method " + (String) this.second + " not supported for object " + target);
            }
            try {
                // An InvocationTargetException from invoke is not wrapped here. The outer catch
                // passes it on unchanged through `rethrowUnchecked`, even though it is checked.
                return method.invoke(target, args);
            } catch (IllegalAccessException e) {
                Throwable error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable cause) {
            // Everything thrown in the try, including the AssertionErrors above, leaves as the
            // same object without being wrapped.
            throw rethrowUnchecked(cause);
        }
    }

    /**
     * Like `invokeMethod`, but a target class without a matching method is silently skipped and no
     * result is returned.
     */
    public void invokeVoid(Object obj, Object... objArr) {
        try {
            try {
                Method method = findMethod(obj.getClass());
                // A missing method is not an error here, unlike `invokeMethod`.
                if (method == null) {
                    return;
                }
                try {
                    // IllegalAccessException is swallowed, so an inaccessible method also acts as
                    // a no-op.
                    method.invoke(obj, objArr);
                } catch (IllegalAccessException e) {
                }
                return;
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

    /**
     * Calls `invokeMethod` and unwraps a failure thrown by the target method. A RuntimeException
     * from the target reaches the caller as itself, and a checked one arrives inside an
     * AssertionError.
     */
    public Object invokeChecked(Object obj, Object... objArr) {
        try {
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                return invokeMethod(obj, objArr);
            } catch (InvocationTargetException e) {
                // The InvocationTargetException that `invokeMethod` lets through unchecked is
                // caught here, which is what lets this method unwrap it.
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

    /**
     * Sends a lifecycle event through the registry in `first` on the Handler in `second`. The last
     * queued runnable is remembered in `third`.
     */
    public void post(Lifecycle.Event update) {
        ServiceLifecycleDispatcher.DispatchRunnable pending = (ServiceLifecycleDispatcher.DispatchRunnable) third;
        // Runs the earlier runnable now, on the calling thread, so its event is delivered before
        // the new one. Events therefore keep their order even when the handler has not yet run the
        // earlier post.
        if (pending != null) {
            pending.run();
        }

        // Posting at the front of the queue makes the new event run ahead of other messages
        // already waiting on that handler.
        ServiceLifecycleDispatcher.DispatchRunnable next = new ServiceLifecycleDispatcher.DispatchRunnable((LifecycleRegistry) first, update);
        third = next;
        ((Handler) second).postAtFrontOfQueue(next);
    }

    /**
     * Releases the TypedArray. The resolve methods read `second` and must not be called
     * afterwards.
     */
    public void recycleArray() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * Deletes through the shared statement in `third`, and must be called off the main thread. A
     * null id binds NULL, which matches no row.
     */
    public void deleteByWorkSpecId(String id) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = (SystemIdStatement) this.third;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        // Binding happens before the transaction begins; the shared statement is returned to the
        // pool in finally even when the delete throws.
        workDatabase_Impl.beginTransaction();
        try {
            statement.executeUpdateDelete();
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Hides the loading panel view held in `third`. Nothing happens when no view has been stored.
     */
    public void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View view = (View) this.third;
        // The view can stay null, for example after the Activity constructor, which clears
        // `third`.
        if (view == null) {
            return;
        }

        ((Activity) this.first).runOnUiThread(new ViewTask(this, view, false, 24));
    }

    public boolean isNightMode() {
        Activity activity = (Activity) this.first;
        // Keeps only the `uiMode` bits under mask 48 and compares them with 32. For example, 33 &
        // 48 = 32 gives true, and 17 & 48 = 16 gives false.
        return (activity.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Emits the whole remaining section as one metadata sample, timed by the shared adjuster.
     * `init` must have run first so that `second` holds the adjuster and `third` holds the track.
     */
    @Override
    public void consume(ParsableByteArray data) {
        long sampleTimeUs;
        Assertions.checkStateNotNull((TimestampAdjuster) this.second);
        int sdkInt = Util.SDK_INT;
        TimestampAdjuster adjuster = (TimestampAdjuster) this.second;
        synchronized (adjuster) {
            long lastUnadjustedUs = adjuster.getLastAdjustedTimestampUs();
            // Long.MIN_VALUE + 1 marks an unset time. With no last timestamp, the adjuster
            // answers its first sample time; otherwise that timestamp plus its offset.
            sampleTimeUs = lastUnadjustedUs;
        }
        // The offset is read under a separate lock on the same adjuster, so it is not read
        // atomically together with the timestamp above.
        TimestampAdjuster offsetSource = (TimestampAdjuster) this.second;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.getTimestampOffsetUs();
        }

        // Sections are dropped until both the timestamp and the offset are known.
        if (sampleTimeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            Format format = (Format) this.first;
            // The format is rebuilt and resent only when the offset changes. For example, a format
            // with offset 0 and an adjuster offset of 5000 gives a new format with 5000. Later
            // sections with the same 5000 skip the rebuild.
            if (offsetUs != format.subsampleOffsetUs) {
                Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(offsetUs);
                Format updated = builder.build();
                this.first = updated;
                ((TrackOutput) this.third).format(updated);
            }

            // All remaining bytes form one sample, written with flags 1, the section's size and
            // offset 0, and no encryption data.
            int size = data.bytesLeft();
            ((TrackOutput) this.third).sampleData(data, size, 0);
            ((TrackOutput) this.third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Same flow as the media3 version above, for the ExoPlayer 2 types. Its `sampleData` call
     * takes no extra argument.
     */
    @Override
    public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) {
        long sampleTimeUs;
        com.google.android.exoplayer2.util.Assertions.checkStateNotNull((com.google.android.exoplayer2.util.TimestampAdjuster) this.second);
        int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
        com.google.android.exoplayer2.util.TimestampAdjuster adjuster = (com.google.android.exoplayer2.util.TimestampAdjuster) this.second;
        synchronized (adjuster) {
            long lastUnadjustedUs = adjuster.getLastAdjustedTimestampUs();
            sampleTimeUs = lastUnadjustedUs;
        }
        com.google.android.exoplayer2.util.TimestampAdjuster offsetSource = (com.google.android.exoplayer2.util.TimestampAdjuster) this.second;
        long offsetUs;
        synchronized (offsetSource) {
            offsetUs = offsetSource.getTimestampOffsetUs();
        }

        if (sampleTimeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            com.google.android.exoplayer2.Format format = (com.google.android.exoplayer2.Format) this.first;
            if (offsetUs != format.subsampleOffsetUs) {
                com.google.android.exoplayer2.Format.Builder builder = format.buildUpon();
                builder.setSubsampleOffsetUs(offsetUs);
                com.google.android.exoplayer2.Format updated = builder.build();
                this.first = updated;
                ((com.google.android.exoplayer2.extractor.TrackOutput) this.third).format(updated);
            }

            int size = data.bytesLeft();
            ((com.google.android.exoplayer2.extractor.TrackOutput) this.third).sampleData(data, size);
            ((com.google.android.exoplayer2.extractor.TrackOutput) this.third).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Stores the adjuster and opens a track of type 5 on the output. The format built by the
     * mime-type constructor is then announced on it, so `first` must already hold a Format.
     */
    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idSource) {
        this.second = adjuster;
        // `generateNewId` runs before `getTrackId` so the generator has a current id. The unused
        // first `getTrackId` result changes nothing.
        idSource.generateNewId();
        idSource.getTrackId();
        TrackOutput track = output.track(idSource.getTrackId(), 5);
        this.third = track;
        // Announcing the format right away lets the output know the track's type before any sample
        // arrives.
        track.format((Format) this.first);
    }

    /**
     * ExoPlayer 2 version of `init` above, with the same order of steps.
     */
    @Override
    public void init(com.google.android.exoplayer2.util.TimestampAdjuster adjuster, com.google.android.exoplayer2.extractor.ExtractorOutput output,
            com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idSource) {
        this.second = adjuster;
        idSource.generateNewId();
        idSource.getTrackId();
        com.google.android.exoplayer2.extractor.TrackOutput track = output.track(idSource.getTrackId(), 5);
        this.third = track;
        track.format((com.google.android.exoplayer2.Format) this.first);
    }

    /**
     * Writes an element's opening tag. For example, `<p class="a">` with children gives the shell
     * `<p class="a"></p>`, and `<p class="a">` is appended. A void element such as `<br>` has no
     * end tag, so its shell is written unchanged.
     */
    public void dispatchNode(Element node, int depth) {
        // jsoup's own head writer is not public: the head is the element's shell less its end tag.
        String shell = node.shallowClone().empty().outerHtml();
        // The end tag is rebuilt from the tag name so it can be cut off the shell and appended
        // later by `renderBody`.
        String end = "</" + node.tagName() + ">";
        ((QuietAppendable) second).append(shell.endsWith(end) ? shell.substring(0, shell.length() - end.length()) : shell);
    }

    /**
     * Passes the end of tracks on to the wrapped output in `first`.
     */
    @Override
    public void endTracks() {
        ((ExtractorOutput) this.first).endTracks();
    }

    public void dispatchLeaf(LeafNode node, int depth) {
        // A leaf has no tail, so its outer HTML is its head.
        ((QuietAppendable) second).append(node.outerHtml());
    }

    /**
     * Appends the closing tag when the element's shell has one. Void elements get nothing, which
     * matches what `dispatchNode` left open.
     */
    public void renderBody(Element element, int depth) {
        String end = "</" + element.tagName() + ">";
        // The same shallow-clone test as in `dispatchNode` decides both halves, so each opening
        // tag written there gets exactly one matching close here.
        if (element.shallowClone().empty().outerHtml().endsWith(end)) {
            ((QuietAppendable) second).append(end);
        }
    }

    /**
     * Handles a Retrofit success. Kind 16 scrapes an HTML page for a post and its media. Any other
     * kind reads a JSON media response. Every outcome ends with the callback, a delivery thread or
     * another fetch.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int kind = this.kind;
        String mediaUrl = null;
        switch (kind) {
            case 16:
                {
                    // For kind 16, `first` holds the post URL, `second` the callback and `third`
                    // the Context used for a nested post lookup.
                    String url = (String) this.first;
                    DownloadCallback callback = (DownloadCallback) this.second;
                    ThreadsPost post = new ThreadsPost();
                    String link = "";
                    Document document = null;
                    Throwable error;
                    parsing: {
                        AppUser user;
                        Element body;
                        try {
                            // The parsed document is kept outside the labelled block, so the
                            // failure path below can still inspect it after a later step throws.
                            document = Jsoup.parse(((ResponseBody) response.body()).string());
                            user = new AppUser();
                            Element container = document.body();
                            Element fullContainer;
                            // Chooses the container in this order: the element with both container
                            // classes, then whichever single-class container has media, and
                            // finally the document body.
                            if (!Selector.select(".OuterContainer.OuterContainerFull", document).isEmpty()) {
                                fullContainer = Selector.select(".OuterContainer.OuterContainerFull", document).first();
                            } else {
                                fullContainer = null;
                            }
                            if (fullContainer != null) {
                                container = fullContainer;
                            } else {
                                Element outer;
                                if (!document.getElementsByClass("OuterContainer").isEmpty()) {
                                    outer = document.getElementsByClass("OuterContainer").first();
                                } else {
                                    outer = null;
                                }
                                Element outerFull;
                                if (!document.getElementsByClass("OuterContainerFull").isEmpty()) {
                                    outerFull = document.getElementsByClass("OuterContainerFull").first();
                                } else {
                                    outerFull = null;
                                }
                                if (AppUtils.hasMediaContainer(outer)) {
                                    container = outer;
                                } else if (AppUtils.hasMediaContainer(outerFull)) {
                                    container = outerFull;
                                }
                            }
                            // A missing avatar or name node throws a NullPointerException here. It
                            // is caught below and sends the request into the fallback path.
                            Node avatar = Selector.selectFirst(".AvatarContainer > img", container);
                            user.setUsername(Selector.selectFirst(".HeaderContainer .NameContainer a", container).text());
                            user.setUserAvatar(avatar.attr("src"));
                            post.setUser(user);
                            // Falls back to the body class used for posts without a thread line. A
                            // null result makes the text lookup fail quietly, and the media parse
                            // then decides.
                            body = container.getElementsByClass("BodyContainer").first();
                            if (body == null) {
                                body = container.getElementsByClass("BodyContainerNoThreadLine").first();
                            }
                        } catch (Exception e1) {
                            error = e1;
                            break parsing;
                        }
                        // Missing text is allowed. The caption stays empty and media parsing still
                        // runs.
                        String text = "";
                        try {
                            try {
                                text = Selector.selectFirst(".TextContentContainer .BodyTextContainer", body).text();
                            } catch (Exception e1) {
                            }
                            // An empty media list counts as a failure and moves to the same
                            // fallback as a parse error.
                            List list = AppUtils.parsePostMedia(body, user, url, text);
                            if (list.isEmpty()) {
                                throw new Exception("Check Instagram");
                            }
                            post.setLstPost(list);
                            // The finished post is delivered on a new thread, not on the callback
                            // thread.
                            new Thread(new PostDeliveryTask(post, callback, 0)).start();
                            return;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    }
                    // Fallback: a parsed document is checked for link attachments, and with no
                    // document the session-based fetch is tried instead.
                    error.printStackTrace();
                    if (document != null) {
                        try {
                            // The domain texts of all attachments are joined with spaces, and then
                            // tested for the first keyword and then the second.
                            Collection collection = document.getElementsByClass("LinkAttachmentDomain");
                            if (collection != null && ((String) collection.stream().map(node -> ((Element) node).text())
                                    .collect(Collectors.joining(" "))).contains("instagram")) {
                                Elements list = Selector.select(".LinkAttachmentOuterContainer > a", document);
                                if (list != null) {
                                    int size = list.size();
                                    int i = 0;
                                    // Takes the first attachment anchor that has an href. With
                                    // none, `link` stays empty and is still passed on.
                                    while (i < size) {
                                        Object item = list.get(i);
                                        i++;
                                        Node anchor = (Element) item;
                                        if (anchor.hasAttr("href")) {
                                            link = anchor.attr("href");
                                            break;
                                        }
                                    }
                                    try {
                                        // A resolver failure is only printed, and `mediaUrl` stays
                                        // null.
                                        String resolved = LinkResolver.resolveMediaUrl(LinkResolver.normalize(link));
                                        if (resolved != null) {
                                            mediaUrl = resolved;
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    // A resolved media URL is returned as a synthetic post with a
                                    // fixed username and the URL as its last photo, not as a null
                                    // result.
                                    if (mediaUrl != null) {
                                        post = new ThreadsPost();
                                        AppUser user = new AppUser();
                                        user.setUsername("instagram");
                                        user.setLastPhotoUrl(mediaUrl);
                                        post.setUser(user);
                                        callback.onResult(post);
                                        return;
                                    }
                                    // Unresolved links get a post whose username is the error
                                    // marker, so callers must check the username as well as null.
                                    // The URL and the error are then reported.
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
                            } else if (collection != null && ((String) collection.stream().map(node -> ((Element) node).text())
                                    .collect(Collectors.joining(" "))).contains("threads")) {
                                // A link to another post is handed to the post resolver together
                                // with the Context from `third`. That resolver then answers the
                                // callback.
                                Elements list = Selector.select(".LinkAttachmentOuterContainer > a", document);
                                if (list != null) {
                                    int size = list.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = list.get(i);
                                        i++;
                                        Node anchor = (Element) item;
                                        if (anchor.hasAttr("href")) {
                                            link = anchor.attr("href");
                                            break;
                                        }
                                    }
                                    AppUtils.resolveThreadsPost((Context) this.third, link, callback);
                                    return;
                                }
                                callback.onResult(null);
                                CrashReporter.getInstance().log(url);
                                CrashReporter.getInstance().recordException(error);
                            } else {
                                // Pages whose attachments match neither keyword are retried
                                // through the session-based fetch.
                                AppUtils.fetchPostWithSession(url, post, callback);
                            }
                        } catch (Exception e1) {
                            // Any exception while reading the attachments also ends in the
                            // session-based fetch.
                            AppUtils.fetchPostWithSession(url, post, callback);
                        }
                    } else {
                        // With no parsed document, such as a failed body read, the session-based
                        // fetch is the only retry.
                        AppUtils.fetchPostWithSession(url, post, callback);
                    }
                    return;
                }
            default:
                {
                    // For other kinds, `first` holds the URL, `second` a ThreadsPost whose list
                    // must be non-null, and `third` the callback.
                    DownloadCallback callback = (DownloadCallback) this.third;
                    ThreadsPost threadsPost = (ThreadsPost) this.second;
                    String url = (String) this.first;
                    try {
                        MediaReelResponse reel = (MediaReelResponse) response.body();
                        // Only the first item of the response is used, and a null or empty item
                        // list ends with a null result and a report.
                        if (reel != null && reel.getItems() != null && !reel.getItems().isEmpty()) {
                            AppPost post = new AppPost();
                            try {
                                // A missing caption is ignored, and the post simply has none.
                                post.setCaption(reel.getItems().get(0).getCaption().getText());
                            } catch (Exception e) {
                            }
                            post.setCreateTime(System.currentTimeMillis());
                            post.setPostUrl(url);
                            // The image and video come from the quoted attachment if there is one,
                            // else from the quoted post's attachment, and else from the item
                            // itself. Any missing link in these chains throws and ends in the
                            // catch below.
                            if (reel.getItems().get(0).getTextPostAppInfo().getShareInfo()
                                    .getQuotedAttachmentPost() != null) {
                                post.setRemotePathImage(reel.getItems().get(0)
                                        .getTextPostAppInfo().getShareInfo().getQuotedAttachmentPost()
                                        .getImageVersions2().getCandidates().get(0).getUrl());
                                if (reel.getItems().get(0).getTextPostAppInfo().getShareInfo()
                                        .getQuotedAttachmentPost().getVideoVersions() != null
                                        && !reel.getItems().get(0).getTextPostAppInfo().getShareInfo()
                                        .getQuotedAttachmentPost().getVideoVersions().isEmpty()) {
                                    post.setVideoUrl(reel.getItems().get(0)
                                            .getTextPostAppInfo().getShareInfo().getQuotedAttachmentPost()
                                            .getVideoVersions().get(0).getUrl());
                                }
                            } else if (reel.getItems().get(0).getTextPostAppInfo().getShareInfo()
                                    .getQuotedPost() != null) {
                                post.setRemotePathImage(reel.getItems().get(0)
                                        .getTextPostAppInfo().getShareInfo().getQuotedPost().getTextPostAppInfo()
                                        .getShareInfo().getQuotedAttachmentPost().getImageVersions2().getCandidates()
                                        .get(0).getUrl());
                                if (reel.getItems().get(0).getTextPostAppInfo().getShareInfo()
                                        .getQuotedPost().getTextPostAppInfo().getShareInfo().getQuotedAttachmentPost()
                                        .getVideoVersions() != null && !reel.getItems().get(0)
                                        .getTextPostAppInfo().getShareInfo().getQuotedPost().getTextPostAppInfo()
                                        .getShareInfo().getQuotedAttachmentPost().getVideoVersions().isEmpty()) {
                                    post.setVideoUrl(reel.getItems().get(0)
                                            .getTextPostAppInfo().getShareInfo().getQuotedPost().getTextPostAppInfo()
                                            .getShareInfo().getQuotedAttachmentPost().getVideoVersions().get(0)
                                            .getUrl());
                                }
                            } else {
                                // The first image candidate and the first video version are used.
                                // A null or empty video list leaves the post without a video URL.
                                post.setRemotePathImage(reel.getItems().get(0)
                                        .getImageVersions2().getCandidates().get(0).getUrl());
                                if (reel.getItems().get(0).getVideoVersions() != null
                                        && !reel.getItems().get(0).getVideoVersions().isEmpty()) {
                                    post.setVideoUrl(reel.getItems().get(0)
                                            .getVideoVersions().get(0).getUrl());
                                }
                            }
                            // The owner fields fill one user, which is set on both the outer post
                            // and the inner one.
                            AppUser user = new AppUser();
                            user.setFullname(reel.getItems().get(0).getOwner().getFullName());
                            user.setUserAvatar(reel.getItems().get(0).getOwner().getProfilePicUrl());
                            user.setUsername(reel.getItems().get(0).getOwner().getUsername());
                            threadsPost.setUser(user);
                            post.setUsername(user.getUsername());
                            post.setUser(user);
                            // The post is appended to the existing list in `second`, then
                            // delivered on a new thread with mode 1.
                            threadsPost.getLstPost().add(post);
                            new Thread(new PostDeliveryTask(threadsPost, callback, 1)).start();
                        } else {
                            // Callers get null for an empty response, and the URL and a generic
                            // exception are recorded.
                            callback.onResult(null);
                            CrashReporter.getInstance().log(url);
                            CrashReporter.getInstance().recordException(new Exception("Cannot Download"));
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response gives a null result and is
                        // recorded with the URL.
                        callback.onResult(null);
                        CrashReporter.getInstance().log(url);
                        CrashReporter.getInstance().recordException(e);
                    }
                    return;
                }
        }
    }

    /**
     * Turns an upload's HTTP status and error into SUCCESS, BACKOFF or FAILURE. It records that
     * status for the row in `third`, then publishes the result to the waiting AtomicReference in
     * `second`.
     */
    @Override
    public void onLogMessage(int status, Throwable error, byte[] data) {
        zzlj uploader = (zzlj) this.first;
        uploader.s();
        zzom row = (zzom) this.third;
        zzlr result;
        outcome: {
            failed: {
                // 200, 204 and 304 go on to the error check. Any other status goes straight to the
                // failure branch.
                if (status != 200 && status != 204) {
                    if (status != 304) {
                        break failed;
                    }
                    status = 304;
                }
                // A success status still fails if an exception came with it. For example, 200 with
                // an error is treated like any other failure.
                if (error == null) {
                    zzgu logger = ((zzic) uploader.h).f;
                    zzic.l(logger);
                    logger.O.b(row.f, "[sgtm] Upload succeeded for row_id");
                    result = zzlr.SUCCESS;
                    break outcome;
                }
            }
            // Failure branch: it logs, then sorts the status into BACKOFF or FAILURE.
            zzgu logger = ((zzic) uploader.h).f;
            zzic.l(logger);
            logger.q.d("[sgtm] Upload failed for row_id. response, exception", row.f, status, error);
            // The configured string is split on commas, and the status is matched as text. For
            // example, a list "429,503" with status 503 gives BACKOFF, and status 500 gives
            // FAILURE.
            if (Arrays.asList(((String) zzfy.u.a(null)).split(",")).contains(String.valueOf(status))) {
                result = zzlr.BACKOFF;
            } else {
                result = zzlr.FAILURE;
            }
        }
        // The result is stored for the row before the reference is set, so a thread woken below
        // sees it already recorded.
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
        // Setting and notifying under the reference's own lock wakes every thread waiting on that
        // object.
        synchronized (atomicReference) {
            atomicReference.set(result);
            atomicReference.notifyAll();
        }
    }

    /**
     * Entry point of the jsoup traversal. It writes plain text, opening tags or leaf nodes to the
     * appendable in `second`.
     */
    @Override
    public void head(Node node, int depth) {
        // This test is on the exact class, so subclasses of TextNode do not take this branch and
        // fall through to the element or leaf dispatch.
        if (node.getClass() == TextNode.class) {
            renderText((TextNode) node, 0, depth);
            return;
        }
        if (node instanceof Element) {
            dispatchNode((Element) node, depth);
            return;
        }
        dispatchLeaf((LeafNode) node, depth);
    }

    /**
     * Builds a listener stub from `first` and the listener holder in `third`, and sends the string
     * in `second` to the service in one parcel. The task completion source is not used here.
     */
    @Override
    public void accept(Object anyClient, Object taskCompletionSource) {
        zzbl service = (zzkt) ((zzku) anyClient).getService();
        ListenerStub listener = new ListenerStub((zzkk) this.first, (ListenerHolder) this.third);
        String str = (String) this.second;
        // The string is written before the listener. That order is how the parcel is laid out for
        // the call with code 28.
        Parcel parcel = service.D0();
        parcel.writeString(str);
        zzbn.c(parcel, listener);
        service.E0(parcel, 28);
    }

    /**
     * Passes the seek map on to the wrapped output in `first`.
     */
    @Override
    public void seekMap(SeekMap seekInfo) {
        ((ExtractorOutput) this.first).seekMap(seekInfo);
    }

    /**
     * Second half of the traversal. Only elements get closing output, and text and leaf nodes were
     * written whole in `head`.
     */
    @Override
    public void tail(Node node, int depth) {
        if (node instanceof Element) {
            renderBody((Element) node, depth);
        }
    }

    /**
     * Escapes the full text with the output settings in `third`. Neither int parameter affects the
     * output.
     */
    public void renderText(TextNode text, int depth, int flags) {
        ((QuietAppendable) second).append(Entities.escape(text.getWholeText(), (Document.OutputSettings) third));
    }

    /**
     * Builds a request from the current id, spec and tags, then gives the builder a fresh id and
     * spec copy. Further edits and builds on this builder then do not change the request just
     * returned.
     */
    public WorkRequest buildWorkRequest() {
        UUID id = (UUID) this.first;
        WorkSpec spec = (WorkSpec) this.second;
        HashSet tags = (HashSet) this.third;
        WorkRequestInfo request = new WorkRequestInfo(id, spec, tags);
        Constraints constraints = spec.constraints;
        // Only content URI triggers, battery-not-low, charging and idle count here. Network and
        // storage constraints are allowed for expedited work.
        int hasConstraints = constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow()
                || constraints.requiresCharging() || constraints.requiresDeviceIdle() ? 1 : 0;
        if (((WorkSpec) this.second).expedited && hasConstraints != 0) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        // The new id is drawn after the request is made, so the returned request keeps the old id.
        this.first = UUID.randomUUID();
        WorkSpec previous = (WorkSpec) this.second;
        // The copied spec's id matches the new UUID in first.
        WorkSpec copy = new WorkSpec(((UUID) this.first).toString(), previous);
        copy.state = WorkInfo.State.ENQUEUED;
        copy.output = copy.input = Data.EMPTY;
        copy.constraints = Constraints.NONE;
        copy.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        copy.workerClassName = previous.workerClassName;
        copy.state = previous.state;
        copy.inputMergerClassName = previous.inputMergerClassName;
        Data input = previous.input;
        copy.input = new Data(input);
        Data output = previous.output;
        copy.output = new Data(output);
        copy.initialDelay = previous.initialDelay;
        copy.intervalDuration = previous.intervalDuration;
        copy.flexDuration = previous.flexDuration;
        Constraints previousConstraints = previous.constraints;
        // Constraints are immutable: the copy constructor takes every value.
        Constraints constraintsCopy = new Constraints(previousConstraints);
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = previous.runAttemptCount;
        copy.backoffPolicy = previous.backoffPolicy;
        copy.backoffDelayDuration = previous.backoffDelayDuration;
        copy.lastEnqueueTime = previous.lastEnqueueTime;
        copy.minimumRetentionDuration = previous.minimumRetentionDuration;
        copy.scheduleRequestedAt = previous.scheduleRequestedAt;
        copy.expedited = previous.expedited;
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy;
        // The tag set in `third` is not replaced, so later tag changes use that same set object.
        this.second = copy;
        return request;
    }

    /**
     * Checks the parameters, modulus and id requirement in that order, then builds an
     * RSA-SSA-PKCS1 public key. Each failed check other than the size check goes through
     * `ExceptionThrowers.fail`, and null is returned if that call returns.
     */
    public RsaSsaPkcs1PublicKey buildRsaKey() throws GeneralSecurityException {
        if (((RsaSsaPkcs1Parameters) this.first) != null) {
            BigInteger bigInteger = (BigInteger) this.second;
            if (bigInteger != null) {
                // The modulus's bit length must equal the size the parameters expect. For example,
                // parameters for 2048 bits with a modulus of bit length 2047 raise a
                // GeneralSecurityException.
                int bitLength = bigInteger.bitLength();
                int modulusSizeBits = ((RsaSsaPkcs1Parameters) this.first).getModulusSizeBits();
                if (bitLength != modulusSizeBits) {
                    throw new GeneralSecurityException(
                            Messages.indexMessage(bitLength, modulusSizeBits, "Got modulus size ", ", but parameters requires modulus size "));
                }
                // An id is required exactly when the parameters have an id requirement. These two
                // checks reject both mismatches.
                if (((RsaSsaPkcs1Parameters) this.first).hasIdRequirement() && ((Integer) this.third) == null) {
                    ExceptionThrowers.fail("Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                }
                if (!((RsaSsaPkcs1Parameters) this.first).hasIdRequirement() && ((Integer) this.third) != null) {
                    ExceptionThrowers.fail("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                // The variant is checked against the four known variants, and an unknown one is
                // rejected before the builder is called.
                RsaSsaPkcs1Parameters.Variant variant = ((RsaSsaPkcs1Parameters) this.first).getVariant();

                Bytes variantOrThrow;
                if (variant == RsaSsaPkcs1Parameters.Variant.NO_PREFIX) {
                    variantOrThrow = OutputPrefixUtil.EMPTY_PREFIX;
                } else if (variant == RsaSsaPkcs1Parameters.Variant.LEGACY || variant == RsaSsaPkcs1Parameters.Variant.CRUNCHY) {
                    variantOrThrow = OutputPrefixUtil.getLegacyOutputPrefix((Integer) this.third);
                } else if (variant == RsaSsaPkcs1Parameters.Variant.TINK) {
                    variantOrThrow = OutputPrefixUtil.getTinkOutputPrefix((Integer) this.third);
                } else {
                    ExceptionThrowers.fail("Unknown RsaSsaPkcs1Parameters.Variant: " + ((RsaSsaPkcs1Parameters) this.first).getVariant());
                    return null;
                }

                // The key builder receives the same parameters, modulus and id that were checked
                // above.
                return RsaSsaPkcs1PublicKey.builder().setParameters((RsaSsaPkcs1Parameters) this.first).setModulus((BigInteger) this.second).setIdRequirement((Integer) this.third).build();
            } else {
                ExceptionThrowers.fail("Cannot build without modulus");
                return null;
            }
        } else {
            ExceptionThrowers.fail("Cannot build without parameters");
            return null;
        }
    }

    /**
     * On a transport failure, kind 16 retries through the session-based fetch with a fresh post.
     * Other kinds return null and record the URL and the error.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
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

    /**
     * Same checks and order as `buildRsaKey`, for RSA-SSA-PSS parameters and keys.
     */
    public RsaSsaPssPublicKey buildRsaPssKey() throws GeneralSecurityException {
        if (((RsaSsaPssParameters) this.first) != null) {
            BigInteger bigInteger = (BigInteger) this.second;
            if (bigInteger != null) {
                int bitLength = bigInteger.bitLength();
                int modulusSizeBits = ((RsaSsaPssParameters) this.first).getModulusSizeBits();
                if (bitLength != modulusSizeBits) {
                    throw new GeneralSecurityException(
                            Messages.indexMessage(bitLength, modulusSizeBits, "Got modulus size ", ", but parameters requires modulus size "));
                }
                if (((RsaSsaPssParameters) this.first).hasIdRequirement() && ((Integer) this.third) == null) {
                    ExceptionThrowers.fail("Cannot create key without ID requirement with parameters with ID requirement");
                    return null;
                }
                if (!((RsaSsaPssParameters) this.first).hasIdRequirement() && ((Integer) this.third) != null) {
                    ExceptionThrowers.fail("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                RsaSsaPssParameters.Variant variant = ((RsaSsaPssParameters) this.first).getVariant();

                Bytes variantOrThrow;
                if (variant == RsaSsaPssParameters.Variant.NO_PREFIX) {
                    variantOrThrow = OutputPrefixUtil.EMPTY_PREFIX;
                } else if (variant == RsaSsaPssParameters.Variant.LEGACY || variant == RsaSsaPssParameters.Variant.CRUNCHY) {
                    variantOrThrow = OutputPrefixUtil.getLegacyOutputPrefix((Integer) this.third);
                } else if (variant == RsaSsaPssParameters.Variant.TINK) {
                    variantOrThrow = OutputPrefixUtil.getTinkOutputPrefix((Integer) this.third);
                } else {
                    ExceptionThrowers.fail("Unknown RsaSsaPssParameters.Variant: " + ((RsaSsaPssParameters) this.first).getVariant());
                    return null;
                }

                return RsaSsaPssPublicKey.builder().setParameters((RsaSsaPssParameters) this.first).setModulus((BigInteger) this.second).setIdRequirement((Integer) this.third).build();
            } else {
                ExceptionThrowers.fail("Cannot build without modulus");
                return null;
            }
        } else {
            ExceptionThrowers.fail("Cannot build without parameters");
            return null;
        }
    }

    /**
     * Runs tasks through the serial executor from the ExecutorService constructor, so tasks run
     * one after another in submission order.
     */
    public void execute(Runnable task) {
        ((SerialExecutorImpl) this.first).execute(task);
    }

    /**
     * Hands out tracks for the wrapped output. Tracks of type 3 are wrapped for subtitle
     * transcoding and cached by id.
     */
    @Override
    public TrackOutput track(int id, int type) {
        SparseArray tracks = (SparseArray) this.third;
        ExtractorOutput output = (ExtractorOutput) this.first;
        // Other track types go straight to the wrapped output and are not cached.
        if (type != 3) {
            return output.track(id, type);
        }
        // A second request for the same id returns the cached wrapper. For example, calling
        // track(2, 3) twice gives one object.
        TrackOutput existing = (TrackOutput) tracks.get(id);
        if (existing != null) {
            return existing;
        }
        // A new transcoding output is made for each new type 3 id, then stored in the SparseArray
        // from the constructor.
        TrackOutput created = new SubtitleTranscodingExtractorOutput(output, (SubtitleParser.Factory) this.second).track(id, type);
        tracks.put(id, created);
        return created;
    }

    public ColorStateList resolveColorList(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        // A resource id is loaded through AppCompatResources first; if there is no id or the load gives
        // null, the TypedArray's own value is used.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                ColorStateList colors = AppCompatResources.getColorStateList(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    /**
     * Prefers loading by resource id through AppCompatResources, and that result is returned even
     * when null. The TypedArray's own drawable is used only when there is no resource id.
     */
    public Drawable resolveDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }

        return typedArray.getDrawable(index);
    }

    /**
     * Looks up a drawable by resource id in the shared resource manager. It returns null when the
     * attribute is missing or has no resource id, and never falls back to an inline value.
     */
    public Drawable resolveCachedDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // The manager is shared, so the lookup holds its lock.
                ResourceManagerInternal cache = ResourceManagerInternal.get();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (cache) {
                    drawable = cache.getDrawable(context, resourceId);
                }
                return drawable;
            }
        }

        return null;
    }

    /**
     * Loads a font by resource id with the given style. It returns null for a missing id or a
     * restricted Context, and then the callback is not used.
     */
    public Typeface resolveFont(int index, int style, ResourcesCompat.FontCallback callback) {
        TypedArray typedArray = (TypedArray) this.second;
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            // One TypedValue is created lazily and kept in `third`, so later font lookups reuse
            // it.
            TypedValue typedValue = (TypedValue) this.third;
            if (typedValue == null) {
                typedValue = new TypedValue();
                this.third = typedValue;
            }
            Context context = (Context) this.first;
            if (!context.isRestricted()) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback);
            }

            return null;
        }

        return null;
    }

    /**
     * Finds the method named in `second` with the parameter types in `third`. When `first` holds a
     * class, the method's return type must be assignable to it.
     */
    public Method findMethod(Class clazz) {
        Method method = findPublicMethod(clazz, (String) this.second, (Class[]) this.third);
        if (method != null) {
            Class returnType = (Class) this.first;
            // A null `first` accepts any return type. For example, `first` = String.class rejects
            // a method that returns Object, and Object.class accepts every method.
            if (returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }

        return method;
    }

    /**
     * Makes a new bundle on each call, from the service in the first provider, the config from the
     * second and the Context in the third slot's module.
     */
    @Override
    public Object get() {
        Object service = ((ValueProvider) this.first).get();
        ProvidedConfig config = (ProvidedConfig) ((ValueProvider) this.second).get();
        Context context = ((ContextModule) ((ModuleHolder) this.third).module).context;
        return new ServiceBundle((ProvidedService) service, config, context);
    }

    /**
     * General constructor. It stores the three values as given, so the caller must use the slot
     * layout expected by the methods it plans to call.
     */
    public DispatchHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Keeps the activity and its window manager. `third` starts null, so `hideLoading` does
     * nothing until a view is stored there.
     */
    public DispatchHolder(Activity activity) {
        kind = 25;
        third = null;
        this.first = activity;
        second = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Leaves all three slots null. Any method that reads them needs them set first.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
    }

    /**
     * The registry is owned by this holder. `new Handler()` binds to the calling thread's Looper,
     * so this must be called on a thread that has one.
     */
    public DispatchHolder(LifecycleOwner source) {
        kind = 12;
        first = new LifecycleRegistry(source);
        second = new Handler();
    }

    /**
     * The dispatcher gets this holder before `first` is set. Tasks go through the serial executor
     * built last.
     */
    public DispatchHolder(ExecutorService service) {
        kind = 21;
        second = new Handler(Looper.getMainLooper());
        third = new HandlerDispatcher(1, this);
        first = new SerialExecutorImpl(service);
    }

    /**
     * Wraps an extractor output so subtitle tracks can be transcoded. The SparseArray caches one
     * wrapped track per id.
     */
    public DispatchHolder(ExtractorOutput output, SubtitleParser.Factory transformer) {
        kind = 14;
        this.first = output;
        this.second = transformer;
        third = new SparseArray<>();
    }

    /**
     * Creates the sample format used by `init` and `consume`. Kind 7 uses the media3 Format with a
     * normalized mime type, and other kinds use the ExoPlayer 2 Format with the mime type
     * unchanged.
     */
    public DispatchHolder(String mimeType, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                {
                    Format.Builder builder = new Format.Builder();
                    builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
                    first = builder.build();
                    return;
                }
            default:
                {
                    com.google.android.exoplayer2.Format.Builder builder = new com.google.android.exoplayer2.Format.Builder();
                    builder.setSampleMimeType(mimeType);
                    first = builder.build();
                    return;
                }
        }
    }

    /**
     * Starts with an empty deque. `createTopicQueue` loads the saved entries into it.
     */
    public DispatchHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        kind = 13;
        second = new ArrayDeque<>();
        this.first = preferences;
        this.third = executor;
    }

    /**
     * Keeps the runnable with an empty copy-on-write list and an empty map.
     */
    public DispatchHolder(Runnable invokeListener) {
        kind = 0;
        second = new CopyOnWriteArrayList<>();
        third = new HashMap<>();
        this.first = invokeListener;
    }

    /**
     * Used by the two factory methods. The resolve methods read the TypedArray, and `recycleArray`
     * releases it.
     */
    public DispatchHolder(Context context, TypedArray attributes) {
        kind = 18;
        this.first = context;
        this.second = attributes;
    }

    /**
     * Keeps the Context and location manager with a fresh LocationState in `third`.
     */
    public DispatchHolder(Context context, LocationManager locationManager) {
        kind = 20;
        third = new LocationState();
        this.first = context;
        this.second = locationManager;
    }

    /**
     * A null list becomes the shared empty list. Otherwise an unmodifiable view is kept, so later
     * changes to the caller's list still show through.
     */
    public DispatchHolder(int unused, String scope, ArrayList list, byte[] payload) {
        kind = 19;
        this.first = scope;
        second = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.third = payload;
    }

    /**
     * Starts a work request for the given worker class, with a random id, a spec named after the
     * class, and the class name as the first tag.
     */
    public DispatchHolder(Class workerClass) {
        kind = 4;
        HashSet tags = new HashSet<>();
        third = tags;
        first = UUID.randomUUID();
        this.second = new WorkSpec(((UUID) first).toString(), workerClass.getName());
        // Inputs from earlier work are combined with OverwritingInputMerger unless the spec is
        // changed later.
        tags.add(workerClass.getName());
        ((WorkSpec) this.second).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * Stores the UTF-8 bytes of a random UUID string, the mixed multipart type and an empty list.
     */
    public DispatchHolder() {
        kind = 3;
        String value = UUID.randomUUID().toString();
        ByteString empty = ByteString.EMPTY;
        first = ByteString.encodeUtf8(value);
        this.second = MultipartBody.MIXED;
        this.third = new ArrayList<>();
    }

    /**
     * Never returns. T is erased, so the cast is not checked and the throwable, checked or not, is
     * thrown as it is. The return type lets callers write `throw rethrowUnchecked(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
