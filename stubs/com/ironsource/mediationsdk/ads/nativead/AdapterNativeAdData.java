// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
