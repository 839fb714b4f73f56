/*
 * Debounces clicks: a click that arrives within debounceTime milliseconds of the last accepted
 * click is dropped before action runs.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private val debounceTime: Long, private val action: () -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < debounceTime)
            return

        action()

        // The timestamp is taken after action returns, so time spent inside action lengthens the
        // blocked window.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
