// Stand-in for Firebase In-App Messaging's gRPC call deadline (not served).
package unnamed;

/** A deadline in nanoseconds from now. */
public class CallDeadline {
    public long nanos;

    public CallDeadline(long nanos) {
        this.nanos = nanos;
    }
}
