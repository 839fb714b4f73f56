/*
 * Runs the whole gallery path: LiveTranslatorActivity starts an ACTION_PICK request, the test
 * answers it with a printed picture, and the recognised text appears in a dialog. The dialog's
 * translate button starts ResultActivity, which the test builds from that intent and then polls
 * until the translation arrives. The English→Spanish pair is stored before the activity exists.
 */
package com.solvatro.speakandtranslate.voice.translator.picture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.views.LiveTranslatorActivity
import com.solvatro.speakandtranslate.voice.translator.views.ResultActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A picture picked from the gallery is read by the text recogniser (Tesseract stand-in),
 * shown, and its text translated on the result screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureTranslateTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun galleryPictureIsReadAndTranslated() {
        val app = RuntimeEnvironment.getApplication()
        SharedPreferenceHelper(app).apply {
            // The source and target codes and names are written up front, because the translation
            // on the result screen uses this pair.
            putString("InputCode", "en"); putString("name1", "English")
            putString("outputCode", "es"); putString("name2", "Spanish")
        }
        // CAMERA is granted before the activity is built, so it opens without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(LiveTranslatorActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.btn_photo).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = Uri.fromFile(printedPicture("page", "The cat is black"))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))

        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_recognized) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("The cat is black", dialog.findViewById<TextView>(R.id.text_recognized).text.toString().trim())
        // Tapping translate starts the next activity; nextStartedActivity below picks up that
        // intent.
        dialog.findViewById<View>(R.id.btn_translate).tap()

        val result = Robolectric.buildActivity(ResultActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        val translated = result.findViewById<TextView>(R.id.text_translated)
        // The translation is filled in after the screen is set up, so the test polls until the
        // text is no longer blank.
        waitFor { translated.text.isNotBlank() }
        assertEquals("El gato es negro", translated.text.toString().trim())
    }
}
