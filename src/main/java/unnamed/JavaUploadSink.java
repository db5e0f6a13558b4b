package unnamed;

import java.util.concurrent.Executor;

/** cronet's Java upload sink of one request; reading and rewinding are the subclass's. */
public abstract class JavaUploadSink extends UploadDataSinkBase {
    public final HttpUrlRequest request;

    public JavaUploadSink(Executor uploadExecutor, HttpUrlRequest request) {
        super(uploadExecutor);
        this.request = request;
    }
}
