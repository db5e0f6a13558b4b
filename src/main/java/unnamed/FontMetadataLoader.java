package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.lang.reflect.Method;

/**
 * The font metadata loader that an emoji2 config holds. The library keeps its getter protected,
 * so it is read by reflection; the loader itself stays emoji2's own.
 */
public final class FontMetadataLoader {
    public static EmojiCompat.MetadataRepoLoader of(EmojiCompat.Config config) throws ReflectiveOperationException {
        final Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
        getter.setAccessible(true);
        return (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
    }
}
