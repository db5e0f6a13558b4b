// Stand-in for the ironSource / LevelPlay ads SDK (not served); ads never fill.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
