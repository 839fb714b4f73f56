/*
 * Loads and shows one shared full-screen interstitial ad and keeps it reloaded after each
 * dismissal, show failure or load failure. loadInterstitialAd requests the ad when the network is
 * available and attaches the display callbacks. showInterstitialAdNew shows the ad behind a
 * loading dialog after a one-second delay, or runs the caller's action at once when no ad is held
 * or ads are switched off. State shared across calls sits in the companion: onCloseCallback
 * carries the caller's action to whichever callback ends the display, and adShown blocks a second
 * show while one is pending. When Extensions.adStrategy is set, a fresh AdsTimer is started
 * instead of reloading directly.
 */
package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.utils.AdsTimer
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainInterstitialClass {
    /**
     * Set in onAdLoaded and nulled after dismissal; showInterstitialAdNew treats any non-null
     * value as an ad it can show.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Created per show and dismissed by every ad callback that ends or fails a display.
     */
    var loadingScreen: AppOpenLoading? = null

    companion object {
        /**
         * Written by showInterstitialAdNew; the wrapper it stores nulls this field after running
         * the action, so one action fires once.
         */
        var onCloseCallback: (() -> Unit)? = null
        /**
         * Counts load failures: the first two raise it from 0 to 1 to 2 and are logged, and later
         * failures leave it at 2 without logging.
         */
        var counter = 0
        /**
         * True from the moment a show is scheduled until a dismissal, show failure or load failure
         * resets it.
         */
        var adShown = false

        // Singleton instance
        @Volatile
        private var instance: MainInterstitialClass? = null

        /**
         * The outer check skips the lock once the instance exists, and the inner check stops two
         * threads that both passed the outer check from each creating one.
         */
        fun getInstance(): MainInterstitialClass {
            if (instance == null) {
                synchronized(lock = this) {
                    if (instance == null) {
                        instance = MainInterstitialClass()
                    }
                }
            }
            return instance!!
        }
    }

    // Load interstitial ad
    fun loadInterstitialAd(context: Activity) {
        // With no network nothing is requested and no callback runs, so mInterstitialAd keeps its
        // current value.
        if (Extensions.isNetworkAvailable(context)) {
            val adRequest = AdRequest.Builder().build()
            val adID = context.getString(R.string.interstitial_main)

            InterstitialAd.load(
                context,
                adID,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        OpenApp.interstitialShown = false
                        // Both branches still run the pending close action, so a caller waiting on
                        // a show is released even when loading fails.
                        if (counter == 2) {
                            onCloseCallback?.invoke()
                        } else {
                            counter++
                            onCloseCallback?.invoke()
                            Log.d("loaded_interstitial", "onAdFailedToLoad ${adError.code}")
                        }

                        adShown = false
                        loadingScreen?.dismiss()
                        // With adStrategy a new AdsTimer replaces direct reloading; otherwise the
                        // load is requested again right away.
                        if (Extensions.adStrategy) {
                            MyApplication.adsTimer = null
                            MyApplication.adsTimer = AdsTimer(context)
                            MyApplication.adsTimer?.startTimer()
                        } else {
                            loadInterstitialAd(context)
                        }
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // Stored before the callbacks are attached; those callbacks capture this
                        // load's context for reloading.
                        mInterstitialAd = interstitialAd
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    onCloseCallback?.invoke()
                                    OpenApp.interstitialShown = false
                                    // Until the next load finishes, showInterstitialAdNew finds no
                                    // ad and runs the caller's action directly.
                                    mInterstitialAd = null
                                    Log.e("loaded_interstitial", "Reloaded___KRWE")
                                    adShown = false
                                    loadingScreen?.dismiss()
                                    if (Extensions.adStrategy) {
                                        MyApplication.adsTimer = null
                                        MyApplication.adsTimer = AdsTimer(context)
                                        MyApplication.adsTimer?.startTimer()
                                    } else {
                                        loadInterstitialAd(context)
                                    }
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Resets the same shared flags as dismissal so later show
                                    // requests are not blocked.
                                    OpenApp.interstitialShown = false
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    onCloseCallback?.invoke()
                                    adShown = false
                                    loadingScreen?.dismiss()
                                    if (Extensions.adStrategy) {
                                        MyApplication.adsTimer = null
                                        MyApplication.adsTimer = AdsTimer(context)
                                        MyApplication.adsTimer?.startTimer()
                                    } else {
                                        loadInterstitialAd(context)
                                    }
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // OpenApp.interstitialShown is true only between this callback
                                    // and the dismissal or failure that clears it.
                                    OpenApp.interstitialShown = true
                                    super.onAdShowedFullScreenContent()
                                    Log.d("loaded_interstitial", "onAdShowedFullScreenContent")
                                    if (Extensions.adStrategy) {
                                        MyApplication.adsTimer = null
                                        MyApplication.adsTimer = AdsTimer(context)
                                        MyApplication.adsTimer?.startTimer()
                                    }
                                    // The loading dialog stays up 200 ms after the ad appears,
                                    // covering the switch to full screen.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        loadingScreen?.dismiss()
                                    }, 200)
                                }
                            }

                        Log.e("Interstitial____", "AdLoaded____")
                    }
                }
            )
        }
    }

    // Show interstitial ad
    fun showInterstitialAdNew(
        activity: Activity,
        onAction: (() -> Unit)? = null
    ) {
        if (Extensions.openDoorForAds) {
            // The timer is stopped before showing and restarted only on the adStrategy path.
            MyApplication.adsTimer?.cancelTimer()
            if (mInterstitialAd != null) {
                // If a show is already pending, no second dialog or show is scheduled, but the new
                // onAction still replaces the earlier one below.
                if (!adShown) {
                    adShown = true
                    loadingScreen = AppOpenLoading(activity)
                    loadingScreen!!.show()
                    // The ad is shown one second after the dialog appears, using whichever ad is
                    // held at that time.
                    Handler(activity.mainLooper).postDelayed(
                        {
                            if (Extensions.adStrategy) {

                                MyApplication.adsTimer?.startTimer()
                                mInterstitialAd?.show(activity)
                            } else {
                                mInterstitialAd?.show(activity)
                            }
                        },
                        1000
                    )
                }
                // Assigned before the delayed show runs, so the dismissal or failure callback
                // finds it.
                onCloseCallback = {
                    onAction?.let {
                        it()
                    }
                    onCloseCallback = null
                }
            } else {
                Log.d("loaded_interstitial", "showInterstitialAdNew: ")
                // With no ad held, the action runs immediately and no load is started here.
                onAction?.invoke()
            }
        } else {
            // With ads switched off, the action runs without touching the timer or the ad.
            onAction?.invoke()
        }
    }

}
