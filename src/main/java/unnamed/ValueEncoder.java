/*
 * Encodes a value as a string when constructed with 0, and as a Boolean for any other number.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    public final int position;

    public ValueEncoder(int kind) {
        this.position = kind;
    }

    /**
     * A value of the wrong type for the chosen kind throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object sink) throws IOException {
        switch (this.position) {
            case 0:
                ((ValueEncoderContext) sink).add((String) value);
                return;
            default:
                ((ValueEncoderContext) sink).add((Boolean) value);
                return;
        }
    }
}
