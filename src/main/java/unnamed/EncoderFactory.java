/*
 * Hands out Encoder instances for a fixed transport context and codec factory, but only for
 * encodings in the supported set.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
    public final Set encodings;
    public final TransportContext context;
    public final CodecFactory codecFactory;

    public EncoderFactory(Set encodings, TransportContext context, CodecFactory codecFactory) {
        this.encodings = encodings;
        this.context = context;
        this.codecFactory = codecFactory;
    }

    /**
     * Returns null for an unsupported encoding after logging it together with the supported set,
     * so callers must check the result.
     */
    public final Encoder createEncoder(String tag, Encoding encoding, Transformer options) {
        if (this.encodings.contains(encoding)) {
            return new Encoder(this.context, tag, encoding, options, this.codecFactory, 8);
        } else {
            AdLogger.logError("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.encodings});
            return null;
        }
    }
}
