package unnamed;

import okio.Sink;
import okio.Source;

/**
 * The two streams of an HTTP exchange taken over as a socket (TypedHolder type 9): source() reads
 * what the peer sends, target() writes to it.
 */
public interface SocketStreams {
    Source source();

    Sink target();
}
