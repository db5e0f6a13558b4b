// Stand-in for Firebase In-App Messaging's generated serving stub (not served).
package unnamed;

/** The channel and call settings the fetch uses. */
public class ServingStub {
    public RpcChannel channel = new RpcChannel();
    public CallSettings callOptions = new CallSettings(new CallSettingsBuilder());
}
