/*
 * CertificateChainCleaner that hands the chain and host name to
 * X509TrustManagerExtensions.checkServerTrusted and returns the chain that call produces. Equality
 * and hashing use the identity of the wrapped trustManager only. Two wrappers around the same
 * manager are therefore equal even when they hold different extensions objects.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 *  Checks certificate chains for a host through {@link X509TrustManagerExtensions}.
 * */
public final class TrustManagerWrapper extends CertificateChainCleaner{
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        super();
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TrustManagerWrapper && ((TrustManagerWrapper) obj).trustManager == trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(trustManager);
    }

    @Override
    public final List clean(List chain, String hostname) {
        // Copied into an array because checkServerTrusted takes X509Certificate[]. An element that
        // is not a certificate throws ArrayStoreException.
        X509Certificate[] chainCopy = (X509Certificate[]) chain.toArray(new X509Certificate[0]);

        try {
            // The auth type is fixed as RSA for every chain.
            return trustManagerExtensions.checkServerTrusted(chainCopy, "RSA", hostname);
        } catch (CertificateException e) {
            // Failure surfaces as SSLPeerUnverifiedException, with the original
            // CertificateException kept as its cause.
            SSLPeerUnverifiedException ex = new SSLPeerUnverifiedException(e.getMessage());
            ex.initCause(e);
            throw sneakyThrow(ex);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown leaves unchanged. The RuntimeException
        // return type exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
