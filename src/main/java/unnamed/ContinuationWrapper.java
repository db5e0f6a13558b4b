package unnamed;

/**
 * getContext returns the supplied context, while the caller frame and resumption go straight to
 * delegate.
 */
public final class ContinuationWrapper implements Resumable, CallerFrame {

    public final ResumableFrame delegate;

    public final ExecutionContext context;

    public ContinuationWrapper(ResumableFrame delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return this.delegate;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
