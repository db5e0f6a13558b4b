package unnamed;

/**
 * Serializes char arrays element by element through the element serializer.
 */
public final class CharArrayCodec extends t04 {
    public static final CharArrayCodec INSTANCE = new CharArrayCodec(t80.a);

    @Override
    public final int d(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void f(xf0 decoder, int index, Object obj) {
        h80 builder = (h80) obj;
        builder.getClass();
        // Appends the decoded char at the builder's position and moves it on by one.
        char value = decoder.f(b, index);
        r04.c(builder);
        char[] buffer = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object g(Object obj) {
        // Starts a builder on the given array with its position at the end, so decoding appends
        // after the existing chars.
        char[] chars = (char[]) obj;
        chars.getClass();
        h80 builder = new h80();
        builder.a = chars;
        builder.b = chars.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new char[0];
    }

    @Override
    public final void k(zf0 encoder, Object obj, int size) {
        char[] chars = (char[]) obj;
        encoder.getClass();
        chars.getClass();
        // Writes the first size chars; a size above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.C(b, index, chars[index]);
        }
    }

    public CharArrayCodec(dq2 elementSerializer) {
        super(elementSerializer);
    }
}
