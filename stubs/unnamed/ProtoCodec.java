// Stand-in for Firebase In-App Messaging's gRPC message marshaller (not served).
package unnamed;

/** Holds the default instance of the message it marshals. */
public class ProtoCodec {
    public Object defaultInstance;

    public ProtoCodec(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
