package com.solvatro.speakandtranslate.voice.translator.ads

import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.utils.AdsTimer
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
 * An interstitial step with no ad to show (ads never fill here) still runs the action behind it,
 * under the timer and the odd/even counter rules.
 */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {

    @After
    fun tearDown() {
        MyApplication.adsTimer?.cancelTimer()
        MyApplication.adsTimer = null
        Extensions.adStrategy = false
        Extensions.openDoorForAds = false
        stopKoin()
    }

    private fun splash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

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
    fun counterInterstitialsTakeTheAdStepAtOddOrEvenCountsAndAlwaysRunTheAction() {
        val activity = splash()
        MyApplication.adsTimer = AdsTimer(activity)

        /** Runs one step with an ad due; the ad step cancels the ads timer, which closes the door. */
        fun tookTheAdStep(step: (() -> Unit) -> Unit): Boolean {
            Extensions.openDoorForAds = true
            var runs = 0
            step { runs++ }
            assertEquals(1, runs)
            return !Extensions.openDoorForAds
        }

        val odd = (0..3).map { count ->
            tookTheAdStep { Extensions.showInterstitialWithCounterOdd(activity, count, activity.remoteViewModel, it) }
        }
        val even = (0..3).map { count ->
            tookTheAdStep { Extensions.showInterstitialWithCounterEven(activity, count, activity.remoteViewModel, it) }
        }
        assertEquals(listOf(false, true, false, true), odd)
        assertEquals(listOf(true, false, true, false), even)
    }
}
