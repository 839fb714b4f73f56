package com.solvatro.speakandtranslate.voice.translator.dictionary

import android.speech.tts.TextToSpeech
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A word typed in the dictionary's search field is looked up through DictionaryApi (the
 * WordNet stand-in); its noun and verb meanings show in their tabs and the speaker reads one aloud.
 */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun wordIsLookedUpAndItsMeaningsShowInTheirTabs() {
        val activity = Robolectric.buildActivity(DictionaryActivity::class.java).setup().get()

        activity.binding.etSearch.setQuery("book", true)
        waitFor { activity.binding.containerViewPager.visibility == View.VISIBLE }

        val noun = activity.fragment<NounFragment>()
        assertEquals(
            "a written work or composition that has been published (printed on pages bound together)",
            noun.text(R.id.txt_def_noun)
        )
        activity.binding.tbLayout.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals("engage for a performance", activity.fragment<VerbFragment>().text(R.id.txt_def_verb))

        noun.requireView().findViewById<View>(R.id.speaker_def).performClick()
        // Robolectric's engine never reports itself ready; the platform's callback does it here.
        val engine = shadowOf(noun.ttsEngine())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(noun.text(R.id.txt_def_noun), engine.lastSpokenText)
    }

    private inline fun <reified F : Fragment> DictionaryActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The platform engine behind the tab's own utils.TTS (each tab has its own). */
    private fun Fragment.ttsEngine(): TextToSpeech {
        val tts = javaClass.getDeclaredField("tts").apply { isAccessible = true }.get(this)
        return tts.javaClass.getDeclaredField("textToSpeech").apply { isAccessible = true }
            .get(tts) as TextToSpeech
    }
}
