/*
 * Abstracts the MediaCodec operations a decoder needs: dequeuing and queuing input, including
 * secure input with crypto info, dequeuing and releasing output, and setting the surface,
 * parameters, callback and scaling mode. Callers can then drive any implementation the same way.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public interface MediaCodecSink {
	int dequeueInputBufferIndex();

	int dequeueOutputBufferIndex(final MediaCodec.BufferInfo bufferInfo);

	void flush();

	ByteBuffer getInputBuffer(final int index);

	MediaFormat getOutputFormat();

	ByteBuffer getOutputBuffer(final int index);

	void queueInputBuffer(final int index, final int offset, final int size, final long presentationTimeUs);

	void queueSecureInputBuffer(final int index, final CryptoInfo cryptoInfo, final long presentationTimeUs, final int flags);

	void releaseOutputBuffer(final int index, final boolean render);

	void release();

	/**
	 * Returns false by default, so every input frame is decoded unless an implementation overrides
	 * this to drop some.
	 */
	default boolean shouldSkipFrame(DecoderInputBuffer inputFrame) {
		return false;
	}

	void setCallback(final MediaCodec.Callback codecCallback, final Handler handler);

	void setOutputSurface(final Surface surface);

	void setParameters(final Bundle bundle);

	void setPresentationTime(final int index, final long timeNs);

	void setVideoScalingMode(final int mode);
}
