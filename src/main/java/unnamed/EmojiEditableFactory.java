package unnamed;

import android.text.Editable;

/**
 * emoji2's shared editable factory for emoji-aware text fields (its own class is package-private):
 * one instance, made under lock by TypedHolder type 6, which also looks up the platform's
 * DynamicLayout watcher class. Editables are the platform's own.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
