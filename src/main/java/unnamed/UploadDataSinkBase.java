package unnamed;

import org.chromium.net.UploadDataSink;

import java.util.concurrent.Executor;

/**
 * Base of cronet's Java upload sink: runs the upload provider's steps on the upload executor
 * (DispatchRunnable kind 18), where a throw becomes the request's callback error.
 */
public abstract class UploadDataSinkBase extends UploadDataSink {
    public final Executor uploadExecutor;

    public UploadDataSinkBase(Executor uploadExecutor) {
        this.uploadExecutor = uploadExecutor;
    }

    public void executeOnUploadExecutor(String name, CheckedRunnable task) {
        uploadExecutor.execute(new DispatchRunnable(this, name, task, 18));
    }
}
