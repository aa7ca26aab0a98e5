// Stand-in for the ad service (not served, not rebuilt): called members only.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
    String getType();
}
