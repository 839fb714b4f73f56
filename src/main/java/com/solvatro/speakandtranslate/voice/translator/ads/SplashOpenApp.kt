package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solvatro.speakandtranslate.voice.translator.R

/**
 * The splash screen's app-open ad: loaded at construction and shown as soon as it is loaded.
 * onDone runs once, after the ad closes, fails to show or fails to load.
 */
class SplashOpenApp(private val activity: Activity, private val onDone: () -> Unit) {

    private var done = false

    init {
        AppOpenAd.load(
            activity,
            activity.getString(R.string.splash_app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    if (activity.isFinishing || activity.isDestroyed) return
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            OpenApp.showingAd = true
                        }

                        override fun onAdDismissedFullScreenContent() {
                            OpenApp.showingAd = false
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            OpenApp.showingAd = false
                            finish()
                        }
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("splash_app_open", "onAdFailedToLoad ${adError.code}")
                    finish()
                }
            }
        )
    }

    private fun finish() {
        // The splash may already have gone on (its start button), so onDone runs only once and
        // only while the splash is still there.
        if (done || activity.isFinishing || activity.isDestroyed) return
        done = true
        onDone()
    }
}
