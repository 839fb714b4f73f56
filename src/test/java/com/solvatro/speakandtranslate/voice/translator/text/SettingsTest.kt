/*
 * Runs the same checks, through useSettings, on SettingsActivity and on SettingsFragment hosted in
 * MainActivity. Both switches start on and, once tapped, are off in the stored preferences. Swap
 * exchanges the stored codes and names along with the shown labels, and the target picker launches
 * LanguagesActivity with its request extras. The activity test also opens a second screen to check
 * that the switches read back the stored state.
 */
package com.solvatro.speakandtranslate.voice.translator.text

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.fragments.SettingsFragment
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity
import com.solvatro.speakandtranslate.voice.translator.views.MainActivity
import com.solvatro.speakandtranslate.voice.translator.views.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The settings screen (drawer) and the declared settings fragment store what they show. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The application context, used to build the launch intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Stores the en/English and es/Spanish pair that Swap is expected to reverse.
        setPair("en", "English", "es", "Spanish")
        clearDatabase()
    }

    @After
    fun tearDown() {
        // Clears Koin so the next test's application can start it again.
        stopKoin()
    }

    /** Switches off both settings, swaps the pair and asks for a new target language. */
    private fun useSettings(screen: View, host: Activity) {
        // Both switches are looked up under the root passed in: the decor view for the activity,
        // or the fragment's own view.
        val autoSpeak = screen.findViewById<CompoundButton>(R.id.switch_auto_speak)
        val history = screen.findViewById<CompoundButton>(R.id.switch_history)
        // Precondition: both settings start checked, so one click on each must turn it off.
        assertTrue(autoSpeak.isChecked && history.isChecked)
        autoSpeak.performClick()
        history.performClick()
        // performClick toggles a CompoundButton, and the stored flags must follow it at once, with
        // no looper drain in between.
        assertFalse(prefs().autoSpeak)
        assertFalse(prefs().keepHistory)

        screen.findViewById<View>(R.id.btn_swap).tap()
        // Before the swap the four keys held en, English, es, Spanish; afterwards the pairs change
        // places.
        assertEquals(listOf("es", "Spanish", "en", "English"),
            listOf("InputCode", "name1", "outputCode", "name2").map { prefs().getString(it, "") })
        assertEquals("Spanish", screen.findViewById<TextView>(R.id.spinner_source_language).text.toString())
        assertEquals("English", screen.findViewById<TextView>(R.id.spinner_target_language).text.toString())

        screen.findViewById<View>(R.id.btn_spinner_target).tap()
        // A fragment starts activities through its host, so the launch is read from the host
        // activity's queue in both cases.
        val pick = shadowOf(host).nextStartedActivity
        assertEquals(LanguagesActivity::class.java.name, pick.component!!.className)
        // Both the request code and the file name travel as extras; the default of 0 makes a
        // missing Spinner extra fail.
        assertEquals(101, pick.getIntExtra("Spinner", 0))
        assertEquals("languages", pick.getStringExtra("file"))
    }

    @Test
    fun settingsScreenStoresSwitchesAndTheDefaultPair() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java))
            .setup().get()

        useSettings(settings.window.decorView, settings)

        // A second, separate screen has only the stored preferences to go on, so its unchecked
        // switches show the earlier clicks were saved.
        val again = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java))
            .setup().get()
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_auto_speak).isChecked)
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_history).isChecked)
    }

    @Test
    fun settingsFragmentStoresSwitchesAndTheDefaultPair() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .setup().get() as MainActivity
        // The settings fragment is reached by navigating to it directly rather than through a tab;
        // draining the looper lets the transaction run.
        main.navController.navigate(R.id.settingsFragment)
        ShadowLooper.idleMainLooper()

        // The NavHostFragment's primaryNavigationFragment is the current destination; the cast
        // fails if it is not SettingsFragment.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
        useSettings(fragment.requireView(), main)
    }
}
