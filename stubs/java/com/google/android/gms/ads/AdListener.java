// Stand-in for Google Mobile Ads' AdListener: banner and native loads call onAdFailedToLoad here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
