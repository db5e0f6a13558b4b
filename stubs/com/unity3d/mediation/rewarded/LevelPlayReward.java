// Stand-in for the Unity LevelPlay mediation SDK (not served); ads never fill.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
