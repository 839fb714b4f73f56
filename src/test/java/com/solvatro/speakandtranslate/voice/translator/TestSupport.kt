package com.solvatro.speakandtranslate.voice.translator

import android.view.View
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Taps a view once the app's click guard (utils.SafeClickListener) lets a click through. */
fun View.tap() {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    performClick()
    ShadowLooper.idleMainLooper()
}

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
