package unnamed;

/**
 * Whether a dialog is up: DismissHandler kind 2 clears isActive when the dialog is dismissed.
 */
public class StateHolder {
    public volatile boolean isActive;
}
