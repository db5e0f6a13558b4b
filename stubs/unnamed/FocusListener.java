// Stand-in for the window-focus listener of the next-generation Google Mobile Ads SDK (not served).
package unnamed;

/** Told when the app's window focus changes while tracking is on. */
public interface FocusListener {
    void onFocusChanged(boolean focused);
}
