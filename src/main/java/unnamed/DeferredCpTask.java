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
        String str = this.message;
        boolean z = this.flag;
        com.inmobi.media.cp cpVar = this.owner;
        switch (this.mode) {
            case 0:
                com.inmobi.media.cp.b(cpVar, z, str);
                return;
            default:
                com.inmobi.media.cp.a(cpVar, z, str);
                return;
        }
    }
}
