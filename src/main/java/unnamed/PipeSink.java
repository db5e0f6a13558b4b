/*
 * Buffers bytes written for one HTTP/2 stream and sends them as data frames, each call sending at
 * most the stream's remaining write window. write appends to the buffer and emits frames while
 * 16384 or more bytes are held, and flush and close drain the rest. emitFrame blocks on the
 * stream's monitor while the window (writeBytesMaximum minus writeBytesTotal) is used up, reserves
 * its share under that lock, then writes outside it. close marks the sink closed and calls
 * notifyAll so blocked writers stop waiting.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.TimeZone;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2Stream;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class PipeSink implements Sink {
    public final Buffer buffer;
    public final Http2Stream pipe;
    public final boolean finished;
    public boolean closed;

    public PipeSink(final Http2Stream pipe, final boolean finished) {
        this.pipe = pipe;
        this.finished = finished;
        this.buffer = new Buffer();
    }

    @Override
    public final void write(final Buffer source, final long byteCount) {
        final TimeZone timeZone = Util.UTC;
        final Buffer buffer = this.buffer;
        buffer.write(source, byteCount);
        // Emit frames while at least 16 KiB are buffered.
        while (buffer.size() >= 16384L) {
            emitFrame(false);
        }
    }

    public final void emitFrame(final boolean lastFrame) {
        try {
            final Http2Stream pipe = this.pipe;
            long min;
            boolean finishStream;
            synchronized (pipe) {
                pipe.getWriteTimeout$okhttp().enter();
                try {
                    // Waits while the window is full. A finished or closed sink, or a stream
                    // error, ends the wait, and the check that follows decides what happens next.
                    while (pipe.getWriteBytesTotal() >= pipe.getWriteBytesMaximum() && !this.finished && !this.closed && pipe.getErrorCode$okhttp() == null) {
                        try {
                            pipe.wait();
                        } catch (InterruptedException ex) {
                            // The interrupt flag is restored before the interrupt is turned into
                            // an InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // Runs on every exit from the wait, including an interrupt, so an elapsed
                    // write timeout is still reported.
                    pipe.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
                }
                pipe.checkOutNotClosed$okhttp();
                // Example: maximum 65535, total 60000 and 16384 buffered give min 5535.
                // finishStream is then false even for a last frame, because 10849 bytes stay
                // buffered.
                min = Math.min(pipe.getWriteBytesMaximum() - pipe.getWriteBytesTotal(), this.buffer.size());
                pipe.setWriteBytesTotal$okhttp(pipe.getWriteBytesTotal() + min);
                finishStream = lastFrame && min == this.buffer.size();
            }
            // The network write happens after the stream lock is released, under its own timeout
            // window.
            this.pipe.getWriteTimeout$okhttp().enter();
            try {
                final Http2Stream channel = this.pipe;
                channel.getConnection().writeData(channel.getId(), finishStream, this.buffer, min);
            } finally {
                this.pipe.getWriteTimeout$okhttp().exitAndThrowIfTimedOut();
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        Http2Stream pipe = this.pipe;
        final TimeZone timeZone = Util.UTC;
        final boolean noError;
        synchronized (pipe) {
            // A second close returns at once.
            if (this.closed) {
                return;
            }
            noError = pipe.getErrorCode$okhttp() == null;
        }

        pipe = this.pipe;
        // Nothing is sent when this sink is already finished.
        if (!this.finished) {
            // Each emitFrame(true) sets the end-of-stream flag only on the call that empties the
            // buffer.
            if (this.buffer.size() > 0L) {
                while (this.buffer.size() > 0L) {
                    this.emitFrame(true);
                }
            } else if (noError) {
                // With an empty buffer and no stream error, an empty frame carrying the end flag
                // finishes the stream.
                pipe.getConnection().writeData(pipe.getId(), true, null, 0L);
            }
        }
        pipe = this.pipe;
        synchronized (pipe) {
            this.closed = true;
            // Wakes writers blocked in emitFrame, whose wait loop exits once closed is true.
            pipe.notifyAll();
        }
        this.pipe.getConnection().flush();
        this.pipe.cancelStreamIfNecessary$okhttp();
    }

    @Override
    public final void flush() throws IOException {
        final Http2Stream obj = this.pipe;
        final TimeZone timeZone = Util.UTC;
        synchronized (obj) {
            obj.checkOutNotClosed$okhttp();
        }
        while (this.buffer.size() > 0L) {
            this.emitFrame(false);
            // The connection is flushed after every frame, not once at the end.
            this.pipe.getConnection().flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.pipe.getWriteTimeout$okhttp();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
