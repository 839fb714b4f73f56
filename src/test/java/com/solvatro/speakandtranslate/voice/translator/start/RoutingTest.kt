package com.solvatro.speakandtranslate.voice.translator.start

import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import android.view.View
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.SelectLanguageActivity
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity
import com.solvatro.speakandtranslate.voice.translator.views.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Where the splash's Start button leads. PushNotificationTest runs the route of a stored
 * notification.
 */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        serveRoomInvalidation()
    }

    /** Each test's application starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Starts the splash, runs [beforeStart] once billing has answered, taps Start and returns the
     * screen the splash opened.
     */
    private fun startFromSplash(beforeStart: () -> Unit = {}): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        beforeStart()
        splash.findViewById<View>(R.id.btn_start).tap()
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunGoesToLanguageSelection() {
        assertEquals(SelectLanguageActivity::class.java.name, startFromSplash())
    }

    @Test
    fun laterStartsGoToThePaywallWhileUnpaidAndToMainOncePaid() {
        SharedPreferenceHelper(app).putBoolean("firstTimeLang", false)
        assertEquals(SubscriptionActivity::class.java.name, startFromSplash())
        // The billing stand-in finds no purchase, so the paid flag is set after its answer.
        assertEquals(
            MainActivity::class.java.name,
            startFromSplash { Extensions.updateSubscriptionStatus(app, true) }
        )
    }
}
