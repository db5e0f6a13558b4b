package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Surface;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Wraps one MediaCodec and calls it synchronously. Every method switches on mode, but both
 * branches make the same call and differ only in which SDK_INT holder they read.
 */
public final class SynchronousCodecAdapter implements com.google.android.exoplayer2.mediacodec.MediaCodecAdapter, MediaCodecAdapter {
    public final int mode;
    public final MediaCodec codec;
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;

    /**
     * Below API 21, MediaCodec exposes buffers only as arrays, so the arrays are captured here.
     * From API 21 on, they stay null and the per-index getters are used instead.
     */
    public SynchronousCodecAdapter(MediaCodec mediaCodec, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.codec = mediaCodec;
                if (Util.SDK_INT < 21) {
                    this.inputBuffers = mediaCodec.getInputBuffers();
                    this.outputBuffers = mediaCodec.getOutputBuffers();
                    return;
                }
                return;
            default:
                this.codec = mediaCodec;
                if (com.google.android.exoplayer2.util.Util.SDK_INT < 21) {
                    this.inputBuffers = mediaCodec.getInputBuffers();
                    this.outputBuffers = mediaCodec.getOutputBuffers();
                    return;
                }
                return;
        }
    }

    @Override
    public final void setParameters(Bundle bundle) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.setParameters(bundle);
                return;
            default:
                mediaCodec.setParameters(bundle);
                return;
        }
    }

    @Override
    public final void queueInputBuffer(int i, int offset, int i2, long j, int i3) {
        switch (this.mode) {
            case 0:
                this.codec.queueInputBuffer(i, offset, i2, j, i3);
                return;
            default:
                this.codec.queueInputBuffer(i, offset, i2, j, i3);
                return;
        }
    }

    @Override
    public final MediaFormat getOutputFormat() {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                return mediaCodec.getOutputFormat();
            default:
                return mediaCodec.getOutputFormat();
        }
    }

    @Override
    public void queueSecureInputBuffer(int i, int offset, com.google.android.exoplayer2.decoder.CryptoInfo cryptoInfo, long j, int i2) {
        // Encrypted data starts at offset in the buffer.
        this.codec.queueSecureInputBuffer(i, offset, cryptoInfo.getFrameworkCryptoInfo(), j, i2);
    }

    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                this.codec.flush();
                return;
            default:
                this.codec.flush();
                return;
        }
    }

    @Override
    public final ByteBuffer getInputBuffer(int i) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                // Below API 21, this reads the array captured at construction. It holds only the
                // buffers that existed at that point.
                if (com.google.android.exoplayer2.util.Util.SDK_INT >= 21) {
                    return mediaCodec.getInputBuffer(i);
                }
                return this.inputBuffers[i];
            default:
                if (Util.SDK_INT >= 21) {
                    return mediaCodec.getInputBuffer(i);
                }
                return this.inputBuffers[i];
        }
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.setOutputSurface(surface);
                return;
            default:
                mediaCodec.setOutputSurface(surface);
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(int i, long j) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.releaseOutputBuffer(i, j);
                return;
            default:
                mediaCodec.releaseOutputBuffer(i, j);
                return;
        }
    }

    @Override
    public final int dequeueInputBufferIndex() {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                // A zero timeout never blocks. When no buffer is free, MediaCodec returns
                // INFO_TRY_AGAIN_LATER, which is -1.
                return mediaCodec.dequeueInputBuffer(0);
            default:
                return mediaCodec.dequeueInputBuffer(0);
        }
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int i;
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                // -3 is INFO_OUTPUT_BUFFERS_CHANGED. Below API 21, the cached output array is
                // refreshed so getOutputBuffer indexes the new set. The loop retries, so callers
                // never see -3.
                do {
                    i = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    if (i == -3 && com.google.android.exoplayer2.util.Util.SDK_INT < 21) {
                        this.outputBuffers = mediaCodec.getOutputBuffers();
                    }
                } while (i == -3);
                return i;
            default:
                do {
                    i = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    if (i == -3 && Util.SDK_INT < 21) {
                        this.outputBuffers = mediaCodec.getOutputBuffers();
                    }
                } while (i == -3);
                return i;
        }
    }

    @Override
    public final void releaseOutputBuffer(int i, boolean z) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.releaseOutputBuffer(i, z);
                return;
            default:
                mediaCodec.releaseOutputBuffer(i, z);
                return;
        }
    }

    @Override
    public final ByteBuffer getOutputBuffer(int i) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                if (com.google.android.exoplayer2.util.Util.SDK_INT >= 21) {
                    return mediaCodec.getOutputBuffer(i);
                }
                return this.outputBuffers[i];
            default:
                if (Util.SDK_INT >= 21) {
                    return mediaCodec.getOutputBuffer(i);
                }
                return this.outputBuffers[i];
        }
    }

    @Override
    public void setOnFrameRenderedListener(com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        MediaCodec.OnFrameRenderedListener forwarder = (c, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime);
        this.codec.setOnFrameRenderedListener(forwarder, handler);
    }

    @Override
    public void queueSecureInputBuffer(int i, int offset, CryptoInfo cryptoInfo, long j, int flags) {
        // Same as the other overload, for media3's crypto info.
        this.codec.queueSecureInputBuffer(i, offset, cryptoInfo.getFrameworkCryptoInfo(), j, flags);
    }

    @Override
    public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        MediaCodec.OnFrameRenderedListener relay = (c, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime);
        this.codec.setOnFrameRenderedListener(relay, handler);
    }

    @Override
    public final void release() {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                // The buffer arrays are dropped before the codec goes away. After this call, the
                // pre-21 getters no longer return stale buffers.
                this.inputBuffers = null;
                this.outputBuffers = null;
                mediaCodec.release();
                return;
            default:
                this.inputBuffers = null;
                this.outputBuffers = null;
                // stop() is called first only on API 30 to 32. The finally block still releases
                // the codec if stop() throws.
                try {
                    int i2 = Util.SDK_INT;
                    if (i2 >= 30 && i2 < 33) {
                        mediaCodec.stop();
                        return;
                    }
                    return;
                } finally {
                    mediaCodec.release();
                }
        }
    }

    @Override
    public final void setVideoScalingMode(int i) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.setVideoScalingMode(i);
                return;
            default:
                mediaCodec.setVideoScalingMode(i);
                return;
        }
    }

    @Override
    public boolean needsReconfiguration() {
        return false;
    }

    @Override
    public PersistableBundle getMetrics() {
        return this.codec.getMetrics();
    }

    @Override
    public void detachOutputSurface() {
        this.codec.detachOutputSurface();
    }

    @Override
    public void subscribeToVendorParameters(List<String> names) {
        this.codec.subscribeToVendorParameters(names);
    }

    @Override
    public void unsubscribeFromVendorParameters(List<String> names) {
        this.codec.unsubscribeFromVendorParameters(names);
    }
}
