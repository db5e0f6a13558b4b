package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set encodings;
    public final TaskCallback context;
    public final CodecFactory codecFactory;

    public EncoderFactory(Set encodings, TaskCallback context, CodecFactory codecFactory) {
        this.encodings = encodings;
        this.context = context;
        this.codecFactory = codecFactory;
    }

    public final Encoder createEncoder(String tag, Encoding encoding, EncodeOptions options) {
        if (this.encodings.contains(encoding)) {
            return new Encoder(this.context, tag, encoding, options, this.codecFactory, 8);
        } else {
            AdLogger.logError("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.encodings});
            return null;
        }
    }
}
