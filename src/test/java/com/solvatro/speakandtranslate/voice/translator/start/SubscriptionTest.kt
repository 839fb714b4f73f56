/*
 * Opens SubscriptionActivity under Robolectric and checks that the plan prices keep their loading
 * text and that Subscribe neither marks the app as paid nor launches anything. It checks where
 * Close leads with and without the isFrom extra, and that the three plan cards sit in one row and
 * fit a phone-sized window with Subscribe. Launches are read from the shadow activity's queue of
 * started intents, so a null there means nothing was started.
 */
package com.solvatro.speakandtranslate.voice.translator.start

import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The paywall, with billing answering as for a user who bought nothing. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * The application context, used to read the purchase flag through Extensions and to build the
     * launch intent.
     */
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
    fun plansKeepTheirTextSubscribingLeavesTheAppUnpaidAndCloseOpensMain() {
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Draining the looper runs any billing callbacks that were posted during startup, so the
        // price texts are read after the store has answered.
        ShadowLooper.idleMainLooper()
        // The store reports no product details, so each plan keeps the layout's text.
        for (id in listOf(R.id.tvWeeklyPrice, R.id.tvMonthlyPrice, R.id.tvYearlyPrice)) {
            // TextView.text is a CharSequence, so it is turned into a String before being compared
            // with the resource string.
            assertEquals(paywall.getString(R.string.loading), paywall.findViewById<TextView>(id).text.toString())
        }

        // This is the same card id that the layout test lists third, after the weekly and monthly
        // cards; it is clicked before Subscribe.
        paywall.findViewById<View>(R.id.card_subscription_details).performClick()
        paywall.findViewById<View>(R.id.btn_subscription).tap()
        assertFalse(Extensions.isAlreadyPurchased(app))
        // With no purchase, the paywall starts no screen, so the queue of started intents is
        // empty.
        assertNull(shadowOf(paywall).nextStartedActivity)

        paywall.findViewById<View>(R.id.btn_close_subscription).tap()
        // Without the isFrom extra, Close starts MainActivity and finishes the paywall.
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    /** On a phone-sized screen the three plans stand side by side with Subscribe below, unscrolled. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun plansAndSubscribeButtonAreLaidOutInTheWindow() {
        // The qualifiers give a 360 × 740 dp screen. setup() lays the window out, so view sizes
        // and window positions are real numbers.
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val window = paywall.window.decorView
        val cards = listOf(R.id.card_subscription_details_weekly, R.id.card_subscription_details_monthly, R.id.card_subscription_details)
            .map { paywall.findViewById<View>(it) }
        for (view in cards + paywall.findViewById<View>(R.id.btn_subscription)) {
            // getLocationInWindow fills at[0] with x and at[1] with y of the view's top-left
            // corner. Each view must be non-empty and lie wholly within the decor view's bounds.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue(view.width > 0 && view.height > 0)
            assertTrue(at[0] >= 0 && at[0] + view.width <= window.width)
            assertTrue(at[1] >= 0 && at[1] + view.height <= window.height)
        }
        // zipWithNext yields the pairs (weekly, monthly) and (monthly, third). Equal tops plus
        // each right edge at or before the next left edge put the cards in one row, from left to
        // right, without overlap.
        assertTrue(cards.zipWithNext().all { (a, b) -> a.top == b.top && a.right <= b.left })
    }

    @Test
    fun closingThePaywallOpenedFromMainGoesBackWithoutASecondMain() {
        // "from main" is the isFrom value that MainActivity's subscription button sends. With it,
        // Close only finishes the paywall.
        val intent = Intent(app, SubscriptionActivity::class.java).putExtra("isFrom", "from main")
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        paywall.findViewById<View>(R.id.btn_close_subscription).tap()
        assertNull(shadowOf(paywall).nextStartedActivity)
        assertTrue(paywall.isFinishing)
    }
}
