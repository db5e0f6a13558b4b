/*
 * Filters a Maybe's value. onSuccess passes the value downstream when the predicate accepts it and
 * completes empty when it rejects it, while errors and completion pass straight through. The
 * observer hands itself to downstream as the Disposable, so a dispose reaches the upstream handle
 * held in d. The two mode branches in each method run the same steps, so mode changes nothing
 * here.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class FilterSingleObserver implements MaybeObserver, Disposable {
  public final int mode;
  /**
   * Upstream handle: null until onSubscribe, then DisposableHelper.DISPOSED after dispose.
   */
  public Disposable d;
  public final MaybeObserver downstream;
  public final Predicate predicate;

  public FilterSingleObserver(MaybeObserver downstream, Predicate predicate, int mode) {
    this.mode = mode;
    this.downstream = downstream;
    this.predicate = predicate;
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    switch (this.mode) {
      default: {
        // validate returns false for a null handle or for a second subscription, disposing the new
        // handle in the latter case, so only the first upstream is kept.
        if (DisposableHelper.validate(this.d, d)) {
          this.d = d;
          // Passing this rather than d routes a downstream dispose through dispose below.
          downstream.onSubscribe(this);
        }
        break;
      }
      case 0: {
        if (DisposableHelper.validate(this.d, d)) {
          this.d = d;
          downstream.onSubscribe(this);
        }
        break;
      }
    }
  }

  @Override
  public final void dispose() {
    DisposableHelper disposableHelper;
    switch (this.mode) {
      default: {
        disposableHelper = DisposableHelper.DISPOSED;
        Disposable current = this.d;
        // d becomes DISPOSED before the old handle is disposed, so isDisposed reports true from
        // then on.
        this.d = disposableHelper;
        current.dispose();
        return;
      }
      case 0: {
        disposableHelper = DisposableHelper.DISPOSED;
        Disposable current = this.d;
        this.d = disposableHelper;
        current.dispose();
        return;
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    return d.isDisposed();
  }

  @Override
  public final void onError(Throwable error) {
    switch (this.mode) {
      default: {
        this.downstream.onError(error);
        return;
      }
      case 0: {
        this.downstream.onError(error);
        return;
      }
    }
  }

  @Override
  public final void onSuccess(Object t) {
    switch (this.mode) {
      default: {
        Predicate predicate = this.predicate;
        MaybeObserver observer = this.downstream;
        boolean passed;
        try {
          passed = predicate.test(t);
        } catch (Throwable error) {
          // Fatal errors such as VirtualMachineError are rethrown; other predicate failures go to
          // onError instead of a value.
          Exceptions.throwIfFatal(error);
          observer.onError(error);
          return;
        }
        if (passed) {
          observer.onSuccess(t);
          return;
        }
        // A rejected value ends the Maybe empty.
        observer.onComplete();
        return;
      }
      case 0: {
        Predicate predicate = this.predicate;
        MaybeObserver observer = this.downstream;
        boolean passed;
        try {
          passed = predicate.test(t);
        } catch (Throwable error) {
          Exceptions.throwIfFatal(error);
          observer.onError(error);
          return;
        }
        if (passed) {
          observer.onSuccess(t);
          return;
        }
        observer.onComplete();
        return;
      }
    }
  }
}
