/*
 * Invoking this runs the stored onAdClosed callback, if there is one, and nothing else.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

class InterAdOnTimerOnClosed(private val onAdClosed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAdClosed?.invoke()
    }
}
