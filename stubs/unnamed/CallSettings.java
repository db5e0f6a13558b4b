// Stand-in for Firebase In-App Messaging's gRPC call options (not served).
package unnamed;

/** Deadline and executor of a call; withOption keeps nothing. */
public class CallSettings {
    public CallDeadline deadline;
    public Object executor;

    public CallSettings(CallSettingsBuilder builder) {
        this.deadline = builder.deadline;
        this.executor = builder.executor;
    }

    public static CallSettingsBuilder toBuilder(CallSettings settings) {
        CallSettingsBuilder builder = new CallSettingsBuilder();
        builder.deadline = settings.deadline;
        builder.executor = settings.executor;
        return builder;
    }

    public CallSettings withOption(Object key, Object value) {
        return this;
    }
}
