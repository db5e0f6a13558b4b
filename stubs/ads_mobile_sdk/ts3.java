// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public class ts3 {
    public final Reporter a = new Reporter();

    /** Keeps the error events reported, in memory. */
    public static final class Reporter {
        public final List<Integer> codes = new ArrayList<>();

        public void a(int code, long value, Object extra, Throwable error) {
            codes.add(code);
        }
    }
}
