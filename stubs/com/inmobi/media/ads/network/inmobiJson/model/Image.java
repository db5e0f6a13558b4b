// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
