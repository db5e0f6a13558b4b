/*
 * Only passes its constructor argument on to the superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.vz0;
import ads_mobile_sdk.vz0$a;

public final class AdsAdapter extends vz0$a
{
  public AdsAdapter(vz0 adsConsent)
  {
    super(adsConsent);
  }
}
