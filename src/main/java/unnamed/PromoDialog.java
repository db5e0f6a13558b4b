package unnamed;

import android.content.Context;

/** The dialog that offers the maker's video editor; its button opens the store page. */
public class PromoDialog extends ConfirmDialog {

    public PromoDialog(Context context) {
        super(context);
    }
}
