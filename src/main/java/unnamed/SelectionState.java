package unnamed;

/** The selected key of a list and the controller that redraws it. */
public class SelectionState {
    public final SelectionController controller;
    public String selectedKey;

    public SelectionState(SelectionController controller) {
        this.controller = controller;
    }
}
