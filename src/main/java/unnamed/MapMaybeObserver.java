/*
 * Sits between an upstream Maybe and its downstream observer, handing itself downstream as the
 * Disposable so that disposal reaches upstream through it, while errors and empty completion pass
 * through unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

/**
 * RxJava's Maybe map observer: a success value goes downstream through the mapper; a mapper that
 * throws or answers null ends the stream with an error.
 */
public final class MapMaybeObserver implements MaybeObserver, Disposable {
    public final MaybeObserver downstream;
    public final Function mapper;
    public Disposable upstream;

    public MapMaybeObserver(MaybeObserver downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate refuses a second subscription and disposes the new one, so downstream sees
        // onSubscribe only once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            // A null result becomes a NullPointerException caught below, so downstream gets
            // onError, not a null success.
            mapped = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null item");
        } catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown, not routed to onError.
            Exceptions.throwIfFatal(error);
            downstream.onError(error);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        Disposable d = this.upstream;
        // Swapping in DISPOSED before disposing makes isDisposed answer true from here on.
        this.upstream = DisposableHelper.DISPOSED;
        d.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
