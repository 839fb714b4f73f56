// Stand-in for Google Mobile Ads' FullScreenContentCallback. Nothing calls it here, since no
// full-screen ad ever loads; the app's overrides compile against it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
