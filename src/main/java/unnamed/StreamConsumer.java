package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads a stream to its end and closes it (TaskDispatcher type 9); read errors are dropped. */
public final class StreamConsumer {
    public static void consume(InputStream stream) {
        byte[] buffer = new byte[8192];
        try (InputStream in = stream) {
            while (in.read(buffer) != -1) {
            }
        } catch (IOException ignored) {
        }
    }
}
