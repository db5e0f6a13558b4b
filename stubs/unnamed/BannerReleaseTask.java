// Stand-in for the next-generation Google Mobile Ads SDK's public API (not served); ads never fill.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coroutine block that releases a replaced banner ad. */
public final class BannerReleaseTask implements Function2<Object, Object, Object> {
    public final LoadedBannerAd ad;
    public final int kind;

    public BannerReleaseTask(LoadedBannerAd ad, Object continuation, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ad.destroy();
        return Unit.INSTANCE;
    }
}
