/*
 * Static helper that sets a usage constant on an audio attributes builder.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void applyUsage(AudioAttributes.Builder builder, int i) {
        builder.setUsage(i);
    }
}
