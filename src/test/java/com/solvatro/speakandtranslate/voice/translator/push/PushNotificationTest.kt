/*
 * Sends a push message with an image address that a local HttpServer answers with a red PNG. The
 * message is checked as a posted notification, then through the splash's Start button on
 * NotificationActivity: text, downloaded image, saved file, copy and share. The second test swaps
 * the media store for FullMediaStore, which accepts a row but stores nothing, and expects share to
 * send only the text. The server is created per test instance and stopped in tearDown.
 */
package com.solvatro.speakandtranslate.voice.translator.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.firebaseMessage.MyFirebaseMessagingService
import com.solvatro.speakandtranslate.voice.translator.tap
import com.solvatro.speakandtranslate.voice.translator.views.NotificationActivity
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity
import com.solvatro.speakandtranslate.voice.translator.waitFor
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/**
 * A push message is posted as a notification and stored; the splash's Start then opens
 * NotificationActivity, which shows its title, body and image (served by a local HTTP server),
 * copies and shares it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushNotificationTest {

    /**
     * Port 0 lets the system pick a free port; servePicture reads the real port back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0)
        // FileProvider keeps each authority's folders for the process, and each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        stopKoin()
    }

    /** Serves a red PNG, as the message's image address. */
    private fun servePicture(): String {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // A 60×40 bitmap filled with red, encoded as a PNG at quality 100; red is what the image
        // view's centre pixel is checked for later.
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        server.createContext("/picture.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            // The exact byte count is sent as the length, so the client reads the whole PNG and
            // then sees the end of the body.
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        // The server starts only after the context is registered, so the first request already
        // finds /picture.png.
        server.start()
        return "http://127.0.0.1:${server.address.port}/picture.png"
    }

    @Test
    fun messageIsNotifiedStoredAndShownAfterStart() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val imageUrl = servePicture()
        // A lambda rather than one value, so the service and the broadcast each get a fresh
        // Intent.
        val message = {
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Word of the day").putExtra("body", "serendipity").putExtra("image", imageUrl)
        }

        // One message reaches both the app's messaging service and its receiver.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message()).create().startCommand(0, 1)
        app.sendBroadcast(message())
        ShadowLooper.idleMainLooper()
        // Even though the message arrives twice, exactly one notification is expected.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Word of the day", posted.extras.getString(Notification.EXTRA_TITLE))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Eight seconds of main-looper time are run before Start is tapped, so that the splash's
        // delayed work has happened.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        splash.findViewById<View>(R.id.btn_start).tap()
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()

        assertEquals("Word of the day", screen.findViewById<TextView>(R.id.notificationTitle).text)
        assertEquals("serendipity", screen.findViewById<TextView>(R.id.notificationBody).text)
        val image = screen.findViewById<ImageView>(R.id.notificationImage)
        // The picture is downloaded after setup, so the test waits until the image view shows a
        // bitmap whose centre pixel is red.
        waitFor { (image.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == Color.RED }
        // The screen also saves the picture as JPEG_FILE_NAME.jpg in its external files folder;
        // share is tapped only after that file exists.
        waitFor { java.io.File(screen.getExternalFilesDir(""), "JPEG_FILE_NAME.jpg").exists() }

        screen.findViewById<View>(R.id.btn_copy).tap()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        assertEquals("Word of the day\nserendipity", clipboard.primaryClip!!.getItemAt(0).text)

        screen.findViewById<View>(R.id.btn_share).tap()
        // The started activity is a chooser, and the real ACTION_SEND intent sits in its
        // EXTRA_INTENT.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("serendipity", send.getStringExtra(Intent.EXTRA_TEXT))
        // With the picture saved, the share carries it as a stream Uri next to the body text.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }

    @Test
    fun aPictureTheMediaStoreRefusesLeavesTheTextToShare() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Word of the day").putExtra("body", "serendipity").putExtra("image", servePicture())
        )
        ShadowLooper.idleMainLooper()
        // The media store is replaced after the message has been stored, but before the screen is
        // built and shares.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)

        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        waitFor { java.io.File(screen.getExternalFilesDir(""), "JPEG_FILE_NAME.jpg").exists() }
        screen.findViewById<View>(R.id.btn_share).tap()

        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("serendipity", send.getStringExtra(Intent.EXTRA_TEXT))
        // When the store takes no picture, the share is still sent, with the body text and no
        // stream.
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** A media store whose storage is full: it makes a row but takes no picture into it. */
    class FullMediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns a row Uri with id 1, so the insert looks successful even though nothing can be
         * written into it.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        /**
         * Returns no cursor for any query.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }
}
