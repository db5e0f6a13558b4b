/*
 * On a window focus change, reads a fresh value from l9.d and acts only when it differs from the
 * stored one.
 */
package unnamed;

import ads_mobile_sdk.cf2;
import ads_mobile_sdk.l9;

import android.view.ViewTreeObserver;

public final class WindowFocusObserver implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean windowIsFocused) {
        cf2.a();
        l9 tracker = l9.d;
        boolean a = tracker.a();
        // The new value is always stored. The update call and the listener run only when flag a is
        // set, and the listener only when it is non-null.
        if (tracker.b != a) {
            tracker.b = a;
            if (tracker.a) {
                tracker.a(a);
                FocusListener listener = tracker.c;
                if (listener != null) {
                    listener.onFocusChanged(a);
                }
            }
        }
    }
}
