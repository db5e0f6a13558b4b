package uet.video.downloader.videodownloader.threads.ui.premium;

/**
 * The paywall shown once during onboarding: PremiumActivity4 with its own layout, whose purchase
 * ends in TaskDispatcher kind 16; closing it goes on with onboarding.
 */
public class PremiumFirstOpenActivity extends PremiumActivity4 {
    public static final int RESULT_CODE = 5;
}
