/*
 * Wraps a nullable onAdClosed so it can be passed as a plain () -> Unit.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

class InterAdOddOnClosed(private val onAdClosed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAdClosed?.invoke()
    }
}
