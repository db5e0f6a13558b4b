package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * The reading stream of an okhttp exchange: counts the bytes read, refuses more than contentLength
 * (-1 when unknown) and tells the exchange once the stream is exhausted, closed or fails. On a
 * socket that ends the request side too, as okhttp's web socket streams do.
 */
public final class SourceImpl extends ForwardingSource {
    public final Exchange exchange;
    public final long contentLength;
    public final boolean socket;
    public long bytesRead;
    public boolean completed;
    public boolean closed;

    public SourceImpl(Exchange exchange, Source delegate, long contentLength, boolean socket) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.socket = socket;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        try {
            long read = delegate().read(sink, byteCount);
            if (read == -1L) {
                complete(null);
                return -1L;
            }
            long total = bytesRead + read;
            if (contentLength != -1L && total > contentLength) {
                throw new ProtocolException("expected " + contentLength + " bytes but received " + total);
            }
            bytesRead = total;
            if (total == contentLength) {
                complete(null);
            }
            return read;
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
        return exchange.bodyComplete(bytesRead, true, socket, e);
    }
}
