// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
