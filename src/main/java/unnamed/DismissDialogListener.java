package unnamed;

import android.app.Dialog;
import android.view.View;

/** A button that only closes its dialog (the rating dialog's "later", the exit dialog's cancel). */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
