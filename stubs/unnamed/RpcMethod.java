// Stand-in for Firebase In-App Messaging's gRPC method descriptor (not served).
package unnamed;

/** Full method name with its request and response codecs. */
public class RpcMethod {
    public String fullName;
    public ProtoCodec requestCodec;
    public ProtoCodec responseCodec;

    public RpcMethod(String fullName, ProtoCodec requestCodec, ProtoCodec responseCodec) {
        this.fullName = fullName;
        this.requestCodec = requestCodec;
        this.responseCodec = responseCodec;
    }
}
