package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog a DialogBuilder describes. Without a view of its own it shows the content text and
 * one positive button; the button runs onPositive, then closes the dialog when autoDismiss is set.
 */
public class AppDialog extends ConfirmDialog {

    public AppDialog(DialogBuilder builder) {
        super(builder.context);
        setCancelable(builder.params.cancelable);
        setOnDismissListener(builder.dismissListener);
        if (builder.view != null) {
            setContentView(builder.view);
            return;
        }
        int padding = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView content = new TextView(builder.context);
        content.setText(builder.content);
        layout.addView(content);
        TextView positive = new TextView(builder.context);
        positive.setText(builder.positiveText);
        positive.setTextColor(builder.positiveColor);
        positive.setGravity(Gravity.END);
        positive.setPadding(padding, padding, 0, 0);
        positive.setOnClickListener(view -> {
            if (builder.onPositive != null) {
                builder.onPositive.onClick(view);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
        layout.addView(positive);
        setContentView(layout);
    }
}
