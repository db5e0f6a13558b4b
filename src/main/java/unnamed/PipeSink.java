package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

/**
 * Write side of a stream channel. It buffers bytes and sends them as data frames, never exceeding
 * the channel's write window (writeLimit minus bytesWritten).
 */
public final class PipeSink implements DataSink {
    public final ByteCursor buffer;
    public final StreamChannel pipe;
    public final boolean finished;
    public boolean closed;

    public PipeSink(final StreamChannel pipe, final boolean finished) {
        this.pipe = pipe;
        this.finished = finished;
        this.buffer = new ByteCursor();
    }

    @Override
    public final void write(final ByteCursor source, final long byteCount) {
        final TimeZone timeZone = StreamUtils.timeZone;
        final ByteCursor buffer = this.buffer;
        // Less than 16 KiB stays buffered until flush or close sends it.
        buffer.write(source, byteCount);
        // Emit frames while at least 16 KiB are buffered.
        while (buffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    public final void emitFrame(final boolean lastFrame) {
        try {
            final StreamChannel pipe = this.pipe;
            long min;
            boolean finishStream;
            synchronized (pipe) {
                pipe.writeTimeout.enter();
                try {
                    // Waits while the window is full. It wakes when notified after the sink
                    // closes, after an error, or when writeLimit grows. A finished sink never
                    // waits.
                    while (pipe.bytesWritten >= pipe.writeLimit && !this.finished && !this.closed && pipe.getError() == null) {
                        try {
                            pipe.wait();
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    pipe.writeTimeout.exit();
                }
                // Checked after waiting, so a close or error that happened during the wait is seen
                // before any window is taken.
                pipe.checkWritable();
                // Window is reserved under the lock before the send, e.g. limit 65535, written
                // 60000, buffered 10000 gives a 5535-byte frame.
                min = Math.min(pipe.writeLimit - pipe.bytesWritten, this.buffer.size);
                pipe.bytesWritten += min;
                // End-of-stream goes only on the frame that drains the whole buffer. Earlier
                // partial frames of a close carry false.
                finishStream = lastFrame && min == this.buffer.size;
            }
            // Sent outside the synchronized block, so the channel's monitor is not held during the
            // connection write.
            this.pipe.writeTimeout.enter();
            try {
                final StreamChannel channel = this.pipe;
                channel.connection.writeData(channel.id, finishStream, this.buffer, min);
            } finally {
                this.pipe.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            // Lets InterruptedIOException and other checked exceptions leave without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        StreamChannel pipe = this.pipe;
        final TimeZone timeZone = StreamUtils.timeZone;
        final boolean noError;
        synchronized (pipe) {
            // Close is idempotent.
            if (this.closed) {
                return;
            }
            noError = pipe.getError() == null;
        }

        pipe = this.pipe;
        // Nothing is sent when the channel's source is already finished.
        if (!pipe.source.finished) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    this.emitFrame(true);
                }
            } else if (noError) {
                // An empty buffer still needs an end-of-stream frame, but only when the channel
                // has no error.
                pipe.connection.writeData(pipe.id, true, null, 0L);
            }
        }
        pipe = this.pipe;
        synchronized (pipe) {
            this.closed = true;
            // Wakes writers blocked in emitFrame so they see closed and stop waiting.
            pipe.notifyAll();
        }
        this.pipe.connection.flush();
        this.pipe.cancelIfNecessary();
    }

    @Override
    public final void flush() {
        final StreamChannel obj = this.pipe;
        final TimeZone timeZone = StreamUtils.timeZone;
        synchronized (obj) {
            obj.checkWritable();
        }
        // Drains the buffer in window-sized frames and flushes the connection after each one.
        while (this.buffer.size > 0L) {
            this.emitFrame(false);
            this.pipe.connection.flush();
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.pipe.writeTimeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
