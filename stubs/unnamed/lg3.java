// Stand-in for the next-generation ads SDK's started flag (not served); ads never fill.
package unnamed;

/** Whether the ads SDK is started (b), read under the lock a. It counts as started, so requests go out (and never fill). */
public final class lg3 {
    public static final Object a = new Object();
    public static boolean b = true;
}
