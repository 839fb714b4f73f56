package com.solvatro.speakandtranslate.voice.translator

import android.content.ComponentName
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.room.MultiInstanceInvalidationService
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit

/** Taps a view once the app's click guard (utils.SafeClickListener) lets a click through. */
fun View.tap() {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    performClick()
    ShadowLooper.idleMainLooper()
}

/** How many observers [liveData] holds, active or not (LiveData keeps them in `mObservers`). */
fun observerCount(liveData: LiveData<*>): Int =
    (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(liveData)
        as SafeIterableMap<*, *>).size()

/** Runs the main looper until [condition] holds, for work that ends on a background thread. */
fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(50)
    }
    fail("condition not met in $timeoutMillis ms")
}

/**
 * Room's multi-instance invalidation (MyRoomDatabase) binds to its service when the database
 * opens; Robolectric answers a bind with no service unless told, so it is given the real one.
 * The database singleton outlives a test, and the screens of earlier tests still observe it; this
 * test's application opens its own instance instead.
 */
fun serveRoomInvalidation() {
    MyRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MultiInstanceInvalidationService::class.java),
        service.onBind(Intent(app, MultiInstanceInvalidationService::class.java))
    )
}

/** The platform reports the newest TextToSpeech engine ready, as a device does once it is bound. */
fun speechEngineReady(): ShadowTextToSpeech {
    val shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    shadow.onInitListener.onInit(TextToSpeech.SUCCESS)
    return shadow
}
