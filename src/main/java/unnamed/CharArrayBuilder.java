package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * The growable char buffer that CharArrayCodec decodes into (kotlinx's CharArrayBuilder keeps its
 * buffer private): the first position chars of buffer are the result. It grows to at least double
 * its size when a char does not fit.
 */
public final class CharArrayBuilder extends PrimitiveArrayBuilder<char[]> {
    public char[] buffer;
    public int position;

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return position;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public char[] build$kotlinx_serialization_core() {
        return Arrays.copyOf(buffer, position);
    }
}
