/*
 * Platform hooks for toasts, video, banner and interstitial ads, and link sharing.
 */
package space.war.shooting.utils;

public interface AndroidInterface
{
    public void showToast(String string);

    void showVideoAd();
    void showBannerAd();
    void hideBannerAd();
    void showInterstitialAd();

    void shareLink();
}
