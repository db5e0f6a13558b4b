package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Single-method callback that receives a Play services Result object.
 */
public interface ResultCallback2 {
    void onResult(Result result);
}
