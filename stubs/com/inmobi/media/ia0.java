// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class ia0 {
    public static void a(ia0 p0, Image p1, View p2) {
    }
}
