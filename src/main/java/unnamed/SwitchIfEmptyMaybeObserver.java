/*
 * A Maybe observer that relays the first source's value or error and, when that source completes
 * empty, subscribes itself to other so a second source can supply the result. The AtomicReference
 * it extends holds the current upstream Disposable, and downstream sees this object as its one
 * Disposable across both sources.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's switch-if-empty Maybe observer (kind 5, the one DispatchTask2 builds): when the upstream
 * completes empty, the same observer subscribes to other, whose result then goes downstream.
 * Values and errors of either source pass through unchanged.
 */
public final class SwitchIfEmptyMaybeObserver extends AtomicReference<Disposable> implements MaybeObserver, Disposable {
    public final MaybeObserver downstream;
    public final int kind;
    public final MaybeSource other;
    public boolean switched;

    public SwitchIfEmptyMaybeObserver(MaybeObserver downstream, int kind, MaybeSource other) {
        this.downstream = downstream;
        this.kind = kind;
        this.other = other;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // After the switch, the second source's Disposable fills the cleared slot without another
        // onSubscribe downstream, which already holds this object.
        if (switched) {
            DisposableHelper.replace(this, d);
        } else if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        Disposable d = get();
        // Clearing the slot with compareAndSet lets a concurrent dispose win: once it is DISPOSED
        // or changed, downstream just completes. An empty completion from other also lands in the
        // else branch, since switched is set.
        if (!switched && d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
            switched = true;
            other.subscribe(this);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
