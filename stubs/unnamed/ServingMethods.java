// Stand-in for Firebase In-App Messaging's generated serving method holder (not served).
package unnamed;

import io.grpc.MethodDescriptor;

/** Caches the fetch method, created once by the first caller. */
public final class ServingMethods {
    public static volatile MethodDescriptor fetchMethod;
}
