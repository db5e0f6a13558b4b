/*
 * Declares getters that hand out a measurement component's collaborators: the zzae, zzgu and zzhz
 * services plus an Android Context and a Clock.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;

public interface AppMeasurementDependencies {

  zzae getAppMeasurementService();

  zzgu getEventBridge();

  zzhz getAnalyticsService();

  /**
   * Returns the context.
   */
  Context getContext();

  /**
   * Returns the clock.
   */
  Clock getClock();
}
