// Stand-in for Firebase In-App Messaging's gRPC unary call future (not served).
package unnamed;

/** A future that is done at once with its value. */
public class CallFuture {
    public Object value;

    public CallFuture(Object value) {
        this.value = value;
    }

    public boolean isDone() {
        return true;
    }
}
