package com.solvatro.speakandtranslate.voice.translator.dictionary

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.fragments.NounFragment
import com.solvatro.speakandtranslate.voice.translator.fragments.VerbFragment
import com.solvatro.speakandtranslate.voice.translator.views.DictionaryActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The dictionary's rules: each tab shows its own part of speech; an empty query, a word the service
 * doesn't know and no network give their messages.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryRulesTest {

    @After
    fun tearDown() = stopKoin()

    private fun start() = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()

    @Test
    fun eachTabShowsOnlyItsOwnPartOfSpeech() {
        val activity = start()

        activity.binding.etSearch.setQuery("eat", true) // a verb only
        waitFor { activity.binding.containerViewPager.visibility == View.VISIBLE }

        assertEquals(activity.getString(R.string.no_data), activity.definition<NounFragment>(R.id.txt_def_noun))
        activity.binding.tbLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals("take in solid food", activity.definition<VerbFragment>(R.id.txt_def_verb))
    }

    @Test
    fun aNewSearchReachesTheTabOnShow() {
        val activity = start()
        activity.binding.etSearch.setQuery("eat", true)
        waitFor { activity.binding.containerViewPager.visibility == View.VISIBLE }
        activity.binding.tbLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()

        activity.binding.etSearch.setQuery("book", true)
        waitFor { !activity.waitDialog.isShowing }

        assertEquals("engage for a performance", activity.definition<VerbFragment>(R.id.txt_def_verb))
    }

    private inline fun <reified F : Fragment> DictionaryActivity.definition(id: Int): String =
        supportFragmentManager.fragments.filterIsInstance<F>().single()
            .requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun searchWithAnEmptyQueryAsksForAWord() {
        val activity = start()

        activity.binding.btnSearch.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.type_word_to_search), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.waitDialog.isShowing)
    }

    @Test
    fun wordNotFoundLeavesThePlaceholderAndNoResult() {
        val activity = start()

        activity.binding.etSearch.setQuery("qwxzy", true)
        assertEquals(true, activity.waitDialog.isShowing)
        waitFor { !activity.waitDialog.isShowing }

        assertEquals(View.VISIBLE, activity.binding.placeHolder.visibility)
        assertEquals(View.INVISIBLE, activity.binding.containerViewPager.visibility)
    }

    @Test
    fun searchWithoutNetworkSaysSo() {
        val activity = start()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)

        activity.binding.etSearch.setQuery("book", true)
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.waitDialog.isShowing)
    }
}
