package com.solvatro.speakandtranslate.voice.translator.push

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.NotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A message without an image: it is shown with no picture, and its text can be copied and shared. */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun messageWithoutImageIsShownCopiedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Update").putExtra("body", "New phrases")
        )
        ShadowLooper.idleMainLooper()

        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertEquals("New phrases", screen.findViewById<TextView>(R.id.notificationBody).text)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.img_no_notification).visibility)

        screen.findViewById<View>(R.id.btn_copy).tap()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        assertEquals("Update\nNew phrases", clipboard.primaryClip!!.getItemAt(0).text)

        screen.findViewById<View>(R.id.btn_share).tap()
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Update\nNew phrases", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
