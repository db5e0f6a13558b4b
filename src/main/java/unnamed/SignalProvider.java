/*
 * Exposes shared signal defaults and a static lookup that fetches a repository from a component
 * graph, runs the prefix request through BlockingRunner and wraps a non-null signal, returning
 * null when none comes back.
 */
package unnamed;

public interface SignalProvider {
    public static final SignalDefaults defaults = SignalDefaults.INSTANCE;

    static ads_mobile_sdk.sk requestSignal(String prefix) {
        ads_mobile_sdk.pt2 repository =
                (ads_mobile_sdk.pt2) ((ads_mobile_sdk.vf0) ads_mobile_sdk.zz0.a()).x1.get();
        // Blocks until the signal for the given prefix is available.
        ads_mobile_sdk.sj1 signal = (ads_mobile_sdk.sj1) BlockingRunner.run(new ads_mobile_sdk.rs3(),
                new ads_mobile_sdk.vr2(repository, prefix, null, 0));
        if (signal != null) {
            return new ads_mobile_sdk.sk(signal);
        }
        return null;
    }
}
