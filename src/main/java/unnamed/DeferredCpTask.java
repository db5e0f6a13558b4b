package unnamed;

public final class DeferredCpTask implements Runnable {
    public final int mode;
    public final com.inmobi.media.cp owner;
    public final boolean flag;
    public final String message;

    public DeferredCpTask(com.inmobi.media.cp cpVar, boolean z, String str, int i) {
        this.mode = i;
        this.owner = cpVar;
        this.flag = z;
        this.message = str;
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
