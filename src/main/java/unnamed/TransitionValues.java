package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The values captured for one view at the start or end of a transition, and the transitions of a
 * set that target that view (only those make animators for it).
 */
public class TransitionValues {
    public final View view;
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }
}
