/*
 * Holds two shared constants, a base-36 field key and the Rating creator, which are set in the
 * static block after Util's class has been loaded.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Util;

public abstract class BaseBundleable implements Bundleable {
    public static final String FIELD_ID;
    public static final Bundleable.Creator<Rating> CREATOR;

    static {
        // reading Util.SDK_INT makes sure that class is initialized first
        int ignored = Util.SDK_INT;
        // Integer.toString(0, 36) yields "0".
        FIELD_ID = Integer.toString(0, 36);
        CREATOR = Rating.CREATOR;
    }
}
