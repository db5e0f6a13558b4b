/*
 * Runs a deferred call on a com.inmobi.media.cp object: run hands target and argument to one of
 * three static cp methods, chosen by kind.
 */
package unnamed;

public final class CpRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.cp target;
    public final String argument;

    public CpRunnable(com.inmobi.media.cp target, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind except 0 and 1 ends up here.
            default:
                com.inmobi.media.cp.a(this.target, this.argument);
                return;
            case 1:
                com.inmobi.media.cp.b(this.target, this.argument);
                return;
            case 0:
                com.inmobi.media.cp.c(this.target, this.argument);
                return;
        }
    }
}
