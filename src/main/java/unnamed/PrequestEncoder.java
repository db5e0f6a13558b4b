/*
 * Encodes a record by writing its prequest value under the "prequest" field through the shared
 * INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override
    public final void encode(Object source, Object context) throws IOException {
        // The source must be a RecordImpl, or the cast throws.
        PrequestInfo prequest = ((RecordImpl) ((EncodableRecord) source)).prequest;
        ((ObjectEncoderContext) context).add(PREQUEST_KEY, prequest);
    }
}
