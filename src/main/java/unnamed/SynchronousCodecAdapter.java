/*
 * Wraps a MediaCodec used in synchronous mode behind two codec adapter interfaces, one from
 * ExoPlayer 2 and one from media3, so either stack can drive the same codec. Most methods forward
 * straight to the codec. The mode field only selects which library's SDK_INT constant is read, and
 * whether release stops the codec first. Below API 21 the codec's input and output buffer arrays
 * are cached at construction, refreshed when the codec reports changed output buffers, and indexed
 * by the buffer getters. From API 21 up, buffers are fetched from the codec by index.
 */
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

public final class SynchronousCodecAdapter implements com.google.android.exoplayer2.mediacodec.MediaCodecAdapter, MediaCodecAdapter {
    /**
     * Mode 0 and every other value act the same except in release.
     */
    public final int mode;
    public final MediaCodec codec;
    /**
     * Filled only below API 21, and set to null again by release.
     */
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;

    public SynchronousCodecAdapter(MediaCodec mediaCodec, int mode) {
        this.mode = mode;
        // Both branches store the codec and cache the buffers the same way. They differ only in
        // which SDK_INT constant they read.
        switch (mode) {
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
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        switch (this.mode) {
            case 0:
                this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                return;
            default:
                this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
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
    public void queueSecureInputBuffer(int index, int offset, com.google.android.exoplayer2.decoder.CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        // Encrypted data starts at offset in the buffer.
        this.codec.queueSecureInputBuffer(index, offset, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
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
    public final ByteBuffer getInputBuffer(int index) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                if (com.google.android.exoplayer2.util.Util.SDK_INT >= 21) {
                    return mediaCodec.getInputBuffer(index);
                }
                // Below API 21 the index must be one returned by dequeueInputBufferIndex, because
                // it is read straight from the cached array; an out-of-range index throws
                // ArrayIndexOutOfBoundsException.
                return this.inputBuffers[index];
            default:
                if (Util.SDK_INT >= 21) {
                    return mediaCodec.getInputBuffer(index);
                }
                return this.inputBuffers[index];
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
    public final void releaseOutputBuffer(int index, long renderTimeStampNs) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.releaseOutputBuffer(index, renderTimeStampNs);
                return;
            default:
                mediaCodec.releaseOutputBuffer(index, renderTimeStampNs);
                return;
        }
    }

    @Override
    public final int dequeueInputBufferIndex() {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                // A timeout of 0 returns at once. A negative result such as INFO_TRY_AGAIN_LATER
                // means no input buffer is free yet, so the caller must try again later.
                return mediaCodec.dequeueInputBuffer(0);
            default:
                return mediaCodec.dequeueInputBuffer(0);
        }
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int index;
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                // INFO_OUTPUT_BUFFERS_CHANGED never reaches the caller. On old APIs the cached
                // array is refreshed, and the loop dequeues again until it gets a buffer index or
                // another status such as INFO_OUTPUT_FORMAT_CHANGED or INFO_TRY_AGAIN_LATER.
                do {
                    index = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && com.google.android.exoplayer2.util.Util.SDK_INT < 21) {
                        this.outputBuffers = mediaCodec.getOutputBuffers();
                    }
                } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
                return index;
            default:
                do {
                    index = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                    if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && Util.SDK_INT < 21) {
                        this.outputBuffers = mediaCodec.getOutputBuffers();
                    }
                } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
                return index;
        }
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.releaseOutputBuffer(index, render);
                return;
            default:
                mediaCodec.releaseOutputBuffer(index, render);
                return;
        }
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                if (com.google.android.exoplayer2.util.Util.SDK_INT >= 21) {
                    return mediaCodec.getOutputBuffer(index);
                }
                // This relies on the refresh in dequeueOutputBufferIndex; after a buffers-changed
                // event an old array would point at the wrong buffers.
                return this.outputBuffers[index];
            default:
                if (Util.SDK_INT >= 21) {
                    return mediaCodec.getOutputBuffer(index);
                }
                return this.outputBuffers[index];
        }
    }

    @Override
    public void setOnFrameRenderedListener(com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        // The forwarder reports this adapter, not the raw codec, as the source, so a listener can
        // match the callback to the adapter it registered on. Callbacks arrive on the given
        // handler.
        MediaCodec.OnFrameRenderedListener forwarder = (c, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime);
        this.codec.setOnFrameRenderedListener(forwarder, handler);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        // Same as the other overload, for media3's crypto info.
        this.codec.queueSecureInputBuffer(index, offset, cryptoInfo.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void setOnFrameRenderedListener(MediaCodecAdapter.OnFrameRenderedListener listener, Handler handler) {
        MediaCodec.OnFrameRenderedListener relay = (c, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime);
        this.codec.setOnFrameRenderedListener(relay, handler);
    }

    @Override
    public final void release() {
        MediaCodec mediaCodec = this.codec;
        // Both branches clear the cached arrays before releasing the codec, so the buffer getters
        // below API 21 can no longer return buffers of the released codec.
        switch (this.mode) {
            case 0:
                this.inputBuffers = null;
                this.outputBuffers = null;
                mediaCodec.release();
                return;
            default:
                this.inputBuffers = null;
                this.outputBuffers = null;
                try {
                    // Only on API 30 through 32 is the codec stopped before release. The finally
                    // block makes release run after either early return, and also if stop throws.
                    if (Util.SDK_INT >= 30 && Util.SDK_INT < 33) {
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
    public final void setVideoScalingMode(int scalingMode) {
        MediaCodec mediaCodec = this.codec;
        switch (this.mode) {
            case 0:
                mediaCodec.setVideoScalingMode(scalingMode);
                return;
            default:
                mediaCodec.setVideoScalingMode(scalingMode);
                return;
        }
    }

    @Override
    public boolean needsReconfiguration() {
        // Always false, so the caller is never asked to rebuild the codec on a format change.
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
