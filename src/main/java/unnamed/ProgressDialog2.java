package unnamed;

import android.content.Context;

/**
 * The download progress dialog. HomeFragment gives it the processing_data_layout content: the
 * message line and, for non-premium users, an ad slot.
 */
public class ProgressDialog2 extends ConfirmDialog {

    public ProgressDialog2(Context context) {
        super(context);
    }
}
