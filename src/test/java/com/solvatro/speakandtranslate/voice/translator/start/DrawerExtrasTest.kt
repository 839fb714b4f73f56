/*
 * Opens each extra item in MainActivity's navigation drawer and reads the intent it starts back
 * from the shadow. rate() drives the rate-us bottom sheet: it sets the stars and the feedback text
 * and presses yes. The tests show that 5 stars with no text open the store page, and 2 stars send
 * the typed text by mail. The activity is built lazily, so it only exists after setUp has run
 * serveRoomInvalidation.
 */
package com.solvatro.speakandtranslate.voice.translator.start

import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Rate us, feedback, share app and privacy policy from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class DrawerExtrasTest {

    /**
     * Built on first use, so setUp runs before MainActivity is created.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        serveRoomInvalidation()
    }

    /** Each test's application starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun drawerItem(id: Int): Intent? {
        // performIdentifierAction runs the item as if it had been picked from the menu; the looper
        // is then drained so that posted work happens.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0)
        ShadowLooper.idleMainLooper()
        // Returns null when the item started no activity.
        return shadowOf(main).nextStartedActivity
    }

    private fun rate(stars: Float, feedback: String): Intent? {
        // The rate-us item starts nothing; instead it shows a BottomSheetDialog, which is read
        // from the latest dialog.
        assertNull(drawerItem(R.id.nav_rate_us))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<MaterialRatingBar>(R.id.ratingBar)!!.rating = stars
        sheet.findViewById<EditText>(R.id.editTextRate)!!.setText(feedback)
        sheet.findViewById<View>(R.id.btnYes)!!.performClick()
        // The sheet is expected to close on yes, whatever the rating.
        assertFalse(sheet.isShowing)
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun drawerExtrasOpenTheStoreMailShareAndPrivacyPolicy() {
        // The store page is built from the app's own package name; the share text below is
        // expected to be the same link.
        val storeLink = "https://play.google.com/store/apps/details?id=${main.packageName}"
        val rated = rate(5f, "")!!
        assertEquals(Intent.ACTION_VIEW, rated.action)
        assertEquals(storeLink, rated.dataString)

        val mail = drawerItem(R.id.nav_feedback)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The feedback mail is expected as ACTION_SENDTO with the bare "mailto:" data.
        assertEquals("mailto:", mail.dataString)

        val chooser = drawerItem(R.id.nav_share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(storeLink, share.getStringExtra(Intent.EXTRA_TEXT))

        val policy = drawerItem(R.id.nav_privacy_policy)!!
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // Only the scheme of the privacy policy link is checked.
        assertEquals("https", policy.data!!.scheme)
    }

    @Test
    fun aLowRatingSendsTheTypedFeedbackByMail() {
        // With 2 stars the sheet sends a mail with the typed text as EXTRA_TEXT, instead of
        // opening the store.
        val mail = rate(2f, "Too slow")!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Too slow", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
