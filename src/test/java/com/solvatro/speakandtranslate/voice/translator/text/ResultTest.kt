/*
 * Opens ResultActivity with the extras LiveTranslatorActivity sends, taken from the language pair
 * that setUp stores. It checks the shown source and translation, then speaking, copying, sharing
 * and Done's return to MainActivity. It also checks Scan Again, which only finishes on early
 * results but offers the subscription on the third. The translation appears after the screen
 * starts, so the first test waits for non-empty text before asserting.
 */
package com.solvatro.speakandtranslate.voice.translator.text

import com.solvatro.speakandtranslate.voice.translator.speechEngineReady
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.ResultActivity
import com.solvatro.speakandtranslate.voice.translator.views.SubscriptionActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The result screen that LiveTranslatorActivity opens with the recognised text. */
@RunWith(RobolectricTestRunner::class)
class ResultTest {

    /**
     * The application context, used for the launch intent, the clipboard service and string
     * resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Clears Koin so each test's application can start it again.
        stopKoin()
    }

    @Before
    fun setUp() {
        // Stores the en/English and es/Spanish pair; openResult reads name1 and name2 back from it
        // as the two language names.
        setPair("en", "English", "es", "Spanish")
    }

    /** LiveTranslatorActivity's intent: the text and the stored pair's two language names. */
    private fun openResult(text: String): Activity = Robolectric.buildActivity(
        ResultActivity::class.java, Intent(app, ResultActivity::class.java)
            .putExtra("originalText", text)
            .putExtra("sourceLanguage", prefs().getString("name1", ""))
            .putExtra("targetLanguage", prefs().getString("name2", ""))
    ).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsSourceAndTranslationWithSpeakCopyShareAndDone() {
        val activity = openResult("The house is big")
        val speaker = speechEngineReady()

        // The translated text view is empty until the translation arrives.
        waitFor { activity.text(R.id.text_translated).isNotEmpty() }
        assertEquals("The house is big", activity.text(R.id.text_orignal))
        assertEquals("La casa es grande", activity.text(R.id.text_translated))
        // getLatestDialog returning non-null means a dialog was shown while loading; it must be
        // closed by the time the translation is on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Clears any text spoken before the tap, so the check sees only what the speaker button
        // spoke.
        speaker.clearLastSpokenText()
        activity.findViewById<View>(R.id.btn_speaker).tap()
        assertEquals("La casa es grande", speaker.lastSpokenText)
        assertEquals("es", speaker.currentLanguage.language)

        activity.findViewById<View>(R.id.btn_copy).tap()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("La casa es grande", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.btn_share).tap()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("La casa es grande", send.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.btn_done).tap()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("MoreFragment", main.getStringExtra("MoreFragment"))
        // Done clears the task on its way to MainActivity and passes "MoreFragment" under the key
        // of the same name.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scanAgainReturnsUntilTheThirdResultThenOffersTheSubscription() {
        val first = openResult("Good morning")
        first.findViewById<View>(R.id.btn_scanagain).tap()
        assertTrue(first.isFinishing)
        // The first Scan Again starts nothing and only finishes, leaving the caller's screen on
        // top.
        assertEquals(null, shadowOf(first).nextStartedActivity)

        // The second result is opened only to raise the count; the count carries across separate
        // ResultActivity instances within one test.
        openResult("Good morning")
        val third = openResult("Good morning")
        third.findViewById<View>(R.id.btn_scanagain).tap()
        // On the third result, Scan Again starts SubscriptionActivity before finishing.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(third).nextStartedActivity.component!!.className)
        assertTrue(third.isFinishing)
    }
}
