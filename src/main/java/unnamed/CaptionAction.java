/*
 * Copies the given text to the clipboard through MediaUtils when the view is clicked, then shows a
 * short toast with the copy_clipboard string.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import uet.video.downloader.videodownloader.threads.R;

/** The caption dialog's copy button (kind 0): puts the caption on the clipboard and says so. */
public final class CaptionAction implements View.OnClickListener {
    public final Activity activity;
    public final String text;
    public final int kind;

    public CaptionAction(Activity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The toast follows the copy, so it only appears once copyToClipboard returns without
        // throwing.
        MediaUtils.copyToClipboard(activity.getApplicationContext(), text);
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
    }
}
