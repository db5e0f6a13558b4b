// Stand-in for the InMobi ads SDK (not served); ads never fill.
package com.inmobi.media;

import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;

public class ph0 {
    public static Object a(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object b(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object c(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object d(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object e(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object f(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object g(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object h(XmlPullParser p0, ph0 p1) {
        return null;
    }

    public static Object a(XmlPullParser p0, ph0 p1, ArrayList p2) {
        return null;
    }

    public static Object a(XmlPullParser p0, ph0 p1, Object p2) {
        return null;
    }
}
