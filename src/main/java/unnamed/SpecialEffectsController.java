package unnamed;

import android.view.ViewGroup;

/**
 * The fragment library's special effects controller (not public there): the container whose
 * view transitions an animation ends before its effect completes (DispatchRunnable kind 10).
 */
public class SpecialEffectsController {
    public final ViewGroup container;

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }
}
