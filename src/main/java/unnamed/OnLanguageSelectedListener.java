package unnamed;

import uet.video.downloader.videodownloader.threads.model.Lang;

/** A language screen told which entry of its list was tapped. */
public interface OnLanguageSelectedListener {
    void onLanguageSelected(Lang lang);
}
