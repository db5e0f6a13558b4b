// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import android.content.Context;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public class vf0 {
    /** The application context, set when the SDK is initialised; null before. */
    public Context c;
    /** The ads repository. */
    public final Provider x1 = () -> new pt2();
    /** The SDK's background scope. */
    public final Provider u = () -> CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    /** The banner loader. */
    public final Provider q3 = () -> new cm1();
}
