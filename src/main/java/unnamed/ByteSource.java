package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A readable source that is also a NIO ReadableByteChannel, so it can be passed wherever channels
 * are accepted.
 */
public interface ByteSource extends ReadableSource, ReadableByteChannel
{
    boolean request(final long p0);
    
    ByteCursor buffer();
    
    String readUtf8();
    
    String readString(final Charset p0);
    
    ByteString readByteString();
    
    long readUsing(final ByteCursor p0);
    
    byte[] readByteArray();
    
    boolean rangeEquals(final long p0, final ByteString p1);
    
    InputStream inputStream();
    
    int select(final SelectOptions p0);
}
