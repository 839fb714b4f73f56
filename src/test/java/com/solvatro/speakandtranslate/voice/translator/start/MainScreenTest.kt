/*
 * Drives MainActivity under Robolectric and checks where its bottom tabs, toolbar buttons, drawer
 * items and home tiles lead. It also checks that deleting all favorites asks for confirmation
 * before emptying the Room table, and that Back first returns to the start destination and only
 * then offers an exit sheet. Each test builds a fresh activity through openMain and reads each
 * launch from the shadow activity's queue of started intents. Reading a launch takes it off that
 * queue, so every opened() call looks at the next launch only.
 */
package com.solvatro.speakandtranslate.voice.translator.start

import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.DictionaryActivity
import com.solvatro.speakandtranslate.voice.translator.views.LiveTranslatorActivity
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.NotificationActivity
import com.solvatro.speakandtranslate.voice.translator.views.PhraseBookActivity
import com.solvatro.speakandtranslate.voice.translator.views.SelectLanguageActivity
import com.solvatro.speakandtranslate.voice.translator.views.SettingsActivity
import com.solvatro.speakandtranslate.voice.translator.views.SubscriptionActivity
import com.solvatro.speakandtranslate.voice.translator.views.TextTranslatorActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The main screen's tabs, toolbar, drawer, favorites and exit, and the tools tab. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The Robolectric application, used to resolve string resources and to reach the same Room
     * database the activity uses.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        serveRoomInvalidation()
    }

    /** Each test's application starts Koin again. */
    @After
    fun tearDown() {
        // Clearing the global Koin context lets the next test's application start Koin without
        // hitting an already-started error.
        stopKoin()
    }

    /**
     * setup() runs create, start, postCreate, resume and visible. Draining the main looper
     * afterwards runs posted work, such as the navigation host's first navigation, so
     * destination() finds a current destination.
     */
    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * The !! throws when the nav controller has no current destination yet, which would happen if
     * this were read before the looper ran.
     */
    private fun MainActivity.destination() = navController.currentDestination!!.id

    private fun MainActivity.tab(item: Int) = findViewById<View>(item).tap()

    /** The drawer slides on draw passes (computeScroll), which Robolectric's window never makes. */
    private fun MainActivity.drawFrames() {
        val screen = window.decorView
        // The bitmap takes the decor view's current size, so the window must already be laid out:
        // createBitmap rejects a zero width or height.
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // Each of the 20 passes advances the looper clock by 50 ms and then draws, so the drawer's
        // slide gets one second in total (20 × 50 ms) to settle open.
        repeat(20) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            screen.draw(canvas)
        }
    }

    /**
     * Takes the next started intent off the shadow's queue and returns its target class name. It
     * fails if nothing was launched or the intent has no explicit component.
     */
    private fun MainActivity.opened() = shadowOf(this).nextStartedActivity.component!!.className

    @Test
    fun tabsToolbarAndDrawerOpenTheirScreens() {
        val main = openMain()
        // The start destination is moreFragment, and the nav_more tab leads to homeFragment, so
        // tab ids do not name the destination they open.
        assertEquals(R.id.moreFragment, main.destination())

        main.tab(R.id.nav_more)
        assertEquals(R.id.homeFragment, main.destination())
        // On homeFragment the toolbar's back button is shown.
        assertEquals(View.VISIBLE, main.binding.btnBack.visibility)
        main.tab(R.id.nav_favorite)
        assertEquals(R.id.favoriteFragment, main.destination())
        assertEquals(app.getString(R.string.favorite), main.findViewById<TextView>(R.id.headerText).text)
        main.tab(R.id.nav_home)
        assertEquals(R.id.moreFragment, main.destination())

        // Each launch is read right after its click, so a missing launch fails at the button that
        // should have caused it rather than at a later one.
        main.binding.btnLanguages.performClick()
        assertEquals(SelectLanguageActivity::class.java.name, main.opened())
        main.binding.btnNotifications.tap()
        assertEquals(NotificationActivity::class.java.name, main.opened())
        main.binding.btnSubscription.performClick()
        // The intent is kept here to check the isFrom extra. With "from main", SubscriptionTest
        // shows that Close finishes without starting a second MainActivity.
        val paywall = shadowOf(main).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals("from main", paywall.getStringExtra("isFrom"))

        main.binding.btnDrawer.performClick()
        // The drawer opens with an animation, so isDrawerOpen only reports true after drawFrames
        // has let the slide run.
        main.drawFrames()
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        val drawer = main.findViewById<NavigationView>(R.id.navigationView).menu
        // performIdentifierAction fires the menu item as if it were tapped, with flags 0, and
        // needs no laid-out drawer rows.
        drawer.performIdentifierAction(R.id.nav_languages, 0)
        assertEquals(SelectLanguageActivity::class.java.name, main.opened())
        drawer.performIdentifierAction(R.id.nav_settings, 0)
        assertEquals(SettingsActivity::class.java.name, main.opened())
    }

    @Test
    fun deleteAllFavoritesAsksFirstThenEmptiesTheTable() {
        // The DAO comes from MyRoomDatabase.getInstance(app), the same database the activity's
        // screens read.
        val favorites = MyRoomDatabase.getInstance(app).favoriteTranslationDao()
        // The insert runs on its own thread and is joined, so the row exists before the activity
        // starts and the test thread runs no database call itself.
        thread {
            runBlocking {
                favorites.insertFavoriteTranslation(
                    FavoriteEntity(0, 1, "hello", "hola", "text", "es", "01 Jan - 25")
                )
            }
        }.join()
        // Room's main-thread check would reject this non-suspend query on the test thread, so it
        // runs on a joined thread. count starts at -1, so a read that throws shows up as -1 rather
        // than as an empty table.
        fun left(): Int {
            var count = -1
            thread { count = favorites.getAllFavoriteTranslation().size }.join()
            return count
        }
        val main = openMain()
        main.tab(R.id.nav_favorite)
        // The delete button is only visible while the list has favorites, so waiting for it means
        // the inserted row has reached the screen.
        waitFor { main.binding.btnDeleteFvrts.visibility == View.VISIBLE }

        main.binding.btnDeleteFvrts.performClick()
        val asked = ShadowDialog.getLatestDialog()
        asked.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(asked.isShowing)
        // The screen's writes run in order, so once a favorite added after Cancel is stored, any
        // delete that Cancel asked for has run: the first favorite is still there.
        main.translationViewModel.addFavoriteTranslation(
            FavoriteEntity(0, 2, "bye", "adiós", "text", "es", "01 Jan - 25")
        )
        // Two rows are expected: the first favorite that Cancel kept, plus the one added after it.
        waitFor { left() == 2 }

        main.binding.btnDeleteFvrts.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // The button hides once the list is empty, and the table itself is then checked for zero
        // rows.
        waitFor { main.binding.btnDeleteFvrts.visibility != View.VISIBLE }
        assertEquals(0, left())
    }

    @Test
    fun backReturnsToTheMainTabThenAsksBeforeLeaving() {
        val main = openMain()
        main.tab(R.id.nav_favorite)
        // From a non-start tab, Back navigates to moreFragment instead of asking to leave;
        // draining the looper lets that navigation complete.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.moreFragment, main.destination())
        // The safe call covers the case where no dialog has been shown yet in this test, when
        // getLatestDialog returns null.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        main.onBackPressed()
        // On the start destination, Back opens a BottomSheetDialog; the cast fails if some other
        // kind of dialog appears.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.btn_no)!!.performClick()
        assertFalse(sheet.isShowing)
        assertFalse(main.isFinishing)

        // A third Back opens a new sheet, and its yes button finishes the activity.
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.btn_yes)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeTilesOpenTheTools() {
        val main = openMain()
        // The tool tiles live on homeFragment, which the nav_more tab opens.
        main.tab(R.id.nav_more)
        val tiles = mapOf(
            R.id.btn_live_translator to LiveTranslatorActivity::class.java,
            R.id.btn_text_translator to TextTranslatorActivity::class.java,
            R.id.btn_dict to DictionaryActivity::class.java,
            R.id.btn_phrase_book to PhraseBookActivity::class.java
        )
        // mapOf keeps insertion order, and each tap's launch is taken off the queue right after
        // it, so every tile is paired with its own launch.
        for ((tile, screen) in tiles) {
            main.findViewById<View>(tile).tap()
            assertEquals(screen.name, main.opened())
        }
    }
}
