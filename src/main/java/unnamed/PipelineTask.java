/*
 * Runnable that packs three objects and an int and dispatches on type when run. Type 0 calls a
 * static helper with the ad-unit object, an error type, the int and a string. Type 1 runs a
 * transport upload step. Any other value calls the pipeline class's static method with a map, a
 * wrapper and the int. The four-argument constructor always sets type 2, while the five-argument
 * one lets callers pick any type, so the objects passed must match the casts in run for that type.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.ironsource.A;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

public final class PipelineTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int number;
    public final int type;

    public PipelineTask(com.mbridge.msdk.config.component.pipeline.a pipeline, Map values,
            com.mbridge.msdk.config.dynamic.binddata.wrapper.a wrapper, int number) {
        this.type = 2;
        this.first = pipeline;
        this.second = values;
        this.third = wrapper;
        this.number = number;
    }

    public PipelineTask(int number, int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.number = number;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        int number = this.number;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                A.h((A) first, (AdapterErrorType) second, number, (String) third);
                return;
            case 1: {
                // Here first holds guard, eventStore, the Android context and retryListener;
                // second is the TransportContext; third is a callback. These casts happen before
                // the try, so a wrong object type skips the callback.
                DownloadContext downloadContext = (DownloadContext) first;
                TransportContext callback = (TransportContext) second;
                Runnable runnable = (Runnable) third;
                TaskQueue queue = (TaskQueue) downloadContext.guard;
                try {
                    TaskQueue otherQueue = (TaskQueue) downloadContext.eventStore;
                    // A ScheduledTask of kind 1 on eventStore is handed to the guard queue before
                    // the connectivity check, whichever branch follows.
                    queue.execute(new ScheduledTask(otherQueue, 1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) downloadContext.context)
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                    // Process right away when connected, otherwise hand the work to the queue
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        downloadContext.process(callback, number);
                        return;
                    }
                    queue.execute(new CallbackHolder(downloadContext, callback, number, 2));
                } catch (SynchronizationException ex) {
                    // Schedule again with the number increased by one
                    ((WorkScheduler) downloadContext.retryListener).schedule(callback, number + 1, false);
                } finally {
                    // Runs after processing, queueing or a SynchronizationException, because it
                    // sits in finally.
                    runnable.run();
                }
                return;
            }
            default:
                com.mbridge.msdk.config.component.pipeline.a.a((com.mbridge.msdk.config.component.pipeline.a) first,
                        (Map) second, (com.mbridge.msdk.config.dynamic.binddata.wrapper.a) third, number);
                return;
        }
    }
}
