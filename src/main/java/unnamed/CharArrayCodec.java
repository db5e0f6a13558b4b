/*
 * Serializes char arrays for kotlinx.serialization. Decoding appends each char into a growable
 * CharArrayBuilder, and encoding writes the first size chars one by one against this serializer's
 * descriptor. INSTANCE is built with the char element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArrayCodec extends PrimitiveArraySerializer<Character, char[], CharArrayBuilder> {
    public static final CharArrayCodec INSTANCE = new CharArrayCodec(CharSerializer.INSTANCE);

    @Override
    public final int collectionSize(char[] chars) {
        // getClass() serves as a null check, throwing NullPointerException on a null array.
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, CharArrayBuilder builder, boolean checkIndex) {
        builder.getClass();
        char value = decoder.decodeCharElement(getDescriptor(), index);
        // Grows the buffer to hold at least position + 1 chars before the write, then appends at
        // position and advances it.
        builder.ensureCapacity$kotlinx_serialization_core(builder.position + 1);
        char[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final CharArrayBuilder toBuilder(char[] chars) {
        chars.getClass();
        CharArrayBuilder builder = new CharArrayBuilder();
        // Adopts the given array as the buffer and puts position at its end, so decoded elements
        // append after the existing chars.
        builder.buffer = chars;
        builder.position = chars.length;
        // Makes room for at least 10 chars, so even an empty input array yields a builder that can
        // take elements.
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    @Override
    public final char[] empty() {
        return new char[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, char[] chars, int size) {
        encoder.getClass();
        chars.getClass();
        // Writes only indices below size, so a longer array's trailing chars are not encoded.
        for (int index = 0; index < size; index++) {
            encoder.encodeCharElement(getDescriptor(), index, chars[index]);
        }
    }

    public CharArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
