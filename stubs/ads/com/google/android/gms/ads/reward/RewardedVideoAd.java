// Stand-in for the ad SDK's rewarded video ad: with no ad network a load never completes, so the ad
// is never loaded and show() shows nothing. A load answers no callback, failure included.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
