// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.media.core.config.models.AdConfig;

public class nm0 {
    public static void a(AdConfig.WebAssetCacheConfig p0, nm0 p1, Context p2) {
    }
}
