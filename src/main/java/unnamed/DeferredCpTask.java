/*
 * Holds an owner, a flag and a message so that a later run() can pass them to one of two static
 * methods on cp. The mode picks which one.
 */
package unnamed;

public final class DeferredCpTask implements Runnable {
    public final int mode;
    public final com.inmobi.media.cp owner;
    public final boolean flag;
    public final String message;

    public DeferredCpTask(com.inmobi.media.cp owner, boolean flag, String message, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public final void run() {
        // Mode 0 calls b. Every other value, not only 1, falls through to a.
        switch (this.mode) {
            case 0:
                com.inmobi.media.cp.b(this.owner, this.flag, this.message);
                return;
            default:
                com.inmobi.media.cp.a(this.owner, this.flag, this.message);
                return;
        }
    }
}
