package unnamed;

import android.content.Context;

/**
 * emoji2's background loader of the default emoji font (EmojiCompatInitializer's loader, not
 * public): DispatchRunnable kind 12 loads the font for its application context.
 */
public final class EmojiFontInitializer {
    public final Context context;

    public EmojiFontInitializer(Context context) {
        this.context = context.getApplicationContext();
    }
}
