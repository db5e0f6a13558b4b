package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportScheduleCallback;

/**
 * The transport runtime's side of an Encoder: takes each event with the transport that sent it
 * (its context, tag, encoding and payload transformer) and tells callback the outcome.
 */
public interface CodecFactory {
    void send(Encoder transport, Event event, TransportScheduleCallback callback);
}
