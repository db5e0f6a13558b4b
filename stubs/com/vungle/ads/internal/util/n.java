// Stand-in for the Liftoff Vungle ads SDK (not served); ads never fill.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class n {
    /** An object stream over the input. */
    public static ObjectInputStream a(InputStream input) throws IOException {
        return new ObjectInputStream(input);
    }
}
