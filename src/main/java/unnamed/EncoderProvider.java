package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;

/**
 * Makes the transports that send events of one backend, one per tag and payload encoding.
 */
public interface EncoderProvider {
    Encoder createEncoder(String tag, Encoding encoding, Transformer options);
}
