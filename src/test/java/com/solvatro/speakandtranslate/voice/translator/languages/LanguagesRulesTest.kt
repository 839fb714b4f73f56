package com.solvatro.speakandtranslate.voice.translator.languages

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity
import com.solvatro.speakandtranslate.voice.translator.voice.prepareVoice
import com.solvatro.speakandtranslate.voice.translator.voice.rowWith
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/** The picker's search filter and its recent picks, kept apart by category. */
@RunWith(RobolectricTestRunner::class)
class LanguagesRulesTest {

    // MyApplication starts Koin for each test's application; the global context outlives the test.
    @After
    fun stopKoinAfterTest() = stopKoin()

    private fun picker(spinner: Int, file: String): LanguagesActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, LanguagesActivity::class.java)
            .putExtra("Spinner", spinner).putExtra("file", file)
        return Robolectric.buildActivity(LanguagesActivity::class.java, intent).setup().get()
    }

    private fun recentRows(): Int {
        var count = 0
        thread {
            count = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication())
                .recentLanguagesDao().getAllRecentLanguage().size
        }.join()
        return count
    }

    @Before
    fun setUp() = prepareVoice()

    @Test
    fun searchIgnoresCaseAndSaysWhenNothingMatches() {
        val picker = picker(100, "languages")
        val search = picker.findViewById<EditText>(R.id.search)
        val list = picker.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        val noResult = picker.findViewById<View>(R.id.noResult)

        search.setText("SPAN")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, noResult.visibility)
        search.setText("xyz")
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, noResult.visibility)
        search.setText("")
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun recentPicksShowOnlyInTheirOwnCategory() {
        val first = picker(100, "languages")
        rowWith(first.findViewById(R.id.languagesRecyclerView), R.id.languageName, "Italian").performClick()
        waitFor { recentRows() == 1 }

        val phrases = picker(102, "phrase_languages")
        waitFor { phrases.findViewById<View>(R.id.RecentsBox).visibility == View.GONE }

        val again = picker(100, "languages")
        val recents = again.findViewById<RecyclerView>(R.id.recentsRecyclerView)
        waitFor { recents.adapter != null }
        assertEquals(1, recents.adapter!!.itemCount)
        waitFor { recents.childCount == 1 }
        rowWith(recents, R.id.languageName, "Italian")
    }
}
