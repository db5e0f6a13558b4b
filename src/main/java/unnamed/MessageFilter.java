/*
 * Accept-test on integer ids, driven by a mode fixed at construction; the three constants use
 * modes 0, 1 and 2.
 */
package unnamed;

public final class MessageFilter {
    public static final MessageFilter NONE = new MessageFilter(0);
    public static final MessageFilter ALL_EXCEPT_SPECIAL = new MessageFilter(1);
    public static final MessageFilter ONLY_TWO = new MessageFilter(2);

    public final int mode;

    public MessageFilter(int mode) {
        this.mode = mode;
    }

    public final boolean accepts(int id) {
        switch (mode) {
            case 0:
                return false;
            case 1:
                // Mode 1 rejects only ids 3 and 5.
                return id != 3 && id != 5;
            // Any mode other than 0 or 1, not only 2, accepts just id 2.
            default:
                return id == 2;
        }
    }
}
