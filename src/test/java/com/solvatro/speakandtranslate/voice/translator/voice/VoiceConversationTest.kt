/*
 * Robolectric tests of the spoken path on MainActivity and SpeakTranslateActivity. prepareVoice
 * sets en→es, grants the microphone, turns keep-history and auto-speak on and empties the tables.
 * Tapping btn_mic starts recognition, and hear() hands a result to the latest recognizer's shadow.
 * The tests then check the stored speak rows, the shown rows, the speech and, on MainActivity, the
 * swap.
 */
package com.solvatro.speakandtranslate.voice.translator.voice

import com.solvatro.speakandtranslate.voice.translator.speechEngineReady
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.SpeakTranslateActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** Speech heard in the source language is translated, kept, listed and read aloud. */
@RunWith(RobolectricTestRunner::class)
class VoiceConversationTest {

    // MyApplication starts Koin for each test's application; the global context outlives the test.
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun moreFragmentTranslatesSpeechKeepsItAndSwaps() {
        prepareVoice()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val speaker = speechEngineReady()

        main.findViewById<View>(R.id.btn_mic).tap()
        // The recognizer must be asked for the source code "en", which is stored under InputCode.
        val asked = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent
        assertEquals("en", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // hear() goes to the latest recognizer, so it has to follow the tap that starts listening.
        hear("good morning")

        waitFor { speakRows().isNotEmpty() }
        val row = speakRows().single()
        // The heard text is lower case, and the stored translation is expected as "buenos días",
        // unlike the "Buenos días" of typed "Good morning".
        assertEquals("good morning" to "buenos días", row.original_text to row.translation_text)
        assertEquals("en" to "es", row.sourceLanguageCode to row.targetLanguageCode)
        val list = main.findViewById<RecyclerView>(R.id.rec_view)
        // childCount counts the laid-out row views, which are what rowWith searches.
        waitFor { list.childCount == 1 }
        rowWith(list, R.id.txt_translated, "buenos días")
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.place_holder).visibility)
        assertEquals("buenos días", speaker.lastSpokenText)
        assertEquals("es", speaker.currentLanguage.language)

        // Swapping exchanges the two shown language names and stores "es" as the new source code.
        main.findViewById<View>(R.id.btn_swap).tap()
        assertEquals("Spanish", main.findViewById<TextView>(R.id.spinner_source_language).text)
        assertEquals("English", main.findViewById<TextView>(R.id.spinner_target_language).text)
        assertEquals("es", SharedPreferenceHelper(main).getString("InputCode", ""))
    }

    @Test
    fun speakTranslateActivityListsAndDeletesAll() {
        prepareVoice()
        val activity = Robolectric.buildActivity(SpeakTranslateActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.btn_mic).tap()
        hear("the house is big")
        // The no_voice_detected toast must not be the latest one, which shows the heard text was
        // accepted.
        assertNotEquals(activity.getString(R.string.no_voice_detected), ShadowToast.getTextOfLatestToast())
        waitFor { speakRows().isNotEmpty() }
        assertEquals("La casa es grande", speakRows().single().translation_text)
        val list = activity.findViewById<RecyclerView>(R.id.rec_view)
        waitFor { list.childCount == 1 }
        rowWith(list, R.id.txt_translated, "La casa es grande")

        // Clear all asks in a dialog. After confirming, the table and the shown rows are each
        // waited on until they are empty.
        activity.findViewById<View>(R.id.btnClearAll).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        waitFor { speakRows().isEmpty() }
        waitFor { list.childCount == 0 }
    }
}
