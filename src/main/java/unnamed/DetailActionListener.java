/*
 * Handles a click on the post detail screen, choosing by the action code: 0 shows a dialog
 * offering to copy the caption, 1 shares the current post item to one fixed app package with a
 * repost caption, and any other code opens the general share chooser. Both share paths read the
 * activity's threadsPost and currentIndex, copy a caption to the clipboard and show a toast before
 * launching the chooser; they fall back to an error toast when the post has no items.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.detail.DetailThreadsActivity;

public final class DetailActionListener implements View.OnClickListener {
    public final int action;
    public final DetailThreadsActivity activity;
    public final String content;

    public DetailActionListener(DetailThreadsActivity activity, String content, int action) {
        this.action = action;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        String text = this.content;
        DetailThreadsActivity detailThreadsActivity = this.activity;
        switch (this.action) {
            case 0:
                // An empty caption only shows a toast; no dialog is built.
                if (StringUtils.isEmpty(text)) {
                    Toast.makeText(detailThreadsActivity.getApplicationContext(), detailThreadsActivity.getString(R.string.there_is_no_caption), Toast.LENGTH_SHORT).show();
                    return;
                }
                DialogBuilder builder = new DialogBuilder(detailThreadsActivity);
                builder.content = text;
                builder.positiveText = detailThreadsActivity.getString(R.string.copy);
                builder.positiveColor = AppUtils.resolveColor(detailThreadsActivity, detailThreadsActivity.getColor(R.color.primary));
                builder.autoDismiss = true;
                builder.onPositive = new CaptionAction(detailThreadsActivity, text, 0);
                builder.dismissListener = new DismissHandler(0, detailThreadsActivity);
                // The container is hidden just before the dialog shows; the copy button runs
                // CaptionAction with the caption, and dismissal goes to DismissHandler variant 0.
                detailThreadsActivity.binding.container.setVisibility(View.GONE);
                new AppDialog(builder).show();
                return;
            case 1:
                Intent intentAction = new Intent(Intent.ACTION_SEND);
                // Restricting the intent to a single package limits the chooser to that app's
                // targets.
                intentAction.setPackage("com.instagram.barcelona");
                // Clamps an out-of-range index to the last item: with 3 items, index 5 becomes 2;
                // with no items it becomes -1 and the error toast below runs.
                if (detailThreadsActivity.currentIndex >= detailThreadsActivity.threadsPost.getLstPost().size())
                    detailThreadsActivity.currentIndex = detailThreadsActivity.threadsPost.getLstPost().size() - 1;
                if (detailThreadsActivity.currentIndex >= 0) {
                    if (StringUtils.isNotEmpty(detailThreadsActivity.threadsPost.getLstPost().get(detailThreadsActivity.currentIndex).getVideoUrl()))
                        intentAction.setType("video/*");
                    else intentAction.setType("image/*");

                    Context applicationContext = detailThreadsActivity.getApplicationContext();
                    StringBuilder repostText = new StringBuilder("#Repost @").
                            append(detailThreadsActivity.threadsPost.getUser().getUsername());
                    Context applicationContext2 = detailThreadsActivity.getApplicationContext();
                    // Caption example: user ann, caption hi, premium gives "#Repost @ann hi";
                    // otherwise a fixed attribution mention sits between the username and the
                    // caption.
                    repostText.append(AppPrefs.isPremium(applicationContext2) ? " " : " with @sample.sharer ").
                            append("").append(text);
                    MediaUtils.copyToClipboard(applicationContext, repostText.toString());
                    Toast.makeText(detailThreadsActivity.getApplicationContext(),
                            detailThreadsActivity.getResources().getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
                    // The shared stream is the item's local path string parsed as a URI.
                    intentAction.putExtra(Intent.EXTRA_STREAM, Uri.parse(detailThreadsActivity.threadsPost.getLstPost().get(detailThreadsActivity.currentIndex).getLocalPathImage()));
                    activity.startActivity(Intent.createChooser(intentAction, "Share"));
                    return;
                }
                Toast.makeText(detailThreadsActivity.getApplicationContext(), detailThreadsActivity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                return;
            default:
                // No package is set here, so the chooser lists every app that accepts the MIME
                // type.
                Intent intentAction2 = new Intent(Intent.ACTION_SEND);
                if (detailThreadsActivity.currentIndex >= detailThreadsActivity.threadsPost.getLstPost().size())
                    detailThreadsActivity.currentIndex = detailThreadsActivity.threadsPost.getLstPost().size() - 1;
                if (detailThreadsActivity.currentIndex >= 0) {
                    if (StringUtils.isNotEmpty(detailThreadsActivity.threadsPost.getLstPost().get(detailThreadsActivity.currentIndex).getVideoUrl()))
                        intentAction2.setType("video/*");
                    else intentAction2.setType("image/*");
                    // Non-premium users get frameContainer hidden before sharing.
                    if (!AppPrefs.isPremium(detailThreadsActivity.getApplicationContext()))
                        detailThreadsActivity.binding.frameContainer.setVisibility(View.GONE);

                    // Unlike action 1, the plain caption is copied with no repost prefix.
                    MediaUtils.copyToClipboard(detailThreadsActivity.getApplicationContext(), text);
                    Toast.makeText(detailThreadsActivity.getApplicationContext(), detailThreadsActivity.getResources().getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
                    intentAction2.putExtra(Intent.EXTRA_STREAM, Uri.parse(detailThreadsActivity.threadsPost.getLstPost().get(detailThreadsActivity.currentIndex).getLocalPathImage()));
                    activity.startActivity(Intent.createChooser(intentAction2, "Share"));
                    return;
                }
                Toast.makeText(detailThreadsActivity.getApplicationContext(), detailThreadsActivity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}
