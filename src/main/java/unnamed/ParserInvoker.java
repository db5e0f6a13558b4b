/*
 * Defers one static ph0 call until invoke runs, binding a parser and a helper captured at
 * construction. The index picks which of ph0's seven static methods is called. invoke returns that
 * method's result as an Object, with the parser and helper passed as arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class ParserInvoker
implements Function0 {
    public final int index;
    public final com.inmobi.media.ph0 parserHelper;
    public final XmlPullParser parser;

    public ParserInvoker(XmlPullParser xmlPullParser, com.inmobi.media.ph0 helper, int index) {
        this.index = index;
        this.parser = xmlPullParser;
        this.parserHelper = helper;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object object = this.parserHelper;
        XmlPullParser xmlPullParser = this.parser;
        // Index 0 calls g, 1 calls h, 2 calls c, 3 calls d, 4 calls f, 5 calls a and 6 calls b.
        // Every other value, including negatives and 7 or more, falls to the default case and
        // calls e. Case 0 is last, so it needs no break.
        switch (index) {
            default: {
                object = com.inmobi.media.ph0.e(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 6: {
                object = com.inmobi.media.ph0.b(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 5: {
                object = com.inmobi.media.ph0.a(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 4: {
                object = com.inmobi.media.ph0.f(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 3: {
                object = com.inmobi.media.ph0.d(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 2: {
                object = com.inmobi.media.ph0.c(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 1: {
                object = com.inmobi.media.ph0.h(xmlPullParser, (com.inmobi.media.ph0)object);
                break;
            }
            case 0: {
                object = com.inmobi.media.ph0.g(xmlPullParser, (com.inmobi.media.ph0)object);
            }
        }
        // Holds the static method's return value by now, not the helper it was first set to.
        return object;
    }
}
