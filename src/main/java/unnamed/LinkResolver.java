package unnamed;

import android.net.Uri;

/**
 * Reads the link of a Threads post's link attachment. The page may wrap the target in a redirect
 * link whose "u" query parameter holds it; only an Instagram target resolves, anything else gives
 * null.
 */
public final class LinkResolver {

    /** The target of a redirect link, else the link itself, trimmed. */
    public static String normalize(String link) {
        Uri uri = Uri.parse(link.trim());
        String target = uri.isHierarchical() ? uri.getQueryParameter("u") : null;
        return target != null ? target : link.trim();
    }

    /** The link when it points at Instagram, else null. */
    public static String resolveMediaUrl(String link) {
        return MediaUtils.isInstagramUrl(link) ? link : null;
    }
}
