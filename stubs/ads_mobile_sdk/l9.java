// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import unnamed.FocusListener;

public class l9 {
    /** The app's window-focus tracker. */
    public static final l9 d = new l9();

    /** Whether tracking is on. */
    public boolean a;
    /** The last focus state seen. */
    public boolean b;
    public FocusListener c;
    /** Whether any app window has focus; the stand-in shows no ad windows of its own. */
    public boolean e;

    public boolean a() {
        return e;
    }

    /** Called when the focus state changed while tracking is on. */
    public void a(boolean focused) {
    }
}
