// Stand-in for Firebase In-App Messaging's gRPC blocking call helpers (not served); the fetch answers with no campaigns.
package unnamed;

/** The unary call completes at once with an empty {@link CampaignsResponse}. */
import io.grpc.CallOptions;
import io.grpc.ClientCall;

public final class BlockingCalls {
    public static final CallOptions.Key<StubKind> STUB_TYPE_KEY = CallOptions.Key.create("internal-stub-type");

    public static CallFuture futureUnaryCall(ClientCall call, Object request) {
        return new CallFuture(new CampaignsResponse());
    }

    public static Object getUnchecked(CallFuture future) {
        return future.value;
    }

    public static RuntimeException cancelAndThrow(ClientCall call, Throwable t) {
        call.cancel(null, t);
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw (RuntimeException) t;
    }
}
