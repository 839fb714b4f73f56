/*
 * Delivers push messages to the app without an image, in two ways: as a broadcast with the
 * messaging RECEIVE action, and straight to MyFirebaseMessagingService. The first test builds
 * NotificationActivity with no intent, so the stored message is what it shows; copy works and
 * share refuses. The second test delivers two messages in a row and checks that one notification
 * is left, carrying the later title.
 */
package com.solvatro.speakandtranslate.voice.translator.push

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.firebaseMessage.MyFirebaseMessagingService
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.NotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A message without an image is shown and its text copied; share needs the downloaded picture, so
 * with none it gives its "nothing" message. The notification opens the app with the latest message.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun messageWithoutImageIsShownAndCopiedButNotShared() {
        val app = RuntimeEnvironment.getApplication()
        // Without POST_NOTIFICATIONS being granted, the message would not be posted as a
        // notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Update").putExtra("body", "New phrases")
        )
        // Runs the work that the broadcast posted to the main thread before the screen reads the
        // message.
        ShadowLooper.idleMainLooper()

        // The activity is built without an intent, so the title and body it shows come from the
        // stored message.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        assertEquals("Update", screen.findViewById<TextView>(R.id.notificationTitle).text)
        assertEquals("New phrases", screen.findViewById<TextView>(R.id.notificationBody).text)

        screen.findViewById<View>(R.id.btn_copy).tap()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        // The copied text is the title and body joined by one newline.
        assertEquals("Update\nNew phrases", clipboard.primaryClip!!.getItemAt(0).text)

        screen.findViewById<View>(R.id.btn_share).tap()
        assertEquals(app.getString(R.string.nothing_share), ShadowToast.getTextOfLatestToast())
        // Besides the toast, no activity is started, which shows that share stops when there is no
        // picture.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun theNotificationOfASecondMessageOpensWithItsText() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        for (title in listOf("Update", "Word of the day")) {
            val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", title).putExtra("body", title)
            // Each message is delivered through its own service instance, one after the other.
            Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        }
        ShadowLooper.idleMainLooper()

        // single() fails unless exactly one notification is left, so the second message replaced
        // the first instead of adding a new one.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent carries the later message's title.
        assertEquals("Word of the day", shadowOf(posted.contentIntent).savedIntent.getStringExtra("title"))
    }
}
