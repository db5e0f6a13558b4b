/*
 * Extends AdRenderer with calls to load ads, bind ads and overlays to views, and fetch renderers
 * and controllers, all returning Object.
 */
package unnamed;

import android.view.View;

public interface AdBinder
    extends AdRenderer {
    Object loadAd(ads_mobile_sdk.c04 adRequest);

    Object bindView(View view, ads_mobile_sdk.tx0 ad, AdBindingOptions adBindingOptions);

    Object bindOverlay(View view, OverlayOptions overlayOptions);

    Object getRenderer(ads_mobile_sdk.c04 adRequest);

    Object getController(ads_mobile_sdk.bz0 asset);
}
