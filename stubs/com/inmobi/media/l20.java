// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

public class l20 {
}
