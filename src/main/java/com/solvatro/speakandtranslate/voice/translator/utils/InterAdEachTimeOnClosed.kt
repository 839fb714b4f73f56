/*
 * Invokable wrapper that forwards to onAdClosed, skipping the call when no callback was given.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

class InterAdEachTimeOnClosed(private val onAdClosed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAdClosed?.invoke()
    }
}
