/*
 * Turns a click in a debug dialog into a coroutine launch. The clicked position is matched against
 * five option ids, and each match starts an ak0 job with its own code on the scope held in the ok0
 * state.
 */
package unnamed;

import android.content.DialogInterface;

import kotlinx.coroutines.CoroutineScope;

public final class DebugMenuListener implements DialogInterface.OnClickListener {
    public final ads_mobile_sdk.ok0 state;
    public final DebugOption secondOption;
    public final DebugOption thirdOption;
    public final int firstOptionId;
    public final int fourthOptionId;
    public final int fifthOptionId;

    public DebugMenuListener(int value, ads_mobile_sdk.ok0 settings, DebugOption option1, DebugOption option2, int value2, int value3) {
        this.firstOptionId = value;
        this.state = settings;
        this.secondOption = option1;
        this.thirdOption = option2;
        this.fourthOptionId = value2;
        this.fifthOptionId = value3;
    }

    @Override
    public final void onClick(DialogInterface dialog2, int which) {
        ads_mobile_sdk.ok0 settings = this.state;
        CoroutineScope target = settings.b;
        DebugOption option1 = this.secondOption;
        DebugOption option2 = this.thirdOption;

        // Checks run in order, so if two ids coincide the earlier branch wins. Codes go from 2 to
        // 6 for the first to the fifth option, and the two DebugOption ids are read at click time.
        if (which == this.firstOptionId) {
            ads_mobile_sdk.xs3.a(target, new ads_mobile_sdk.ak0(settings, null, 2));
        } else if (which == option1.id) {
            ads_mobile_sdk.xs3.a(target, new ads_mobile_sdk.ak0(settings, null, 3));
        } else if (which == option2.id) {
            ads_mobile_sdk.xs3.a(target, new ads_mobile_sdk.ak0(settings, null, 4));
        } else if (which == this.fourthOptionId) {
            ads_mobile_sdk.xs3.a(target, new ads_mobile_sdk.ak0(settings, null, 5));
        } else if (which == this.fifthOptionId) {
            ads_mobile_sdk.xs3.a(target, new ads_mobile_sdk.ak0(settings, null, 6));
        } else {
            ads_mobile_sdk.f01.c("Unsupported debug menu option: " + which, null);
            settings.k.set(false);
        }
    }
}
