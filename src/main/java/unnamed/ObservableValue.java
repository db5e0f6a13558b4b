package unnamed;

import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * A value that lifecycle-aware observers watch (the observable data holder, whose observer table
 * its observer entries reach into). version counts the values set; an entry hands the value on when
 * it becomes active and has not seen that version yet.
 */
public class ObservableValue {
    public final LinkedHashMap<Object, ObserverEntry> observers = new LinkedHashMap<>();
    public Object value;
    public int version = -1;

    /** Observer tables are only changed on the main thread. */
    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }
}
