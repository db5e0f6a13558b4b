package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * A transport of one backend context under one tag: hands each event to the runtime
 * (CodecFactory), whose transformer turns the payload into bytes of the given encoding. send is
 * schedule with a callback that ignores the outcome. kind is the transport's kind; 8 is this one.
 */
public final class Encoder implements Transport {
    public final TransportContext context;
    public final String tag;
    public final Encoding encoding;
    public final Transformer transformer;
    public final CodecFactory runtime;
    public final int kind;

    public Encoder(TransportContext context, String tag, Encoding encoding, Transformer transformer, CodecFactory runtime, int kind) {
        this.context = context;
        this.tag = tag;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void send(Event event) {
        schedule(event, e -> { });
    }

    @Override
    public void schedule(Event event, TransportScheduleCallback callback) {
        runtime.send(this, event, callback);
    }
}
