package unnamed;

import uet.video.downloader.videodownloader.threads.model.AppUser;
import uet.video.downloader.videodownloader.threads.model.TikTokVideoInfo;

/**
 * Small chain helpers: the author of a TikTok answer as the app's user, and the failure report
 * (link and message to the crash log, then the error itself when there is one).
 */
public final class ContainerHelper {

    /** The TikTok author as AppUser; the nickname falls back to the username. */
    public static AppUser toAppUser(TikTokVideoInfo info) {
        AppUser user = new AppUser();
        user.setUsername(info.authorUsername == null ? "tiktok" : info.authorUsername);
        user.setFullname(info.authorNickname == null ? user.getUsername() : info.authorNickname);
        user.setUserAvatar(info.authorAvatar);
        return user;
    }

    public static void logFailure(String url, String message, Throwable error) {
        CrashReporter.getInstance().log(url + ": " + message);
        if (error != null) CrashReporter.getInstance().recordException(error);
    }
}
