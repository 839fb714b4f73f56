/*
 * Drives MainActivity's two language buttons under Robolectric and reads each started intent back
 * from the shadow. The target button's intent then builds a real LanguagesActivity, so a row click
 * runs end to end. The pick is checked first in SharedPreferenceHelper and then on MainActivity's
 * labels after a pause and resume. prepareVoice runs before MainActivity is built.
 */
package com.solvatro.speakandtranslate.voice.translator.languages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.voice.prepareVoice
import com.solvatro.speakandtranslate.voice.translator.voice.rowWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A language button opens the picker; the pick is stored and shown on return. */
@RunWith(RobolectricTestRunner::class)
class LanguagesTest {

    // MyApplication starts Koin for each test's application; the global context outlives the test.
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun languageButtonsOpenThePickerAndThePickShowsOnReturn() {
        prepareVoice()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()

        main.findViewById<View>(R.id.btn_spinner_source).tap()
        val source = shadowOf(main).nextStartedActivity
        // The source button is expected to send 100 under "Spinner" and "languages" under "file";
        // the target button below is expected to send 101.
        assertEquals(100, source.getIntExtra("Spinner", 0))
        assertEquals("languages", source.getStringExtra("file"))
        main.findViewById<View>(R.id.btn_spinner_target).tap()
        val target = shadowOf(main).nextStartedActivity
        assertEquals(LanguagesActivity::class.java.name, target.component!!.className)
        assertEquals(101, target.getIntExtra("Spinner", 0))

        // The picker is built from the very intent MainActivity started, so it gets the same
        // "Spinner" extra; the keys checked below (name2, outputCode) show that this pick lands on
        // the target side.
        val picker = Robolectric.buildActivity(LanguagesActivity::class.java, target).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        assertEquals(21, list.adapter!!.itemCount)
        rowWith(list, R.id.languageName, "German").performClick()
        assertTrue(picker.isFinishing)
        val prefs = SharedPreferenceHelper(main)
        assertEquals("German" to "de", prefs.getString("name2", "") to prefs.getString("outputCode", ""))

        // Nothing is delivered back to MainActivity, so the labels can only change because the
        // screen rereads the stored pair when it comes back to the front.
        controller.pause().resume()
        assertEquals("German", main.findViewById<TextView>(R.id.spinner_target_language).text)
        assertEquals("English", main.findViewById<TextView>(R.id.spinner_source_language).text)
    }
}
