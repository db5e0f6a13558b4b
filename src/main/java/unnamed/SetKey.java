/*
 * A value key pairing a set with an optional CertificateChainCleaner, compared and hashed on both.
 * EMPTY holds an empty set and a null cleaner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class SetKey {
    public static final SetKey EMPTY = new SetKey(CollectionsKt.toSet(new ArrayList()), null);
    public final Set items;
    public final CertificateChainCleaner extra;

    public SetKey(Set items, CertificateChainCleaner trustManager) {
        this.items = items;
        this.extra = trustManager;
    }

    @Override
    public final boolean equals(Object obj) {
        // null and objects of other classes are never equal to a SetKey.
        if (!(obj instanceof SetKey)) {
            return false;
        }
        SetKey other = (SetKey) obj;
        // areEqual is null-safe, so two keys with null extra and equal sets match.
        return other.items.equals(this.items) && Intrinsics.areEqual(other.extra, this.extra);
    }

    @Override
    public final int hashCode() {
        // For EMPTY the empty set hashes to 0, giving (0 + 1517) * 41 = 62197; a null extra adds
        // 0, so EMPTY hashes to 62197.
        int result = (this.items.hashCode() + 1517) * 41;
        CertificateChainCleaner forwardingTrustManager = this.extra;
        return result + (forwardingTrustManager != null ? forwardingTrustManager.hashCode() : 0);
    }
}
