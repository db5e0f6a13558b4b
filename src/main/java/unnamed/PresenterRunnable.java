/*
 * Runnable that calls one of three static methods on r with the stored presenter: action 0 calls
 * c, 1 calls e, and any other value calls d.
 */
package unnamed;

public final class PresenterRunnable implements Runnable {
  public final int action;
  public final com.vungle.ads.internal.presenter.r presenter;

  public PresenterRunnable(com.vungle.ads.internal.presenter.r presenter, int action) {
    this.action = action;
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        com.vungle.ads.internal.presenter.r.c(presenter);
        return;
      case 1:
        com.vungle.ads.internal.presenter.r.e(presenter);
        return;
      default:
        com.vungle.ads.internal.presenter.r.d(presenter);
        return;
    }
  }
}
