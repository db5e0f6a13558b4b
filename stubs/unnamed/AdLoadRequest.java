// Stand-in for a native ad request of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** A native ad request: its ad unit and the options the SDK reads; only the ad unit is used here. */
public class AdLoadRequest {
    public final String adUnitId;
    public final List formats;

    public AdLoadRequest(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras,
            Set neighboringUrls, Set categoryExclusions, Map adapterExtras, Object requestAgent, List formats,
            Object options, boolean customMuteThisAd, Object mediaAspectRatio, Object adChoicesPlacement,
            Object videoOptions, Object swipeGesture, boolean returnUrlsForImages, boolean multipleImages,
            Object placementId, Object customFormats, boolean disableImageLoading, boolean manualImpressions) {
        this.adUnitId = adUnitId;
        this.formats = formats;
    }
}
