package unnamed;

/** Holds a dialog (an android.app.Dialog, typed loosely) that a click dismisses (ClickDispatcher kind 19). */
public class DialogHolder {
    public Object dialog;
}
