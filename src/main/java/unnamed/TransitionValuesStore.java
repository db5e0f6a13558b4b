package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * The captured values of one scene state (start or end) of a transition, by view.
 */
public class TransitionValuesStore {
    public final HashMap<View, TransitionValues> viewValues = new HashMap<>();
}
