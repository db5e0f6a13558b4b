// Stand-in for Firebase In-App Messaging's gRPC call options builder (not served).
package unnamed;

/** Fields copied into new {@link CallSettings}. */
public class CallSettingsBuilder {
    public CallDeadline deadline;
    public Object executor;
}
