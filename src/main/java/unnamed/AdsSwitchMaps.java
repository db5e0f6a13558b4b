/*
 * Lookup table from a vz0$d constant's ordinal to a small case number, numbered 1 to 5 in the
 * order the static block assigns them. The array has one slot per constant, and any ordinal not
 * assigned below keeps 0.
 */
package unnamed;

import ads_mobile_sdk.vz0$d;

public abstract class AdsSwitchMaps {

    /**
     * Ordinals 3, 4, 2, 5 and 6 map to 1, 2, 3, 4 and 5. Any other ordinal reads 0.
     */
    public static final int[] $SwitchMap$ads_mobile_sdk$vz0$d = new int[vz0$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$ads_mobile_sdk$vz0$d[6] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
