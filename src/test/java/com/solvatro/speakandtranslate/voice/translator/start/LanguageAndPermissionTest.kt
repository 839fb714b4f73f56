/*
 * Checks the first-run flow from SelectLanguageActivity to PermissionActivity to
 * SubscriptionActivity, and the later visits of the language screen. All checks go through
 * SharedPreferenceHelper and the intents each screen starts. pickLanguage and next are the shared
 * steps: one clicks a row by position, the other checks the next intent's class and builds that
 * screen from it. A last test checks that the translator's stored pair defaults to English→French
 * and that swap writes all four keys.
 */
package com.solvatro.speakandtranslate.voice.translator.start

import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.PermissionActivity
import com.solvatro.speakandtranslate.voice.translator.views.SelectLanguageActivity
import com.solvatro.speakandtranslate.voice.translator.views.SubscriptionActivity
import com.solvatro.speakandtranslate.voice.translator.views.TextTranslatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowLooper

/** The app's language, the permission screen, and the stored translation pair. */
@RunWith(RobolectricTestRunner::class)
class LanguageAndPermissionTest {

    /**
     * Properties are set up in declaration order, so this must stay above prefs, which is built
     * from it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        serveRoomInvalidation()
    }

    /** Each test's application starts Koin again. */
    @After
    fun tearDown() {
        stopKoin()
    }
    private val prefs = SharedPreferenceHelper(app)

    /** Taps the row at [position] of the language list. */
    private fun pickLanguage(activity: Activity, position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.recViewLanguages)
        list.scrollToPosition(position)
        // Scrolling only asks for layout; the looper is drained so that the row's holder exists,
        // because findViewHolderForAdapterPosition returns null for a row that is not laid out,
        // and the !! would then throw.
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails at once if a different screen was started, before anything tries to build it.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun firstRunStoresTheChosenLocaleAndGoesOnToPermissions() {
        val select = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        pickLanguage(select, SPANISH)
        select.findViewById<View>(R.id.btnOkLang).tap()

        assertEquals("es", prefs.getString("selectedLocaleCode", "en"))
        // The first confirmed choice also turns off firstTimeLang, which is what later visits of
        // the screen rely on.
        assertEquals(false, prefs.getBoolean("firstTimeLang", true))
        // The next screen's resources use the chosen locale (BaseActivity.attachBaseContext).
        val permission = next(select, PermissionActivity::class.java)
        // The locale's language on the next screen's configuration shows that the choice was
        // applied when that screen was created, not only stored.
        assertEquals("es", permission.resources.configuration.locales[0].language)
    }

    @Test
    fun laterVisitsCancelRestoresTheLocaleAndOkOpensMain() {
        prefs.putBoolean("firstTimeLang", false)
        // With these keys stored, the screen counts as a later visit and "fr" is the locale in
        // force.
        prefs.putString("selectedLocaleCode", "fr")

        val cancelled = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        pickLanguage(cancelled, SPANISH)
        cancelled.findViewById<View>(R.id.btnCancelLang).tap()
        // Cancel puts back the earlier "fr" even though Spanish was clicked, closes the screen and
        // starts nothing.
        assertEquals("fr", prefs.getString("selectedLocaleCode", "en"))
        assertTrue(cancelled.isFinishing)
        assertNull(shadowOf(cancelled).nextStartedActivity)

        val confirmed = Robolectric.buildActivity(SelectLanguageActivity::class.java).setup().get()
        pickLanguage(confirmed, SPANISH)
        confirmed.findViewById<View>(R.id.btnOkLang).tap()
        assertEquals("es", prefs.getString("selectedLocaleCode", "en"))
        // On a later visit OK goes to MainActivity instead of the permission screen.
        next(confirmed, MainActivity::class.java)
    }

    @Test
    fun grantingPermissionsGoesOnToThePaywall() {
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        permission.findViewById<View>(R.id.btnPermission).tap()

        val request = shadowOf(permission).lastRequestedPermission
        val asked = listOf(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        // The three permissions are requested together, in this order.
        assertEquals(asked, request.requestedPermissions.toList())
        // The shadow is granted first, so any check the activity makes after the result agrees
        // with the results passed in.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The result callback is called directly, with every permission granted and the same
        // request code and names as the request.
        permission.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }
        )
        next(permission, SubscriptionActivity::class.java)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun notNowOrPermissionsAlreadyGrantedGoOnWithoutAsking() {
        val notNow = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        notNow.findViewById<View>(R.id.btnNotNow).tap()
        // Not now requests nothing and still moves on to the paywall.
        assertNull(shadowOf(notNow).lastRequestedPermission)
        next(notNow, SubscriptionActivity::class.java)

        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS
        )
        val granted = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        granted.findViewById<View>(R.id.btnPermission).tap()
        // When all three permissions are already granted, the button moves on without requesting
        // anything.
        assertNull(shadowOf(granted).lastRequestedPermission)
        next(granted, SubscriptionActivity::class.java)
    }

    @Test
    fun theStoredPairDefaultsToEnglishFrenchAndTheTranslatorsSwapIsStored() {
        val translator = Robolectric.buildActivity(TextTranslatorActivity::class.java).setup().get()
        // No pair is stored yet, so the screen shows English→French.
        assertEquals(listOf("English", "French"), shownPair(translator))

        translator.findViewById<View>(R.id.btn_swap).tap()
        assertEquals(listOf("French", "English"), shownPair(translator))
        // Swap writes both codes and both names, so the stored pair and the labels stay matched.
        assertEquals(
            listOf("fr", "French", "en", "English"),
            listOf("InputCode", "name1", "outputCode", "name2").map { prefs.getString(it, "") }
        )
        // The next screen reads the swapped pair.
        val later = Robolectric.buildActivity(TextTranslatorActivity::class.java).setup().get()
        // A new TextTranslatorActivity shows the swapped pair, so it is read from the stored keys.
        assertEquals(listOf("French", "English"), shownPair(later))
    }

    /**
     * Returns the source label first and the target label second.
     */
    private fun shownPair(screen: Activity) =
        listOf(R.id.spinner_source_language, R.id.spinner_target_language)
            .map { screen.findViewById<TextView>(it).text.toString() }

    private companion object {
        /** Spanish's place in SelectLanguageActivity's list. */
        const val SPANISH = 15
    }
}
