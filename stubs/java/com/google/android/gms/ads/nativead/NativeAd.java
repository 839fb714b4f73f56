// Stand-in for Google Mobile Ads' NativeAd. No native ad is ever loaded here (AdLoader answers
// "no fill"), so no instance exists; the type is what the ad helpers and listeners compile against.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
