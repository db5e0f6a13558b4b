// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class w {
    public static void a(w p0, DialogInterface p1) {
    }
}
