// Stand-in for Google Analytics for Firebase measurement internals (not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class zzt {
    public final Log c = new Log();

    /** Keeps what scripts log, in memory. */
    public static final class Log {
        public final List<Object[]> entries = new ArrayList<>();

        public void d(int level, String message, List arguments, boolean toConsole, boolean verbose) {
            entries.add(new Object[] {level, message, arguments, toConsole, verbose});
        }
    }
}
