/*
 * Glide rewinder factory whose integer type picks the data kind. Type 0 wraps a ByteBuffer, type 1
 * defers to a fresh DataRewinderRegistry, and any other value wraps a ParcelFileDescriptor.
 * getDataClass and build switch on the same type, so new types must be added to both.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.DataRewinderRegistry;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

public final class DataFetcherFactory implements DataRewinder.Factory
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
                    // Type 1 has no data class, so this throws even though build
                    // supports type 1.
                    throw new UnsupportedOperationException("Not implemented");
                }
            }
        }
        return ByteBuffer.class;
    }
    
    /**
     * The cast fails with ClassCastException when the object does not match the type, for example
     * a ByteBuffer passed to a factory of type 2.
     */
    @Override
    public final DataRewinder build(final Object o) {
        switch (this.type) {
            default: {
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor)o);
            }
            case 1: {
                return new DataRewinderRegistry().build(o);
            }
            case 0: {
                return new ByteBufferRewinder((ByteBuffer)o);
            }
        }
    }
}
