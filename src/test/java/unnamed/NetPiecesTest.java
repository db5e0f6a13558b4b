/*
 * Exercises small network and I/O pieces by building each one directly and checking its observable
 * state. The pieces are two file-handle sources reading through one shared RandomAccessFile, an
 * HTTP/2 pipe sink held back by its stream's write window, and pin-set and trust-manager wrappers
 * compared for equality. It also covers a LongAdder-backed counter and a regex wrapper that
 * reports bad syntax as a jsoup ValidationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Collections;
import okhttp3.Headers;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okio.Buffer;
import org.jsoup.helper.ValidationException;
import org.junit.Test;

/** okio, okhttp, grpc and jsoup regex pieces. */
public class NetPiecesTest {

    /**
     * Both sources share one handle but keep their own positions. The first reads bytes 0 to 4,
     * "hello". The second starts at 6 and gets only the 5 bytes of "world" though it asks for 100,
     * then returns -1 at end of file.
     */
    @Test
    public void fileHandleSourcesReadAtTheirOwnPositions() throws Exception {
        File file = File.createTempFile("handle", ".txt");
        Files.write(file.toPath(), "hello world".getBytes("UTF-8"));
        RandomAccessHandle handle = new RandomAccessHandle(new RandomAccessFile(file, "r"));
        // The count is set to 2, one open reference per source. Closing the first source twice
        // lowers it only to 1, so a repeated close does nothing.
        handle.openCount = 2;
        FileHandleSource first = new FileHandleSource(handle, 0);
        FileHandleSource second = new FileHandleSource(handle, 6);
        Buffer sink = new Buffer();
        assertEquals(5, first.read(sink, 5));
        assertEquals(5, second.read(sink, 100));
        assertEquals(-1, second.read(sink, 100));
        assertEquals("helloworld", sink.readUtf8());
        assertEquals(5, first.position);
        first.close();
        first.close();
        assertEquals(1, handle.openCount);
        // A read after close throws IllegalStateException instead of reading.
        assertThrows(IllegalStateException.class, () -> first.read(new Buffer(), 1));
    }

    @Test
    public void pipeSinkFramesNeverPastTheWriteWindow() throws Exception {
        Buffer wire = new Buffer();
        // Frames the connection writes land in the wire buffer. The socket is never connected.
        Http2Connection connection = new Http2Connection.Builder(true, TaskRunner.INSTANCE).socket(new Socket(), "peer", new Buffer(), wire).build();
        Http2Stream stream = new Http2Stream(3, connection, false, false, (Headers) null);
        // The stream may send 2000 bytes but is given 3000, so 1000 must wait for more window.
        stream.setWriteBytesMaximum$okhttp(2000);
        PipeSink sink = new PipeSink(stream, false);
        // Writing only buffers inside the sink. Nothing reaches the wire until flush.
        sink.write(new Buffer().write(new byte[3000]), 3000);
        assertEquals(0, wire.size());
        // Flush blocks once the window is used up, so it runs on its own thread to keep the test
        // from hanging.
        Thread flusher = new Thread(() -> {
            try {
                sink.flush();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        flusher.start();
        // Polls for up to 200 times 10 ms until the first 2000 bytes are counted. The extra 50 ms
        // gives the flusher time to overrun the window if it were going to.
        for (int i = 0; i < 200 && stream.getWriteBytesTotal() < 2000; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        assertEquals(2000, stream.getWriteBytesTotal());
        // A live flusher shows flush is still waiting for window rather than finished.
        assertTrue(flusher.isAlive());
        // The window call notifies threads waiting on the stream, and Java requires the stream's
        // monitor to be held for that.
        synchronized (stream) {
            stream.addBytesToWriteWindow(5000);
        }
        flusher.join(2000);
        // With 5000 more window, the last 1000 bytes go out and the sink's buffer is drained.
        assertEquals(3000, stream.getWriteBytesTotal());
        assertEquals(0, sink.buffer.size());
    }

    @Test
    public void setKeyEqualityAndTrustWrapperIdentity() {
        assertEquals(SetKey.EMPTY, new SetKey(Collections.emptySet(), null));
        // Pins the exact hash of the empty key, so any change to the hash formula fails here.
        assertEquals(62197, SetKey.EMPTY.hashCode());
        assertNotEquals(SetKey.EMPTY, new SetKey(Collections.singleton("pin"), null));
        javax.net.ssl.X509TrustManager manager = new javax.net.ssl.X509TrustManager() {
            public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String type) {}
            public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String type) {}
            public java.security.cert.X509Certificate[] getAcceptedIssuers() { return new java.security.cert.X509Certificate[0]; }
        };
        // Two wrappers around the same manager are equal. A wrapper never equals a SetKey, even
        // one with empty pins.
        assertEquals(new TrustManagerWrapper(manager, null), new TrustManagerWrapper(manager, null));
        assertNotEquals(new TrustManagerWrapper(manager, null), new SetKey(Collections.emptySet(), null));
    }

    @Test
    public void longAdderCounterCountsByOne() throws Exception {
        LongAdderCounter counter = new LongAdderCounter();
        counter.increment();
        counter.increment();
        // The counter field holds a LongAdder, and two increments sum to 2.
        assertEquals(2L, ((java.util.concurrent.atomic.LongAdder) counter.counter).sum());
    }

    @Test
    public void regexPatternMatchesWithRe2jAndReportsBadSyntax() {
        RegexPattern pattern = RegexPattern.compile("th[a-z]+ds");
        // find matches a substring, here "threads" inside the text. toString gives back the source
        // pattern unchanged.
        assertTrue(pattern.matcher("on threads.net").find());
        assertFalse(pattern.matcher("instagram").find());
        assertEquals("th[a-z]+ds", pattern.toString());
        // An unclosed group fails at compile time with the "Pattern syntax error: " prefix.
        ValidationException error = assertThrows(ValidationException.class, () -> RegexPattern.compile("(a"));
        assertTrue(error.getMessage().startsWith("Pattern syntax error: "));
    }
}
