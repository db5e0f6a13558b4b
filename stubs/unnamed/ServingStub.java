// Stand-in for Firebase In-App Messaging's generated serving stub (not served); its channel sends nothing.
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/** The channel and call options the fetch uses; calls made on the channel are never sent. */
public class ServingStub {
    public CallOptions callOptions = CallOptions.DEFAULT;
    public Channel channel = new Channel() {
        @Override public <Q, S> ClientCall<Q, S> newCall(MethodDescriptor<Q, S> method, CallOptions options) {
            return new ClientCall<Q, S>() {
                @Override public void start(Listener<S> listener, Metadata headers) {
                }

                @Override public void request(int count) {
                }

                @Override public void cancel(String message, Throwable cause) {
                }

                @Override public void halfClose() {
                }

                @Override public void sendMessage(Q message) {
                }
            };
        }

        @Override public String authority() {
            return "firebaseinappmessaging.googleapis.com";
        }
    };
}
