// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.ui.view;

public class n {
}
