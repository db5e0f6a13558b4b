/*
 * Marks a text field's container as not important for accessibility while touch exploration is on,
 * and as important while it is off, but only when the field exists and its input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class AccessibilityImportanceListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TextFieldOwner owner;

    public AccessibilityImportanceListener(TextFieldOwner textFieldOwner) {
        this.owner = textFieldOwner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        TextFieldOwner textFieldOwner = owner;
        TextView textView = textFieldOwner.textField;
        if (textView == null) return;
        if (textView.getInputType() != 0) return;
        // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and
        // View.IMPORTANT_FOR_ACCESSIBILITY_YES.
        textFieldOwner.container.setImportantForAccessibility(enabled ? 2 : 1);
    }
}
