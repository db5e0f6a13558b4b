/*
 * Checks three library pieces bundled with the app. The protobuf-lite SchemaRegistry caches one
 * schema per message class and rejects classes that are not messages. ProcessLifecycleOwner moves
 * to RESUMED on the first activity resume and counts later ones. MediaSourceDispatcher posts each
 * load event to each listener's Handler with the dispatcher's window index. The lifecycle and
 * dispatcher tests call methods and set fields directly rather than running real activities or
 * players.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;

import com.google.crypto.tink.proto.AesGcmKey;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Library pieces that came into the build with the app's merged classes. */
@RunWith(RobolectricTestRunner.class)
public class BuiltTogetherPiecesTest {

    @Test
    public void schemasAreBuiltOnceForLiteMessagesAndRefusedForOtherClasses() {
        Schema schema = SchemaRegistry.INSTANCE.getSchema(AesGcmKey.class);
        // The second lookup must return the cached instance, not a newly built schema.
        assertSame(schema, SchemaRegistry.INSTANCE.getSchema(AesGcmKey.class));
        try {
            // String is not a message class, so the expected IllegalArgumentException ends the
            // test; reaching the next line fails it.
            SchemaRegistry.INSTANCE.getSchema(String.class);
            throw new AssertionError("String is no message");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theProcessResumesOnItsFirstResumedActivityOnly() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.activityResumed();
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        owner.activityResumed();
        // Each resume is counted, and firstResume is false once resumes have happened.
        assertEquals(2, owner.resumedCounter);
        assertEquals(false, owner.firstResume);
    }

    @Test
    public void loadEventsReachEachListenerOnItsHandlerWithTheDispatchersWindow() {
        List<String> heard = new ArrayList<>();
        HandlerHolder holder = new HandlerHolder();
        holder.handler = new Handler(Looper.getMainLooper());
        holder.callback = new MediaSourceEventListener() {
            @Override public void onLoadStarted(int window, MediaSource.MediaPeriodId id, LoadEventInfo info, MediaLoadData data, int retry) { heard.add("started " + window); }
            @Override public void onLoadCanceled(int window, MediaSource.MediaPeriodId id, LoadEventInfo info, MediaLoadData data) { heard.add("canceled " + window); }
            @Override public void onLoadCompleted(int window, MediaSource.MediaPeriodId id, LoadEventInfo info, MediaLoadData data) { heard.add("completed " + window); }
            @Override public void onDownstreamFormatChanged(int window, MediaSource.MediaPeriodId id, MediaLoadData data) { heard.add("format " + window); }
        };
        CopyOnWriteArrayList<HandlerHolder> listeners = new CopyOnWriteArrayList<>();
        listeners.add(holder);
        // Window index 3; every callback receives 3 whatever the event.
        MediaSourceDispatcher dispatcher = new MediaSourceDispatcher(listeners, 3, null);
        MediaLoadData data = new MediaLoadData(1);
        dispatcher.dispatchLoadStarted(null, data);
        dispatcher.dispatchLoadCanceled(null, data);
        dispatcher.dispatchLoadCompleted(null, data);
        dispatcher.dispatchMediaEvent(data);
        // The events are posted to the main looper; idling runs them in post order, so the list
        // comes out in dispatch order.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("started 3", "canceled 3", "completed 3", "format 3"), heard);
    }
}
