// Stand-in for Firebase In-App Messaging's gRPC client call (not served).
package unnamed;

/** A call that is never sent; cancel does nothing. */
public class RpcCall {
    public void cancel(String message, Throwable cause) {
    }
}
