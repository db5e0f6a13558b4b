/*
 * Abstract timeline of windows and periods. Subclasses supply the counts, window and period
 * lookup, and uid mapping, and the methods here derive navigation, positions, equality and hashing
 * from them. Window order is plain index order. Repeat mode 0 stops at the ends, mode 1 stays on
 * the same window, mode 2 wraps around, and any other value goes to the illegal-state helper. The
 * Window and Period arguments are filled in place, so callers can reuse one pair across calls.
 * getPeriodPositionUs turns a position inside a window into a period uid plus an offset within
 * that period.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.C;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;

public abstract class MediaTimeline {
    private static final String FIELD_WINDOWS = Util.intToStringMaxRadix(0);
    private static final String FIELD_PERIODS = Util.intToStringMaxRadix(1);
    private static final String FIELD_SHUFFLED_WINDOW_INDICES = Util.intToStringMaxRadix(2);
    /**
     * Shared empty timeline. isEmpty is true, so the first and last index are both -1, and
     * getPeriodPositionUs fails its index check for every window.
     */
    public static final EmptyWindowHolder EMPTY_WINDOW = new EmptyWindowHolder();

    /**
     * The flag is ignored. The result is 0, or -1 when there are no windows.
     */
    public int getFirstWindowIndex(boolean associated) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    /**
     * The flag is ignored. For example, 3 windows give 2, and an empty timeline gives -1.
     */
    public int getLastWindowIndex(boolean associated) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }


    /**
     * Returns a period index, not a window index. If periodIndex is the last period of its window,
     * it moves to the next window per repeatMode and returns that window's firstPeriodIndex;
     * otherwise it returns periodIndex + 1. Example: window 0 holds periods 0 to 2. Period 1 gives
     * 2. Period 2 gives window 1's first period, or -1 under mode 0 when window 0 is the last
     * window. The window argument is overwritten along the way.
     */
    public final int getNextWindowIndex(int periodIndex, Period period, Window window, int repeatMode, boolean shuffleModeEnabled) {
        int i = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(i, window, 0L).lastPeriodIndex == periodIndex) {
            int nextIndex = getNextIndex(i, repeatMode, shuffleModeEnabled);
            if (nextIndex == -1) {
                return -1;
            }
            return getWindow(nextIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * With 3 windows, index 2 gives -1 under mode 0, 2 under mode 1 and 0 under mode 2. Index 1
     * gives 2 under modes 0 and 2.
     */
    public int getNextIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return windowIndex;
            }
            if (repeatMode == 2) {
                if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                    return getFirstWindowIndex(shuffleModeEnabled);
                }
                return windowIndex + 1;
            }
            ExceptionThrowers.throwIllegalState();
            return 0;
        } else if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return -1;
        } else {
            return windowIndex + 1;
        }
    }

    /**
     * Two timelines are equal when their window and period counts, every window, every period
     * (fetched with ids), the first and last indices, and the mode-0 next-index chain all match.
     * The four scratch objects keep one side's fills from overwriting the other's.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaTimeline) {
                MediaTimeline timeline2 = (MediaTimeline) other;
                if (timeline2.getWindowCount() != getWindowCount() || timeline2.getPeriodCount() != getPeriodCount()) {
                    return false;
                }
                Window window = new Window();
                Period period = new Period();
                Window window2 = new Window();
                Period period2 = new Period();
                for (int i = 0; i < getWindowCount(); i++) {
                    if (!getWindow(i, window, 0).equals(timeline2.getWindow(i, window2, 0))) {
                        return false;
                    }
                }
                for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
                    if (!getPeriod(periodIndex, period, true).equals(timeline2.getPeriod(periodIndex, period2, true))) {
                        return false;
                    }
                }
                int firstWindowIndex = getFirstWindowIndex(true);
                if (firstWindowIndex != timeline2.getFirstWindowIndex(true)) {
                    return false;
                }
                int lastWindowIndex = getLastWindowIndex(true);
                if (lastWindowIndex != timeline2.getLastWindowIndex(true)) {
                    return false;
                }
                // Walks the mode-0 chain from first to last and compares each step on both sides.
                // This matters only when a subclass overrides getNextIndex, because the default is
                // simply index + 1.
                while (firstWindowIndex != lastWindowIndex) {
                    int nextIndex = getNextIndex(firstWindowIndex, 0, true);
                    if (nextIndex != timeline2.getNextIndex(firstWindowIndex, 0, true)) {
                        return false;
                    }
                    firstWindowIndex = nextIndex;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Window window = new Window();
        Period period = new Period();
        // Covers the same inputs as equals, so equal timelines hash alike. For an empty timeline,
        // 0 + 217 = 217, then 217 * 31 + 0 = 6727, and the final loop does nothing, giving 6727.
        int result = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            result = result * 31 + getWindow(i, window, 0L).hashCode();
        }
        result = getPeriodCount() + result * 31;
        for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
            result = result * 31 + getPeriod(periodIndex, period, true).hashCode();
        }
        // Follows mode-0 order from the first window until getNextIndex returns -1.
        for (int windowIndex = getFirstWindowIndex(true); windowIndex != -1; windowIndex = getNextIndex(windowIndex, 0, true)) {
            result = result * 31 + windowIndex;
        }
        return result;
    }

    public abstract int getIndexOfPeriod(Object uid);

    /**
     * An unknown uid yields whatever index getIndexOfPeriod returns (EMPTY_WINDOW gives -1). What
     * getPeriod then does with it is up to the subclass; EMPTY_WINDOW throws.
     */
    public Period getPeriodByUid(Object periodId, Period period) {
        return getPeriod(getIndexOfPeriod(periodId), period, true);
    }

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getPeriodCount();

    /**
     * Uses a projection of 0. The getClass call throws NullPointerException when no position is
     * known, so this method never returns null.
     */
    public final Pair getPeriodPosition(Window window, Period period, int windowIndex, long defaultPositionUs) {
        Pair periodPositionUs = getPeriodPositionUs(window, period, windowIndex, defaultPositionUs, 0L);
        periodPositionUs.getClass();
        return periodPositionUs;
    }

    public final Pair getPeriodPositionUs(Window window, Period period, int windowIndex, long defaultPositionUs, long defaultPositionProjectionUs) {
        // Throws IndexOutOfBoundsException for any windowIndex outside 0 to count - 1.
        Preconditions.checkElementIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // C.TIME_UNSET asks for the window's default position. If that is also unset there is no
        // answer, and null is returned.
        if (defaultPositionUs == C.TIME_UNSET && (defaultPositionUs = window.defaultPositionUs) == C.TIME_UNSET) {
            return null;
        }
        int i = window.firstPeriodIndex;
        getPeriod(i, period, false);
        // Linear scan that moves on while the next period starts at or before the target and stops
        // at the window's last period. Example: periods starting at 0, 5000000 and 9000000 µs with
        // a target of 6000000 select period 1.
        while (i < window.lastPeriodIndex && period.positionInWindowUs != defaultPositionUs) {
            int next = i + 1;
            if (getPeriod(next, period, false).positionInWindowUs > defaultPositionUs) {
                break;
            }
            i = next;
        }
        // Re-fetched with ids because the loop may have left period holding period i + 1 after its
        // break.
        getPeriod(i, period, true);
        long positionInPeriodUs = defaultPositionUs - period.positionInWindowUs;
        long durationUs = period.durationUs;
        // When the duration is known, the offset is clamped to duration - 1; a negative offset
        // becomes 0 in the max below. Example: an offset of 7000000 in a 5000000 µs period gives
        // 4999999.
        long min = durationUs != C.TIME_UNSET ? Math.min(positionInPeriodUs, durationUs - 1) : positionInPeriodUs;
        Object periodUid = period.uid;
        // Throws NullPointerException if the subclass left uid null, so the pair always carries a
        // uid.
        periodUid.getClass();
        return Pair.create(periodUid, Math.max(0L, min));
    }


    /**
     * Mirror of getNextIndex but with shuffle fixed to false. Index 0 gives -1 under mode 0, 0
     * under mode 1 and the last index under mode 2.
     */
    public int getPreviousIndex(int windowIndex, int repeatMode) {
        if (repeatMode != 0) {
            if (repeatMode != 1) {
                if (repeatMode == 2) {
                    if (windowIndex == getFirstWindowIndex(false)) {
                        return getLastWindowIndex(false);
                    }
                    return windowIndex - 1;
                }
                ExceptionThrowers.throwIllegalState();
                return 0;
            }
            return windowIndex;
        } else if (windowIndex == getFirstWindowIndex(false)) {
            return -1;
        } else {
            return windowIndex - 1;
        }
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Window getWindow(int windowIndex, Window window2, long defaultPositionProjectionUs);

    public abstract int getWindowCount();

    /**
     * Fills window with a default-position projection of 0 and discards the returned reference.
     */
    public final void populateWindow(int i, Window window) {
        getWindow(i, window, 0L);
    }


    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * The empty timeline: no windows and no periods, so every index is out of range and no uid is
     * found.
     */
    public static final class EmptyWindowHolder extends MediaTimeline {
        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getWindowCount() {
            return 0;
        }
    }
}
