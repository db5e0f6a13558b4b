// Stand-in for Firebase In-App Messaging's message marshaller (not served).
package unnamed;

import io.grpc.MethodDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Writes no bytes and reads back the default instance of its message. */
public class ProtoCodec implements MethodDescriptor.Marshaller<Object> {
    public Object defaultInstance;

    public ProtoCodec(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override public InputStream stream(Object value) {
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override public Object parse(InputStream stream) {
        return defaultInstance;
    }
}
