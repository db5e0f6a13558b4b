package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements FieldEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldKey PREQUEST_KEY = FieldKey.of("prequest");

    @Override
    public final void encode(Object source, Object context) throws IOException {
        // The source must be a RecordImpl. Its prequest field is added under the prequest key.
        PrequestInfo prequest = ((RecordImpl) ((EncodableRecord) source)).prequest;
        ((EncoderContext) context).add(PREQUEST_KEY, prequest);
    }
}
