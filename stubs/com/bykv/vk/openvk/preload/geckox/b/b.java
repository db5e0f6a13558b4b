// Stand-in for the Pangle (bytedance) ads SDK internals (not served).
package com.bykv.vk.openvk.preload.geckox.b;

public class b extends RuntimeException {
    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
