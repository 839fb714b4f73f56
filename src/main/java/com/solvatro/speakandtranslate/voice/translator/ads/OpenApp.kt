package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity

/**
 * App-open ad manager. It watches the activities from construction on, loads an app-open ad at
 * once, and shows it when the app comes back to the foreground (not over the splash, not while
 * another ad shows, never to a purchased user).
 */
class OpenApp(private val myApplication: MyApplication) : Application.ActivityLifecycleCallbacks {

    companion object {
        // True while an ad flow owns the screen, so no app-open ad is shown over it.
        var showingAd = false

        // True while an interstitial is on screen.
        var interstitialShown = false
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var startedActivities = 0
    private var wasInBackground = false

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        if (isLoadingAd || appOpenAd != null || Extensions.isAlreadyPurchased(myApplication)) return
        isLoadingAd = true
        AppOpenAd.load(
            myApplication,
            myApplication.getString(R.string.app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("app_open", "onAdFailedToLoad ${adError.code}")
                }
            }
        )
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (showingAd || interstitialShown || activity is SplashActivity ||
            Extensions.isAlreadyPurchased(activity)
        ) return
        val ad = appOpenAd
        if (ad == null) {
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                showingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                showingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                showingAd = false
                loadAd()
            }
        }
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // The first activity started after all were stopped means the app came back to the
        // foreground.
        if (startedActivities == 0 && wasInBackground) {
            wasInBackground = false
            showAdIfAvailable(activity)
        }
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        // Built after an activity had started, the count can miss that start; it never goes below 0.
        startedActivities = maxOf(0, startedActivities - 1)
        if (startedActivities == 0) {
            wasInBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
