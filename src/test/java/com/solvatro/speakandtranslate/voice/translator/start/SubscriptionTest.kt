package com.solvatro.speakandtranslate.voice.translator.start

import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity
import com.solvatro.speakandtranslate.voice.translator.views.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** Job 5: the paywall, with billing answering as for a user who bought nothing. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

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

    @Test
    fun plansShowBillingPricesSubscribingLeavesTheAppUnpaidAndCloseOpensMain() {
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        fun price(id: Int) = paywall.findViewById<TextView>(id).text.toString()
        assertEquals("$1.99/Weekly", price(R.id.tvWeeklyPrice))
        assertEquals("$4.99/Monthly", price(R.id.tvMonthlyPrice))
        assertEquals("$29.99/Yearly", price(R.id.tvYearlyPrice))

        paywall.findViewById<View>(R.id.card_subscription_details).performClick()
        paywall.findViewById<View>(R.id.btn_subscription).tap()
        assertFalse(Extensions.isAlreadyPurchased(app))
        assertNull(shadowOf(paywall).nextStartedActivity)

        paywall.findViewById<View>(R.id.btn_close_subscription).tap()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun closingThePaywallOpenedFromMainGoesBackWithoutASecondMain() {
        val intent = Intent(app, SubscriptionActivity::class.java).putExtra("isFrom", "from main")
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        paywall.findViewById<View>(R.id.btn_close_subscription).tap()
        assertNull(shadowOf(paywall).nextStartedActivity)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun billingsEmptyPurchaseListLeavesTheAppUnpaid() {
        Extensions.updateSubscriptionStatus(app, true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(Extensions.isAlreadyPurchased(app))
    }
}
