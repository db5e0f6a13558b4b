package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * The text emoji2 puts its spans on (its UnprecomputeTextOnModificationSpannable is
 * package-private). A PrecomputedText is copied into a SpannableString before the first span is
 * set, because PrecomputedText refuses spans that change layout.
 */
public final class EmojiSpannable {
    public Spannable text;

    public EmojiSpannable(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        if (Build.VERSION.SDK_INT >= 28 && this.text instanceof PrecomputedText) {
            this.text = new SpannableString(this.text);
        }
        this.text.setSpan(span, start, end, flags);
    }
}
