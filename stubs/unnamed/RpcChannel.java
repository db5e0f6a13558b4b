// Stand-in for Firebase In-App Messaging's gRPC channel (not served); no request leaves the app.
package unnamed;

/** Makes calls that are never sent. */
public class RpcChannel {
    public RpcCall newCall(RpcMethod method, CallSettings settings) {
        return new RpcCall();
    }
}
