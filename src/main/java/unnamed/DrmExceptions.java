/*
 * Classifies a throwable as a DRM server denial or a missing-provisioning error by instanceof; a
 * null throwable gives false for both.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.Nullable;

public abstract class DrmExceptions {
	public static boolean isDeniedByServer(@Nullable Throwable throwable) {
		return throwable instanceof DeniedByServerException;
	}

	public static boolean isNotProvisioned(@Nullable Throwable throwable) {
		return throwable instanceof NotProvisionedException;
	}
}
