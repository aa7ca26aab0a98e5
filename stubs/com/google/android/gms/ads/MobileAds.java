// Stand-in for the ad service (not served, not rebuilt): called members only.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.*;

public class MobileAds {
    public static RequestConfiguration configuration;

    public static void initialize(Context c, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {});
    }
    public static void setRequestConfiguration(RequestConfiguration c) { configuration = c; }
}
