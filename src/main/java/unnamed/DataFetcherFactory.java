package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

/**
 * Type 0 handles ByteBuffer, type 1 handles any Object, and other types handle
 * ParcelFileDescriptor.
 */
public final class DataFetcherFactory implements DataLoaderFactory
{
    public final int type;
    
    public DataFetcherFactory(final int type) {
        this.type = type;
    }
    
    @Override
    public final Class getDataClass() {
        final int type = this.type;
        if (type != 0) {
            switch (type) {
                default: {
                    return ParcelFileDescriptor.class;
                }
                case 1: {
                    // Type 1 has no data class, so this throws even though createDataFetcher
                    // supports type 1.
                    throw new UnsupportedOperationException("Not implemented");
                }
            }
        }
        return ByteBuffer.class;
    }
    
    @Override
    public final DataFetcher createDataFetcher(final Object o) {
        // The argument must match the type, or the cast throws ClassCastException.
        switch (this.type) {
            default: {
                return new com.bumptech.glide.load.data.a((ParcelFileDescriptor)o);
            }
            case 1: {
                return new ObjectFetcher(o);
            }
            case 0: {
                return new ByteBufferFetcher((ByteBuffer)o);
            }
        }
    }
}
