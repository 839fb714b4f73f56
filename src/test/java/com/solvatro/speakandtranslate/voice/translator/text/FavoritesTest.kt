/*
 * Checks MainActivity's favorite tab and TranslationViewModel's delete against the favorites
 * table. Rows are stored through save, which works off the main thread. The tab's RecyclerView is
 * read row by row, and each row's copy, share, speak and bookmark buttons are checked against the
 * clipboard, the chooser intent, the speech engine and the table. One test restarts the activity
 * to count observers on the favorites LiveData, and another deletes by translation id and type
 * through the view model alone.
 */
package com.solvatro.speakandtranslate.voice.translator.text

import com.solvatro.speakandtranslate.voice.translator.speechEngineReady
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.fragments.FavoriteFragment
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel
import com.solvatro.speakandtranslate.voice.translator.observerCount
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The favorite tab of MainActivity lists saved favorites and acts on them. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before each test; the exact row counts asserted later assume that no rows are left
        // over from other tests.
        clearDatabase()
    }

    @After
    fun tearDown() {
        // Clears Koin so the next test's application can start it again.
        stopKoin()
    }

    /**
     * Each favorite gets 0 as its first field and a fixed date string. runBlocking waits on the
     * offMain work until the suspend insert has returned.
     */
    private fun save(translationId: Int, original: String, translated: String, type: String, code: String) =
        offMain {
            runBlocking {
                database.favoriteTranslationDao().insertFavoriteTranslation(
                    FavoriteEntity(0, translationId, original, translated, type, code, "01 Jan - 25")
                )
            }
        }

    /**
     * Reads the whole table off the main thread, so Room's main-thread check is not hit.
     */
    private fun favorites() = offMain { database.favoriteTranslationDao().getAllFavoriteTranslation() }

    @Test
    fun favoriteTabListsFavoritesAndCopiesSharesSpeaksDeletes() {
        // The two rows differ in type and language code ("es" and "en"), so speaking later can
        // show which row's code was used.
        save(1, "Good morning", "Buenos días", "text_translation", "es")
        save(2, "Buenas noches", "Good night", "speak_translation", "en")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get()

        main.findViewById<TextView>(R.id.nav_favorite).tap()

        // The NavHostFragment in fragmentContainerView holds the current destination as its
        // primaryNavigationFragment. The cast fails if the tab did not open FavoriteFragment.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment as FavoriteFragment
        // The returned speaker records what was last spoken and in which language, for the speak
        // assertions below.
        val speaker = speechEngineReady()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rec_view_favorite)
        // The list is filled from the database after the tab opens, so the test waits for both
        // rows to be bound.
        waitFor { list.adapter!!.itemCount == 2 }
        // Row order is not asserted: texts are compared as a set, and the Spanish row's position
        // is found by index.
        val shown = (0..1).map { (list.row(it, R.id.text_translated) as TextView).text.toString() }
        assertEquals(setOf("Buenos días", "Good night"), shown.toSet())
        val spanish = shown.indexOf("Buenos días")
        assertEquals("Good morning", (list.row(spanish, R.id.text_original) as TextView).text.toString())

        // Copy puts the translated text, not the original, on the clipboard and shows the copied
        // toast.
        list.row(spanish, R.id.btn_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Buenos días", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())

        list.row(spanish, R.id.btn_share).performClick()
        // Share starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent that carries the
        // text.
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Buenos días", send.getStringExtra(Intent.EXTRA_TEXT))

        list.row(spanish, R.id.btn_speaker).performClick()
        assertEquals("Buenos días", speaker.lastSpokenText)
        // The row's own code "es" sets the speech language, not the device default.
        assertEquals("es", speaker.currentLanguage.language)

        // Tapping bookmark on a saved favorite removes it. Both the table and the adapter must
        // drop to one row, and the row left must be the English one.
        list.row(spanish, R.id.btn_bookmark).performClick()
        waitFor { favorites().size == 1 && list.adapter!!.itemCount == 1 }
        assertEquals("Good night", favorites().single().translated_text)
    }

    @Test
    fun theTabKeepsOneObserverThroughRestartsAndNoneOnceClosed() {
        save(1, "Good morning", "Buenos días", "text_translation", "es")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val main = controller.get()
        main.findViewById<TextView>(R.id.nav_favorite).tap()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment as FavoriteFragment

        // Two full pause, stop, start and resume cycles; the count must stay 1, so restarts must
        // not add observers.
        repeat(2) { controller.pause().stop().start().resume() }
        assertEquals(1, observerCount(fragment.translationViewModel.allLiveFavoriteTranslations))

        // Back from the favorite tab goes to moreFragment and takes FavoriteFragment off screen.
        // Draining the looper lets that finish, after which no observer may remain.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(0, observerCount(fragment.translationViewModel.allLiveFavoriteTranslations))
    }

    @Test
    fun deleteByTranslationIdAndTypeRemovesOnlyThatFavorite() {
        // Two rows share translation id 7 but differ in type, and the third shares the first row's
        // type under id 8. So only a delete that matches both id and type leaves exactly two rows.
        save(7, "Good morning", "Buenos días", "text_translation", "es")
        save(7, "Hola", "Hello", "speak_translation", "en")
        save(8, "The house", "La casa", "text_translation", "es")
        // The view model is built straight from the application's repository, with no activity
        // involved.
        val viewModel = TranslationViewModel((app as MyApplication).translationsRepository)

        viewModel.deleteFavoriteTranslationsById(7, "text_translation")

        // The delete completes asynchronously, so the test waits until the table shows two rows
        // before checking which ones remain.
        waitFor { favorites().size == 2 }
        assertEquals(
            setOf(7 to "speak_translation", 8 to "text_translation"),
            favorites().map { it.translation_id to it.translation_type }.toSet()
        )
    }
}
