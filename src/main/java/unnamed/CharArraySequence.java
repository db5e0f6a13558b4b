/*
 * Wraps a char array as a CharSequence whose visible length is the public length field, which
 * starts at the array length and can be lowered afterwards. Strings are built only from the chars
 * before that length.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class CharArraySequence
implements CharSequence {
    public final char[] chars;
    public int length;

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        this.length = chars.length;
    }

    @Override
    public final char charAt(int index) {
        // Reads the backing array directly, so an index is checked against the array's size, not
        // against length.
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // The end is clamped to length, so asking for end 10 when length is 6 copies only chars 0
        // to 5.
        return StringsKt.concatToString(this.chars, start, Math.min(end, this.length));
    }

    @Override
    public final String toString() {
        char[] chars = this.chars;
        int start = 0;
        int end = this.length;
        end = Math.min(end, end);
        return StringsKt.concatToString(chars, start, end);
    }
}
