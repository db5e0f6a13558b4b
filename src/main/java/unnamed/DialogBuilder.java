package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Collects what an AppDialog shows: either a whole view (setView), or a message with one
 * positive button (content, positiveText, positiveColor, onPositive, autoDismiss); dismissListener
 * hears when it closes.
 */
public class DialogBuilder {
    public final Context context;
    public final Params params = new Params();
    public View view;
    public CharSequence content;
    public CharSequence positiveText;
    public int positiveColor;
    public boolean autoDismiss;
    public View.OnClickListener onPositive;
    public DialogInterface.OnDismissListener dismissListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AppDialog create() {
        return new AppDialog(this);
    }

    /** Window behaviour; a dialog is cancelable unless this says otherwise. */
    public static class Params {
        public boolean cancelable = true;
    }
}
