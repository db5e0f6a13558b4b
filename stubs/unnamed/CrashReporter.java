// Stand-in for Firebase Crashlytics (not served); logs and reports are kept in memory.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The crash reporter: log lines and recorded exceptions stay in memory, in order. */
public final class CrashReporter {
    public static CrashReporter instance;

    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> reports = new ArrayList<>();

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable error) {
        reports.add(error);
    }

    /** recordException under its other name. */
    public void record(Throwable error) {
        recordException(error);
    }
}
