// Stand-in for the ads SDK's delayed show of an app-open ad (not served); ads never fill.
package unnamed;

/** Shows the ad (third) for the manager (first); the app uses kind 4 (app-open ad). No ad ever fills, so it has nothing to show. */
public final class w2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object third;

    public w2(Object first, int kind, Object third) {
        this.first = first;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public void run() {
    }
}
