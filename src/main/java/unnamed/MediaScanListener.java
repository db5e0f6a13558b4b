package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Callback of the media scan that makes a saved file show in the gallery. The app already holds
 * the file's URI, so the scan's answer is not needed.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
