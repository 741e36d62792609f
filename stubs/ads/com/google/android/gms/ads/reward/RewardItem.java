// Stand-in for the ad SDK's reward of a watched video ad.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
