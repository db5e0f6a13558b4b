/*
 * Holds a message's default instance, info string and object table, decoding an integer flags
 * value from the info string's leading characters; getSyntax maps two flag bits to 1, 2 or 3.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public final class ProtoMessageInfo {
    public final int flags;
    public final String info;
    public final Object[] objects;
    public final zzhb defaultInstance;

    public ProtoMessageInfo(final zzhb defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        final int char1 = info.charAt(0);
        if (char1 < 55296) {
            this.flags = char1;
            return;
        }
        // Flags span several leading characters, 13 bits each, until one is below 0xD800.
        int value = char1 & 0x1FFF;
        int shift = 13;
        int position = 1;
        char c;
        while (true) {
            c = info.charAt(position);
            if (c < '\ud800') {
                break;
            }
            value |= (c & '\u1fff') << shift;
            shift += 13;
            ++position;
        }
        // Example: chars 0xD801 then 0x0005 give 0x1801 | (5 << 13) = 0xB801.
        this.flags = (value | c << shift);
    }

    public final int getSyntax() {
        final int flags = this.flags;
        // Bit 0 is tested first, so flags 0x5 returns 1, not 3.
        if ((flags & 0x1) != 0x0) {
            return 1;
        }
        if ((flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
