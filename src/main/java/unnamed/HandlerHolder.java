/*
 * Plain pair of a Handler and a MediaSourceEventListener in public fields, both null until set.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class HandlerHolder {
    public Handler handler;
    public MediaSourceEventListener callback;
}
