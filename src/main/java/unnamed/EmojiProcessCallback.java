package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * emoji2's per-emoji callback while text is scanned (EmojiProcessor.EmojiProcessCallback is
 * package-private). handleEmoji returning false stops the scan; getResult may be null when no
 * emoji needed a span.
 */
public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer glyph);

    Object getResult();
}
