/*
 * Keeps one splash interstitial per process behind a lazily created singleton: loadInterstitialAd
 * fetches it ahead of time and showInterstitial later hands it out once. While the ad is on screen
 * it sets OpenApp.interstitialShown, which OpenApp checks before it shows its app-open ad.
 */
package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.solvatro.speakandtranslate.voice.translator.R

class SplashInterstitialAds {
    /**
     * Null before a load completes, after a failed load, and once the ad has been handed to
     * showInterstitial.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Blocks a second request while one is in flight. Both callbacks clear it, so a failed load
     * can be retried.
     */
    private var isLoading = false

    companion object {
        // Singleton instance
        @Volatile
        private var instance: SplashInterstitialAds? = null

        fun getInstance(): SplashInterstitialAds {
            if (instance == null) {
                synchronized(lock = this) {
                    if (instance == null) {
                        instance = SplashInterstitialAds()
                    }
                }
            }
            return instance!!
        }
    }

    // Loads the splash interstitial, unless one is loading or already loaded.
    fun loadInterstitialAd(activity: Activity) {
        if (isLoading || mInterstitialAd != null) return
        isLoading = true
        InterstitialAd.load(
            activity,
            activity.getString(R.string.interstitial_splash),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    isLoading = false
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    // Together with isLoading going false, this lets the next loadInterstitialAd
                    // call request again.
                    mInterstitialAd = null
                    Log.d("splash_interstitial", "onAdFailedToLoad ${adError.code}")
                }
            }
        )
    }

    // Shows the loaded ad and runs onDone once it closes or fails to show. Without a loaded ad
    // onDone runs at once.
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        val ad = mInterstitialAd
        if (ad == null) {
            onDone()
            return
        }
        // An interstitial shows once only.
        mInterstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                OpenApp.interstitialShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                OpenApp.interstitialShown = false
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                OpenApp.interstitialShown = false
                onDone()
            }
        }
        ad.show(activity)
    }
}
