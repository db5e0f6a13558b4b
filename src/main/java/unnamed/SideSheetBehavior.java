package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * The settling part of material's side-sheet behavior (side sheets are not in the material 1.4.0
 * on the class path): its drag helper, its state (2 = settling) and the state setter that
 * TaskDispatcher type 22 calls once settling ended.
 */
public class SideSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
