/*
 * Robolectric tests of the text translator screen, driven as a user would drive it. Each test
 * stores an en→es pair, empties the database, opens TextTranslatorActivity, types into
 * edit_text_typed and taps btn_translate. Results are then read from three places: the Room tables
 * through offMain, the list rows through row(), which lays the list out before looking up a
 * holder, and the speech engine's last spoken text and locale. Koin is stopped after each test so
 * that the next application can start it again.
 */
package com.solvatro.speakandtranslate.voice.translator.text

import com.solvatro.speakandtranslate.voice.translator.speechEngineReady
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.TextTranslatorActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Typed text is translated, stored, listed and spoken; the row's actions. */
@RunWith(RobolectricTestRunner::class)
class TextTranslatorTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // With this pair, typed "Good morning" is expected to come back as "Buenos días". The
        // failure test replaces the pair with French.
        setPair("en", "English", "es", "Spanish")
        // Tests assert with single() and isEmpty(), so rows left from an earlier test would break
        // them.
        clearDatabase()
    }

    @After
    fun tearDown() {
        // Koin's context is global, and startKoin fails while one is still running.
        stopKoin()
    }

    /** HomeFragment's text translator tile starts the screen with a plain intent. */
    private fun openTranslator(): Activity = Robolectric.buildActivity(
        TextTranslatorActivity::class.java, Intent(app, TextTranslatorActivity::class.java)
    ).setup().get()

    private fun Activity.translate(text: String) {
        findViewById<EditText>(R.id.edit_text_typed).setText(text)
        findViewById<TextView>(R.id.btn_translate).tap()
    }

    /**
     * Room refuses queries on the main thread, so the read runs on a worker thread and any
     * exception it throws is rethrown here.
     */
    private fun translations() = offMain { database.translationDao().getAllTranslation() }

    private fun favorites() = offMain { database.favoriteTranslationDao().getAllFavoriteTranslation() }

    @Test
    fun typedTextIsTranslatedStoredListedAndSpoken() {
        val activity = openTranslator()
        val speaker = speechEngineReady()

        activity.translate("Good morning")

        waitFor { translations().isNotEmpty() }
        // single() also fails on two rows, so one tap must store exactly one translation.
        val row = translations().single()
        assertEquals("Good morning", row.original_text)
        assertEquals("Buenos días", row.translated_text)
        assertEquals("es", row.targetLanguageCode)
        val list = activity.findViewById<RecyclerView>(R.id.rec_view)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Buenos días", list.row(0, R.id.text_translation).let { (it as TextView).text.toString() })
        assertEquals("Buenos días", speaker.lastSpokenText)
        assertEquals("es", speaker.currentLanguage.language)
    }

    @Test
    fun rowActionsCopyShareSpeakFavoriteAndDelete() {
        val activity = openTranslator()
        val speaker = speechEngineReady()
        val list = activity.findViewById<RecyclerView>(R.id.rec_view)
        activity.translate("Good morning")
        waitFor { list.adapter!!.itemCount == 1 }
        val row = translations().single()

        list.row(0, R.id.btn_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Buenos días", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())

        list.row(0, R.id.btn_share).performClick()
        // Sharing starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent carrying the
        // translated text.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Buenos días", send.getStringExtra(Intent.EXTRA_TEXT))

        // Auto-speak already spoke "Buenos días" after the translation. Clearing it lets the next
        // check prove that the row's speaker button spoke.
        speaker.clearLastSpokenText()
        list.row(0, R.id.btn_speaker).performClick()
        assertEquals("Buenos días", speaker.lastSpokenText)
        assertEquals("es", speaker.currentLanguage.language)

        // Bookmarking stores a favorite that copies the row's id, the type "text_translation" and
        // the translated text. The same row's bookmarked control then removes it.
        list.row(0, R.id.btn_bookmark).performClick()
        waitFor { favorites().isNotEmpty() }
        val favorite = favorites().single()
        assertEquals(row.id, favorite.translation_id)
        assertEquals("text_translation", favorite.translation_type)
        assertEquals("Buenos días", favorite.translated_text)
        list.row(0, R.id.bookmarked).performClick()
        waitFor { favorites().isEmpty() }

        // Deleting comes after the favorite steps because all of them use row 0, which is gone
        // afterwards.
        list.row(0, R.id.btn_del).performClick()
        waitFor { translations().isEmpty() && list.adapter!!.itemCount == 0 }

        activity.translate("The house is big")
        waitFor { translations().isNotEmpty() }
        activity.findViewById<TextView>(R.id.btnClearAll).tap()
        // Clear all asks in a dialog, and its btnDelete confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnDelete).performClick()
        waitFor { translations().isEmpty() && list.adapter!!.itemCount == 0 }
    }

    @Test
    fun aSavedRowBoundWhereAnUnsavedOneWasShowsItsDeleteButton() {
        val activity = openTranslator() as TextTranslatorActivity
        val adapter = activity.textTranslationAdapter
        val holder = adapter.onCreateViewHolder(activity.findViewById(R.id.rec_view), 0)
        // One holder is bound twice, first to a row with id 0 and then to one with id 5. This way
        // the final check catches a visibility left over from the first binding.
        for (id in listOf(0, 5)) {
            adapter.setData(listOf(TranslationEntity(id, "Hi", "Hola", "text_translation", "es", "")), emptyList())
            adapter.onBindViewHolder(holder, 0)
        }
        assertEquals(View.VISIBLE, holder.binding.btnDel.visibility)
    }

    @Test
    fun emptyInputIsRefusedWithItsMessage() {
        val activity = openTranslator()

        activity.translate("")

        assertEquals(app.getString(R.string.type_any_txt), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun autoSpeakOffSpeaksNothing() {
        // The setting is written before the screen opens, so it is in place for the first
        // translation.
        prefs().autoSpeak = false
        val activity = openTranslator()
        val speaker = speechEngineReady()

        activity.translate("Good morning")

        // Waiting for the stored row means the translation has finished. A null spoken text then
        // shows that nothing was spoken, not just that nothing was spoken yet.
        waitFor { translations().isNotEmpty() }
        assertNull(speaker.lastSpokenText)
    }

    @Test
    fun pairTheServiceCannotTranslateStoresNothingAndShowsTheFailure() {
        setPair("en", "English", "fr", "French")
        val activity = openTranslator()

        activity.translate("Good morning")

        // The en→fr pair fails. The toast must carry the status 400, and the table stays empty.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"))
        assertTrue(translations().isEmpty())
    }
}
