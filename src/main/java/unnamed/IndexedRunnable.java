package unnamed;

import com.vungle.ads.internal.AnalyticsClient;

/**
 * kind selects the static call made with executorJob. 0, 1 and 2 each map to a fixed call.
 */
public final class IndexedRunnable implements Runnable {

    public final com.vungle.ads.internal.executor.j executorJob;
    public final int kind;

    public IndexedRunnable(com.vungle.ads.internal.executor.j executorJob, int kind) {
        this.kind = kind;
        this.executorJob = executorJob;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.vungle.ads.internal.executor.j job = this.executorJob;
        switch (kind) {
            case 0:
                AnalyticsClient.a(job);
                break;
            case 1:
                com.vungle.ads.internal.executor.j.c(job);
                break;
            case 2:
                com.vungle.ads.internal.executor.j.a(job);
                break;
            // Any kind other than 0, 1 or 2, including negatives, runs j.b.
            default:
                com.vungle.ads.internal.executor.j.b(job);
                break;
        }
    }
}
