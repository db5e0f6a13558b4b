package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The text-field end-icon owner of material's TextInputLayout (its delegate classes are
 * package-private): the field it decorates and the end-icon view whose accessibility it manages.
 */
public class TextFieldOwner {
    public TextView textField;
    public View container;
}
