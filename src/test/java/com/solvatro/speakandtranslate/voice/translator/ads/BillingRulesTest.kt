package com.solvatro.speakandtranslate.voice.translator.ads

import android.view.View
import com.dalrodex.iap.DataWrappers
import com.dalrodex.iap.SubscriptionServiceListener
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity
import com.solvatro.speakandtranslate.voice.translator.views.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Billing on the splash: the store's empty purchase list leaves the app unpaid; a subscription
 * restored through the app's listener is kept and the Start button then opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class BillingRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun splash(): SplashActivity {
        SharedPreferenceHelper(app).putBoolean("firstTimeLang", false)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** Taps Start and names the screen it opens. */
    private fun SplashActivity.start(): String {
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        findViewById<View>(R.id.btn_start).tap()
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    @Test
    fun emptyPurchaseListLeavesTheAppUnpaid() {
        Extensions.updateSubscriptionStatus(app, true) // paid on an earlier run

        val splash = splash()

        assertFalse(Extensions.isAlreadyPurchased(app))
        assertEquals(SubscriptionActivity::class.java.name, splash.start())
    }

    @Test
    fun restoredSubscriptionIsKept() {
        val splash = splash() // the store's empty list has been handled
        // The listener SplashActivity hands to the billing library (its only anonymous listener).
        val listener = Class.forName(SplashActivity::class.java.name + "\$initPremium\$1")
            .getDeclaredConstructor(SplashActivity::class.java).apply { isAccessible = true }
            .newInstance(splash) as SubscriptionServiceListener

        listener.onSubscriptionRestored(DataWrappers.PurchaseInfo("sku_yearly"))

        assertTrue(Extensions.isAlreadyPurchased(app))
        assertEquals(MainActivity::class.java.name, splash.start())
    }
}
