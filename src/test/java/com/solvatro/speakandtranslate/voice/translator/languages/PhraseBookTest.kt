/*
 * Opens PhraseBookActivity with no stored phrase pair, then follows the "Greetings" category into
 * PhrasesBookDetailsActivity by building that screen from the intent the book started. On the
 * "Hello" row it presses speak and then copy, and checks what the speech engine received and what
 * the clipboard holds.
 */
package com.solvatro.speakandtranslate.voice.translator.languages

import com.solvatro.speakandtranslate.voice.translator.speechEngineReady
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.views.PhraseBookActivity
import com.solvatro.speakandtranslate.voice.translator.views.PhrasesBookDetailsActivity
import com.solvatro.speakandtranslate.voice.translator.voice.rowWith
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A category of the phrase book lists its phrases in the phrase pair; speak and copy. */
@RunWith(RobolectricTestRunner::class)
class PhraseBookTest {

    // MyApplication starts Koin for each test's application; the global context outlives the test.
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun categoryListsItsPhrasesToSpeakAndCopy() {
        val book = Robolectric.buildActivity(PhraseBookActivity::class.java).setup().get()
        val categories = book.findViewById<RecyclerView>(R.id.rec_view_phrases_categories)
        // With nothing stored, the default phrase pair is expected to offer three categories.
        assertEquals(3, categories.adapter!!.itemCount)
        rowWith(categories, R.id.text_phrases_categories, "Greetings").performClick()

        val opened = shadowOf(book).nextStartedActivity
        // The category is passed on under "fileName" in lower case ("greetings"), even though the
        // row itself reads "Greetings".
        assertEquals("greetings", opened.getStringExtra("fileName"))
        val details = Robolectric.buildActivity(PhrasesBookDetailsActivity::class.java, opened).setup().get()
        // The speech engine handle is obtained only after the details screen is set up, and before
        // any speaker button is pressed.
        val speaker = speechEngineReady()
        val hello = rowWith(details.findViewById(R.id.rec_view_phrases_categories), R.id.txt_source, "Hello")

        hello.findViewById<View>(R.id.btn_speaker).performClick()
        assertEquals("Bonjour", speaker.lastSpokenText)
        // The target side of the default pair is French: the row's translation is spoken, not the
        // source "Hello", and it is spoken in the "fr" locale.
        assertEquals("fr", speaker.currentLanguage.language)
        hello.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text joins source and target with a space and a newline ("Hello \nBonjour").
        assertEquals("Hello \nBonjour", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
