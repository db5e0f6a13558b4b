// Stand-in for the Pangle (bytedance) ads SDK internals (not served).
package com.bytedance.sdk.openadsdk.fpz;

public class rz {
    public static void kgy(Exception p0, String p1, String p2, String p3, int p4) {
    }
}
