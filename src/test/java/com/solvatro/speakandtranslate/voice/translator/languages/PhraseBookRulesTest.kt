/*
 * Checks that the phrase book keeps its own language pair apart from the translator's pair, and
 * that a phrase language with no data is reported. The first test opens LanguagesActivity from
 * PhraseBookActivity's target button, checks which row is marked, picks German and then checks
 * both the book's label and the untouched translator names. The second test stores Italian under
 * the phrase keys before the book is created and expects a toast and an empty category list.
 */
package com.solvatro.speakandtranslate.voice.translator.languages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity
import com.solvatro.speakandtranslate.voice.translator.views.PhraseBookActivity
import com.solvatro.speakandtranslate.voice.translator.voice.prepareVoice
import com.solvatro.speakandtranslate.voice.translator.voice.rowWith
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phrase pair is its own pair; a language with no phrase data says so. */
@RunWith(RobolectricTestRunner::class)
class PhraseBookRulesTest {

    // MyApplication starts Koin for each test's application; the global context outlives the test.
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun phrasePickerMarksAndStoresThePhrasePairOnly() {
        prepareVoice() // translator pair English -> Spanish; phrase pair left at English -> French
        val controller = Robolectric.buildActivity(PhraseBookActivity::class.java).setup()
        val book = controller.get()
        book.findViewById<View>(R.id.btn_spinner_target).tap()
        // The picker gets the intent the book started, so it is opened in phrase mode rather than
        // from MainActivity.
        val picker = Robolectric.buildActivity(LanguagesActivity::class.java, shadowOf(book).nextStartedActivity)
            .setup().get()

        val list = picker.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        // Reads the visibility of the check mark inside the row that rowWith returns for the given
        // name.
        val checked = { name: String -> rowWith(list, R.id.languageName, name).findViewById<View>(R.id.checked).visibility }
        // French is marked because it is the phrase pair's target; Spanish, the translator's
        // target, is not, which shows that the picker reads the phrase keys here.
        assertEquals(View.VISIBLE, checked("French"))
        assertEquals(View.GONE, checked("Spanish"))
        rowWith(list, R.id.languageName, "German").performClick()

        controller.pause().resume()
        assertEquals("German", book.findViewById<TextView>(R.id.spinner_target_language).text)
        val prefs = SharedPreferenceHelper(book)
        // name1 and name2 still hold the translator pair that prepareVoice set, so picking German
        // changed only the phrase pair.
        assertEquals("English" to "Spanish", prefs.getString("name1", "") to prefs.getString("name2", ""))
    }

    @Test
    fun languageWithNoPhraseDataGivesItsMessage() {
        val app = RuntimeEnvironment.getApplication()
        // Both keys are written before the activity is built, so PhraseBookActivity already sees
        // Italian when it is created.
        SharedPreferenceHelper(app).apply {
            putString("name1Phrase", "Italian")
            putString("InputCodePhrase", "it")
        }
        val book = Robolectric.buildActivity(PhraseBookActivity::class.java).setup().get()

        assertEquals(app.getString(R.string.no_data_for_this_language), ShadowToast.getTextOfLatestToast())
        // No categories are listed for a language without data, so the list is empty rather than
        // falling back to another language.
        assertEquals(0, book.findViewById<RecyclerView>(R.id.rec_view_phrases_categories).adapter!!.itemCount)
    }
}
