package unnamed;

import io.grpc.Deadline;
import io.grpc.DecompressorRegistry;
import io.grpc.Status;
import io.grpc.internal.ClientStream;
import io.grpc.internal.ClientStreamListener;
import io.grpc.internal.InsightBuilder;

/**
 * The client side of a gRPC stream, as TypedHolder forwards it. halfClose and drain are the only
 * calls that carry no data.
 */
public interface PlayerEventListener extends ClientStream {
    void setMaxInboundMessageSize(int value);
    void start(ClientStreamListener data);
    void setDecompressorRegistry(DecompressorRegistry data);
    void setMaxOutboundMessageSize(int value);
    void cancel(Status data);
    void setDeadline(Deadline data);
    void halfClose();
    void drain();
    void appendTimeoutInsight(InsightBuilder info);
}
