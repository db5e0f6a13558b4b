package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ThrottleGate {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static long limit         = 0;
    public static long windowMillis  = 5 * 60 * 1000L;
    public static int  eventCount    = 0;
    public static long windowStart   = 0;



    /**
     * Returns true if the caller may proceed.
     * Automatically resets the gate once the window has expired.
     */
    public static synchronized boolean canProceed() {
        // A limit of zero or less disables throttling.
        if (limit <= 0) return true;

        final long eventWindowStartingMS = windowStart;
        // A windowStart of 0 means the limit has not been reached, so the gate is open.
        if (eventWindowStartingMS == 0) return true;

        // Example: with the default 300000 ms window, the gate reopens five minutes after the
        // event that reached the limit.
        if (System.currentTimeMillis() - eventWindowStartingMS >= windowMillis) {
            windowStart = 0;
            eventCount  = 0;
            return true;
        }

        return false;
    }

    /**
     * Call this each time the main action is executed.
     * Closes the gate once the limit is reached and the cooldown begins.
     */
    public static synchronized void recordEvent() {
        if (limit <= 0) {
            return;
        }

        eventCount++;
        // Only the event that first reaches the limit starts the window. Later events keep
        // counting but do not move windowStart.
        if (eventCount >= limit && windowStart == 0) {
            windowStart = System.currentTimeMillis();
        }
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread, the task runs inline and synchronously. From any other thread, it is
        // queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static boolean enabled;
    public static long lastTimestamp;
}
