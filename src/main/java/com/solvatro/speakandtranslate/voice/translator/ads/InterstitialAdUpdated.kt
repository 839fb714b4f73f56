/*
 * Loads and shows one AdMob interstitial at a time, reloading after each dismissal and retrying
 * failed loads. A shared `instance` holds the loaded ad, while the companion fields `counter`,
 * `adShown` and `onCloseCallback` carry state across calls and ad events. `showInterstitialAdNew`
 * stores the caller's action in `onCloseCallback`, and the full-screen callbacks or a load failure
 * later invoke it, so the action runs after the ad closes or cannot appear. When no ad is loaded,
 * a load is started and the action runs at once.
 */
package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.OpenApp.Companion.interstitialShown
import com.solvatro.speakandtranslate.voice.translator.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdUpdated {

    /**
     * Set only when a load succeeds and cleared on dismissal; null means no ad is ready, which
     * sends `showInterstitialAdNew` down its fallback path.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set

    fun loadInterstitialAd(context: Context) {

        // With no connection no request is made, so a null ad stays null until a later call.
        if (!isNetworkConnected(context))
            return

        val adUnitId = context.getString(R.string.interstitial_id)

        InterstitialAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(ad: LoadAdError) {
                    interstitialShown = false

                    // `counter` starts at 0, so the first failure raises it to 1 and retries, the
                    // second raises it to 2 and retries, and from then on failures only run the
                    // pending callback.
                    if (counter == 2) {
                        onCloseCallback?.invoke()
                    } else {
                        counter++
                        onCloseCallback?.invoke()
                        loadInterstitialAd(context) // Retry loading
                    }


                    adShown = false  // ✅ Reset if failed to load
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad

                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // The pending action runs first, and then the used ad is dropped so
                            // the next show call cannot reuse it while a fresh one loads.
                            override fun onAdDismissedFullScreenContent() {
                                //  Reload ad after dismissal
                                onCloseCallback?.invoke()
                                interstitialShown = false
                                mInterstitialAd = null
                                loadInterstitialAd(context)
                                Log.e("InterstiatialReload", "Reloaded___")
                                adShown = false
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                interstitialShown = false
                                super.onAdFailedToShowFullScreenContent(adError)
                                onCloseCallback?.invoke()
                                adShown = false
                            }

                            // `interstitialShown` is the `OpenApp` flag, true only while this ad
                            // is on screen and reset by every failure or close path.
                            override fun onAdShowedFullScreenContent() {
                                interstitialShown = true
                                super.onAdShowedFullScreenContent()
                                adShown = true  // ✅ Mark as shown
                            }
                        }
                    Log.e("Interstitial____", "AdLoaded____")
                }
            })
    }


    fun showInterstitialAdNew(activity: Activity, onAction: (() -> Unit)? = null) {
        mInterstitialAd?.let {

            // When `adShown` is already true the ad is not shown again, yet the callback below is
            // still replaced, so the new action runs on the current ad's close.
            if (!adShown) {
                it.show(activity)
            }

            // The wrapper nulls itself after running, so each stored action fires at most once
            // even though several callbacks invoke it.
            onCloseCallback = {
                onAction?.invoke()  // ✅ Execute callback
                onCloseCallback = null  // ✅ Clear after use
            }
        } ?: run {
            // The action does not wait for this load; it runs immediately.
            loadInterstitialAd(activity)
            onAction?.invoke()
        }
    }

    companion object {
        @Volatile
        private var cachedInstance: InterstitialAdUpdated? = null
        var counter: Int = 0
        var adShown: Boolean = false
        var onCloseCallback: (() -> Unit)? = null

        val instance: InterstitialAdUpdated
            get() = cachedInstance ?: synchronized(this) {
                cachedInstance ?: InterstitialAdUpdated().also { cachedInstance = it }
            }
    }
}
