/*
 * Two Robolectric checks on MainActivity's voice path. With keep-history off, a heard phrase is
 * shown but not stored. Lifecycle restarts plus a favorite tap must leave the view model's
 * LiveData lists with a fixed number of observers, as counted by observerCount.
 */
package com.solvatro.speakandtranslate.voice.translator.voice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.observerCount
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The keep-history rule of the voice conversation, and the lists it observes. */
@RunWith(RobolectricTestRunner::class)
class VoiceRulesTest {

    // MyApplication starts Koin for each test's application; the global context outlives the test.
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun keepHistoryOffListsTheTranslationButStoresNothing() {
        // Keep-history is the only setting that differs from the conversation tests.
        prepareVoice(keepHistory = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.findViewById<View>(R.id.btn_mic).tap()
        hear("good morning")

        val list = main.findViewById<RecyclerView>(R.id.rec_view)
        waitFor { list.childCount == 1 }
        rowWith(list, R.id.txt_translated, "buenos días")
        // The row shows "buenos días" while speak_translator_table has no rows at all.
        assertTrue(speakRows().isEmpty())
    }

    @Test
    fun homeTabKeepsOneObserverOfEachListThroughRestartsAndFavoriteTaps() {
        prepareVoice()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.btn_mic).tap()
        hear("good morning")
        val list = main.findViewById<RecyclerView>(R.id.rec_view)
        waitFor { list.childCount == 1 }
        // The favorite tap is one of the actions that must not add observers.
        rowWith(list, R.id.txt_translated, "buenos días").findViewById<View>(R.id.btn_bookmark).performClick()

        // The activity goes through two full pause, stop, start and resume cycles. If each start
        // added an observer, the speak list would have three instead of the expected one.
        repeat(2) { controller.pause().stop().start().resume() }
        waitFor { list.childCount == 1 }
        assertEquals(1, observerCount(main.translationViewModel.allLiveSpeakTranslations))
        // MainActivity's own observer and the tab's.
        assertEquals(2, observerCount(main.translationViewModel.allLiveFavoriteTranslations))
    }
}
