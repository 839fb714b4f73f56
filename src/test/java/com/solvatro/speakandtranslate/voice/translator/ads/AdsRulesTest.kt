package com.solvatro.speakandtranslate.voice.translator.ads

import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteClient
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteConfig
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Remote Config serves the defaults the app sets, and an interstitial step with no ad to show (ads
 * never fill here) still runs the action behind it, under the timer and the odd/even counter rules.
 */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {

    @After
    fun tearDown() {
        Extensions.adStrategy = false
        Extensions.openDoorForAds = false
        stopKoin()
    }

    private fun splash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun remoteConfigServesTheAppDefaults() {
        val activity = splash()

        assertEquals(RemoteConfig(), activity.remoteViewModel.getRemoteConfig(activity))
        var fetched: RemoteConfig? = null
        RemoteClient().getSplashRemoteConfig(activity) { fetched = it }
        ShadowLooper.idleMainLooper()
        assertEquals(RemoteConfig(), fetched)
    }

    @Test
    fun timerInterstitialWithoutAnAdRunsTheAction() {
        val activity = splash()
        assertTrue(Extensions.adStrategy) // the default interstitial_time switches the timer rule on
        Extensions.openDoorForAds = true // the ads timer has run out: an ad is due

        var runs = 0
        Extensions.showInterAdOnTimer(activity) { runs++ }

        assertEquals(1, runs)
    }

    @Test
    fun counterInterstitialsWithoutAnAdRunTheActionAtEveryCount() {
        val activity = splash()
        Extensions.openDoorForAds = true

        var runs = 0
        for (counter in 0..3) {
            Extensions.showInterstitialWithCounterOdd(activity, counter, activity.remoteViewModel) { runs++ }
            Extensions.showInterstitialWithCounterEven(activity, counter, activity.remoteViewModel) { runs++ }
        }

        assertEquals(8, runs)
    }
}
