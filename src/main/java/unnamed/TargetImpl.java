package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * The writing stream of an okhttp exchange: counts the bytes written, refuses more than
 * contentLength (-1 when unknown) and tells the exchange when it is closed or fails. On a socket
 * the close ends the response side too, as okhttp's web socket streams do.
 */
public final class TargetImpl extends ForwardingSink {
    public final Exchange exchange;
    public final long contentLength;
    public final boolean socket;
    public long bytesWritten;
    public boolean completed;
    public boolean closed;

    public TargetImpl(Exchange exchange, Sink delegate, long contentLength, boolean socket) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.socket = socket;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (contentLength != -1L && bytesWritten + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesWritten + byteCount));
        }
        try {
            super.write(source, byteCount);
            bytesWritten += byteCount;
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (contentLength != -1L && bytesWritten != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private <E extends IOException> E complete(E e) {
        if (completed) {
            return e;
        }
        completed = true;
        return exchange.bodyComplete(bytesWritten, socket, true, e);
    }
}
