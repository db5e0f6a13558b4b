/*
 * Declares a readable byte source that is both an okio Source and an NIO ReadableByteChannel. It
 * exposes its Buffer and has methods to read as strings, bytes or into a Sink, compare ranges and
 * select among Options.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public interface ByteSource extends Source, ReadableByteChannel
{
    boolean request(final long p0);
    
    Buffer buffer();
    
    String readUtf8();
    
    String readString(final Charset p0);
    
    ByteString readByteString();
    
    long readAll(final Sink p0);
    
    byte[] readByteArray();
    
    boolean rangeEquals(final long p0, final ByteString p1);
    
    InputStream inputStream();
    
    int select(final Options p0);
}
