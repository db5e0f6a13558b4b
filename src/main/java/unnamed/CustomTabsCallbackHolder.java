package unnamed;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The browser connection's binder-side callback (a private class of the custom-tabs client): it
 * holds the app's CustomTabsCallback and hands each event to it on the app's handler.
 */
public class CustomTabsCallbackHolder {
    public final CustomTabsCallback callback;

    public CustomTabsCallbackHolder(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
