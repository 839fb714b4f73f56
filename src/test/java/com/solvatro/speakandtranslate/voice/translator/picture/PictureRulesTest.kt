/*
 * Covers the camera translator's other paths: reading a camera frame, a picture with no text, a
 * picture that is too large, and the flash toggle. start() grants CAMERA and builds
 * LiveTranslatorActivity. pickFromGallery plays the gallery round trip by answering the activity's
 * own pick request with a picture Uri. NATIVE graphics mode lets printedPicture draw real pixels
 * for the recogniser. tearDown clears the camera image property so that it cannot reach the next
 * test.
 */
package com.solvatro.speakandtranslate.voice.translator.picture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.views.LiveTranslatorActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** The camera translator's other paths: a camera frame, no text found, a too-large image, the flash. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureRulesTest {

    @After
    fun tearDown() {
        // Removes the image path that cameraFrameIsRead sets; a system property lasts for the
        // whole JVM, so without this later tests would see it.
        System.clearProperty("camera.stub.image")
        stopKoin()
    }

    private fun start(): LiveTranslatorActivity {
        // The permission is granted before the activity is built, so it goes straight to the
        // camera instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        return Robolectric.buildActivity(LiveTranslatorActivity::class.java).setup().get()
    }

    private fun LiveTranslatorActivity.pickFromGallery(picture: Uri) {
        findViewById<View>(R.id.btn_photo).performClick()
        val pick = shadowOf(this).nextStartedActivityForResult
        // receiveResult answers the same request intent with RESULT_OK and the picture as data,
        // just as a gallery app would.
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    @Test
    fun cameraFrameIsRead() {
        // The property is set before start(), so it is already in place when the camera begins.
        System.setProperty("camera.stub.image", printedPicture("frame", "Open the door").path)
        val activity = start()

        activity.findViewById<View>(R.id.btn_camera).performClick()

        // Recognition does not finish within the click, so the test polls until the dialog with
        // the recognised text exists.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_recognized) != null }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_recognized).text
        assertEquals("Open the door", text.toString().trim())
    }

    @Test
    fun pictureWithoutTextSaysNoTextFound() {
        val activity = start()

        // With no lines, printedPicture gives a plain white 1000×120 image.
        activity.pickFromGallery(Uri.fromFile(printedPicture("blank")))

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.no_txt_found), ShadowToast.getTextOfLatestToast())
        // When no text is found, the preview stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.previewImage).visibility)
    }

    @Test
    fun imageOverTenMegabytesIsRefused() {
        val activity = start()
        val huge = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity.contentResolver)
            .registerInputStream(huge, ByteArrayInputStream(ByteArray(10 * 1024 * 1024 + 1)))

        activity.pickFromGallery(huge)

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.selected_image_too_large), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun flashButtonTogglesTheTorch() {
        val activity = start()
        val flash = activity.findViewById<ImageView>(R.id.btn_flash)

        flash.performClick()
        // The main looper is drained after each click so that any work posted by the click runs
        // before the icon is checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(flash.colorFilter)

        flash.performClick()
        ShadowLooper.idleMainLooper()
        // A second click is expected to clear the colour filter that the first one set, so the
        // filter shows whether the torch is on.
        assertNull(flash.colorFilter)
    }
}
