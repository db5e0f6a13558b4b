package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The text-field end-icon owner of material's TextInputLayout (its delegate classes are
 * package-private): the field it decorates and the end-icon view whose accessibility it manages.
 * The clear-text and password-toggle icons (ClickDispatcher kinds 2, 15, 24) act on the field,
 * then refresh the icon's drawable state.
 */
public class TextFieldOwner {
    public TextView textField;
    public View container;

    /** Empties the field, then refreshes the icon. */
    public void onTextCleared() {
        if (textField != null && textField.getEditableText() != null) {
            textField.getEditableText().clear();
        }
        resetState();
    }

    /** Refreshes the end icon's drawable state after the field changed. */
    public void resetState() {
        if (container != null) {
            container.refreshDrawableState();
        }
    }

    /** resetState under the name the password toggle uses. */
    public void refresh() {
        resetState();
    }
}
