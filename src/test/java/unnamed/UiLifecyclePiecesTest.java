/*
 * Checks single helper classes outside any full screen. Each test builds one piece directly and
 * feeds it controlled input, such as a listener log, a recording Paint, a hand-driven
 * LifecycleRegistry or a stub transport, then asserts the visible result. Step is the only shared
 * type: a transition with no animators whose listener writes name+ and name- into a list, so start
 * and end order can be compared. Tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.Encoding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transitions, window and view helpers, drawing helpers, lifecycle, work and encoder pieces. */
@RunWith(RobolectricTestRunner.class)
public class UiLifecyclePiecesTest {

    /** A transition with no animators: it starts and ends at once, noting both in log. */
    static final class Step extends Transition {
        /**
         * Each instance writes into the list passed in, so several Steps and the set can share one
         * log.
         */
        Step(String name, List<String> log) {
            attachListener(new TransitionListener() {
                @Override public void onTransitionStart(Transition t) { log.add(name + "+"); }
                @Override public void onTransitionEnd(Transition t) { log.add(name + "-"); }
            });
        }
        @Override public void captureStartValues(TransitionValues values) { }
        @Override public void captureEndValues(TransitionValues values) { }
    }

    /**
     * With playTogether off, children run one after another. a starts before the set reports its
     * start, b starts only after a ends, and the set ends once, after b.
     */
    @Test
    public void sequentialTransitionSetRunsChildrenInOrderAndReportsOnce() {
        List<String> log = new ArrayList<>();
        TransitionSet set = new TransitionSet();
        set.playTogether = false;
        set.addListener(new TransitionListener() {
            @Override public void onTransitionStart(Transition t) { log.add("set+"); }
            @Override public void onTransitionEnd(Transition t) { log.add("set-"); }
        });
        set.addTransition(new Step("a", log));
        set.addTransition(new Step("b", log));
        set.start();
        assertEquals(List.of("a+", "set+", "a-", "b+", "b-", "set-"), log);
    }

    /**
     * The interpolator reaches a child added after setInterpolator. After createAnimators, a child
     * with its own 200 ends at 500, its 200 plus the set's 300, and a child without a duration
     * takes the set's 300.
     */
    @Test
    public void transitionSetSettingsReachChildren() {
        TransitionSet set = new TransitionSet();
        LinearInterpolator interpolator = new LinearInterpolator();
        set.setInterpolator(interpolator);
        set.setDuration(300L);
        Step early = new Step("a", new ArrayList<>());
        early.setDuration(200L);
        set.addTransition(early);
        Step late = new Step("b", new ArrayList<>());
        set.addTransition(late);
        assertSame(interpolator, late.interpolator);
        // Only the duration side effects are asserted, so a null root with empty stores and lists
        // is enough.
        set.createAnimators(null, new TransitionValuesStore(), new TransitionValuesStore(), new ArrayList(), new ArrayList());
        assertEquals(500L, early.duration);
        assertEquals(300L, late.duration);
    }

    /**
     * WindowStyler2 must request short-edges cutout mode. A touch-exploration change for a field
     * with input type 0 must mark the container not important for accessibility.
     */
    @Test
    public void windowAndFieldHelpersSetTheirFlags() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new WindowStyler2().applyWindowAttributes(activity.getWindow());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);

        TextFieldOwner owner = new TextFieldOwner();
        owner.textField = new EditText(activity);
        owner.textField.setInputType(0);
        owner.container = new View(activity);
        new AccessibilityImportanceListener(owner).onTouchExplorationStateChanged(true);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, owner.container.getImportantForAccessibility());
    }

    /**
     * A data result stored for an allowed MIME type under the reply key comes back from the intent
     * keyed by that same type.
     */
    @Test
    public void remoteInputDataResultsRoundTrip() {
        androidx.core.app.RemoteInput input = new androidx.core.app.RemoteInput.Builder("reply")
                .setAllowDataType("image/png", true).build();
        Intent intent = new Intent();
        Uri uri = Uri.parse("content://pics/1");
        RemoteInputDataHelper.addResultData(input, intent, Collections.singletonMap("image/png", uri));
        assertEquals(uri, RemoteInputDataHelper.getResultData(intent, "reply").get("image/png"));
    }

    @Test
    public void shadowGeometryAndStepHelpers() {
        ShadowStyle style = new ShadowStyle();
        // A colour with alpha 128 applied at opacity 128 yields alpha 64, as 128 × 128 / 255 ≈
        // 64.25 rounded down.
        style.shadowColor = Color.argb(128, 10, 20, 30);
        style.shadowRadius = 3f;
        // shadow[0] holds the last colour passed to setShadowLayer, and shadow[1] counts
        // clearShadowLayer calls from 0.
        int[] shadow = {1, 0};
        Paint paint = new Paint() {
            @Override public void setShadowLayer(float radius, float dx, float dy, int color) { shadow[0] = color; }
            @Override public void clearShadowLayer() { shadow[1]++; }
        };
        style.applyShadow(128, paint);
        assertEquals(64, Color.alpha(shadow[0]));
        // At opacity 0 the next applyShadow clears the layer instead of setting it, so the clear
        // count becomes 1.
        style.setOpacity(0);
        style.applyShadow(255, paint);
        assertEquals(1, shadow[1]);

        // A negative first argument still gives a non-negative result, 1 here.
        assertEquals(1, GeometryUtils.floorMod(-7.5f, 2.9f));
        ArrayList found = new ArrayList();
        GeometryUtils.collectNamedChildren(new ElementPath("layer", "*"), 1, found, new ElementPath("layer"), () -> "fill");
        assertEquals(List.of("layer", "fill"), ((ElementPath) found.get(0)).keys);

        float[] value = {0.5f};
        int[] invalidations = {0};
        Drawable drawable = new ColorDrawable();
        drawable.setCallback(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        ProgressLayer layer = new ProgressLayer(() -> value[0], drawable);
        // Across three steps the value moves from 0.5 to 1, and the layer must end complete with
        // exactly one invalidation of its drawable.
        CallbackStep step = new CallbackStep(3, layer);
        step.onStep();
        value[0] = 1f;
        step.onStep();
        step.onStep();
        assertTrue(layer.complete);
        assertEquals(1, invalidations[0]);
    }

    @Test
    public void lifecycleBoundObserverFollowsItsOwner() {
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        // The array lets the owner lambda return a registry that is built afterwards with that
        // same owner.
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        ObservableValue data = new ObservableValue();
        data.value = "v";
        data.version = 0;
        List<Object> received = new ArrayList<>();
        androidx.lifecycle.Observer<Object> observer = received::add;
        LifecycleBoundObserver bound = new LifecycleBoundObserver(data, owner, observer);
        // The wrapper is registered by hand, so its removal at DESTROYED can be checked against
        // this map.
        data.observers.put(observer, bound);
        registry[0].addObserver(bound);
        // Nothing is delivered at CREATED; the value arrives on STARTED. At DESTROYED the wrapper
        // leaves both the data's map and the registry.
        registry[0].setCurrentState(Lifecycle.State.CREATED);
        assertTrue(received.isEmpty());
        registry[0].setCurrentState(Lifecycle.State.STARTED);
        assertEquals(List.of("v"), received);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);
        assertTrue(data.observers.isEmpty());
        assertEquals(0, registry[0].getObserverCount());
    }

    @Test
    public void workAndInjectionPieces() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkForegroundRunnable runnable = new WorkForegroundRunnable(context, new WorkSpec("id", "W"), null, null, null);
        // Even with null collaborators, run must leave mFuture done.
        runnable.run();
        assertTrue(runnable.mFuture.isDone());

        SolverConfig module = new SolverConfig();
        module.application = context;
        // Index 2 yields a LayoutInflater for the application, and index 0 throws
        // NullPointerException, which the catch expects.
        assertTrue(new ServiceProvider(module, 2).get() instanceof LayoutInflater);
        try {
            new ServiceProvider(module, 0).get();
            throw new AssertionError("a missing store is refused");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void encodersAndTransportFactory() throws Exception {
        String json = new JsonDataEncoderBuilder()
                .registerEncoder(RecordImpl.class, PrequestEncoder.INSTANCE)
                .registerEncoder(PrequestInfo.class, (ObjectEncoder<PrequestInfo>) (info, ctx) -> { })
                .registerEncoder(Boolean.class, new ValueEncoder(1))
                .build().encode(new RecordImpl(new PrequestInfo()));
        // PrequestInfo's encoder writes nothing, so the record encodes to an object whose prequest
        // member is empty.
        assertEquals("{\"prequest\":{}}", json);

        List<Object> sent = new ArrayList<>();
        Encoding json1 = Encoding.of("json");
        // The factory supports only the json encoding. An encoder made for it passes the tag logs
        // and the raw payload to the transport lambda, and asking for proto returns null.
        EncoderFactory factory = new EncoderFactory(Collections.singleton(json1),
                TransportContext.builder().setBackendName("cct").build(), (transport, event, callback) -> sent.add(transport.tag + ":" + event.getPayload()));
        factory.createEncoder("logs", json1, payload -> new byte[0]).send(Event.ofData("x"));
        assertEquals(List.of("logs:x"), sent);
        assertNull(factory.createEncoder("logs", Encoding.of("proto"), payload -> new byte[0]));
    }
    @Test
    public void tabSelectionMovesThePagerOfItsKind() {
        // TabLayout needs a MaterialComponents theme, hence the wrapper around the application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents);
        TabLayout tabs = new TabLayout(context);
        for (int i = 0; i < 3; i++) {
            tabs.addTab(tabs.newTab());
        }
        ViewPager2 pager = new ViewPager2(context);
        // Three items make position 2 a valid target for the pager.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(context)) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        new PagerSelectListener(pager, 1).onTabSelected(tabs.getTabAt(2));
        assertEquals(2, pager.getCurrentItem());
        // Kind 0 treats its target as another type, so a ViewPager2 target throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new PagerSelectListener(pager, 0).onTabSelected(tabs.getTabAt(1)));
    }

    @Test
    public void deferredCallsSetTheSheetStateAndTheTypeface() {
        Context context = RuntimeEnvironment.getApplication();
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // Given a behavior and a view, run sets the sheet state; given a TextView and a typeface,
        // it applies the BOLD style.
        new DeferredCall(behavior, new View(context), BottomSheetBehavior.STATE_EXPANDED).run();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        TextView text = new TextView(context);
        new DeferredCall(text, Typeface.SERIF, Typeface.BOLD, 0).run();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
    }
}
