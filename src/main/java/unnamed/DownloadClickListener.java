/*
 * Handles the home screen's button clicks. Each instance is bound to one fragment, and its int
 * kind chooses the action. Kinds 0–2 and the default open a platform by name, 3 and 4 hand work to
 * the fragment, 6 and 7 start activities, and 8 resets the input area. Kind 5 checks the text in
 * the link field. If the text matches none of the four recognised URL kinds, it shows an error in
 * the message view; otherwise it logs the detected source and passes the URL to the fragment's
 * startDownload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import uet.video.downloader.videodownloader.threads.R;
import uet.video.downloader.videodownloader.threads.ui.LoginInstructionActivity;
import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public DownloadClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String source;
        int codePoint;
        HomeFragment fragment = this.fragment;
        // Any kind outside 0–8 reaches the default branch, which launches threads.
        switch (this.kind) {
            case 0:
                PlatformLauncher.launch(fragment.getContext(), "instagram");
                return;
            case 1:
                PlatformLauncher.launch(fragment.getContext(), "pinterest");
                return;
            case 2:
                PlatformLauncher.launch(fragment.getContext(), "tiktok");
                return;
            case 3:
                fragment.pasteLinkFromClipboard(true);
                return;
            case 4:
                fragment.executeWithCallback(new DownloadCallback(fragment, 2));
                return;
            case 5:
                // The field text is reduced to an extracted URL before any check, so both the
                // validation and startDownload see that result rather than the raw text.
                String validateLink = UrlPatterns.extractUrl(fragment.binding.link.getText().toString());
                if (!MediaUtils.isThreadsUrl(validateLink) && !MediaUtils.isInstagramUrl(validateLink) && !MediaUtils.isPinterestUrl(validateLink) && !MediaUtils.isTikTokUrl(validateLink)) {
                    // The loop steps by code point, not by char, so a surrogate pair counts once.
                    // The first non-whitespace code point shows the text was not blank, so it is
                    // reported as an invalid format. For example, "  abc" stops at 'a' at offset
                    // 2.
                    for (int offset = 0; offset < validateLink.length(); offset += Character.charCount(codePoint)) {
                        codePoint = validateLink.codePointAt(offset);
                        if (!Character.isWhitespace(codePoint)) {
                            Analytics.logEvent(fragment.getContext(), "download_link_invalid", Analytics.bundleOf("reason", "invalid_format"));
                            fragment.binding.message.setVisibility(View.VISIBLE);
                            fragment.binding.message.setTextColor(fragment.getResources().getColor(R.color.red));
                            fragment.binding.message.setText(fragment.getString(R.string.link_invalid));
                            return;
                        }
                    }
                    // Reached only when every code point is whitespace, including a zero-length
                    // string. Blank input therefore gets the "empty" reason and its own message.
                    Analytics.logEvent(fragment.getContext(), "download_link_invalid", Analytics.bundleOf("reason", "empty"));
                    fragment.binding.message.setVisibility(View.VISIBLE);
                    fragment.binding.message.setTextColor(fragment.getResources().getColor(R.color.red));
                    fragment.binding.message.setText(fragment.getString(R.string.link_cannot_be_empty));
                    return;
                }
                Context context = fragment.getContext();
                // The checks run in the order TikTok, Instagram, Pinterest, then Threads, so a
                // link matching several patterns is tagged with the first match.
                if (MediaUtils.isTikTokUrl(validateLink)) {
                    source = "tiktok";
                } else if (MediaUtils.isInstagramUrl(validateLink)) {
                    source = "instagram";
                } else if (MediaUtils.isPinterestUrl(validateLink)) {
                    source = "pinterest";
                } else {
                    source = MediaUtils.isThreadsUrl(validateLink) ? "threads" : "unknown";
                }
                // The source is logged before the download starts.
                Analytics.logEvent(context, "download_link_submitted", Analytics.bundleOf("source", source));
                fragment.startDownload(validateLink);
                return;
            case 6:
                fragment.startActivity(new Intent(fragment.getContext(), UserProActivity.class));
                return;
            case 7:
                // This branch uses requireContext, which throws if the fragment is detached; the
                // other branches pass getContext, which is null in that state.
                fragment.startActivity(new Intent(fragment.requireContext(), LoginInstructionActivity.class));
                return;
            case 8:
                // Clears the input, restores the reminder text and hides both panels.
                fragment.binding.link.setText("");
                fragment.binding.message.setVisibility(View.VISIBLE);
                fragment.binding.message.setText(R.string.reminder);
                fragment.binding.message.setTextColor(fragment.getResources().getColor(R.color.selectColor, null));
                fragment.binding.errorWrapper.setVisibility(View.GONE);
                fragment.binding.resultWrapper.setVisibility(View.GONE);
                return;
            default:
                PlatformLauncher.launch(fragment.getContext(), "threads");
                return;
        }
    }
}
