/*
 * Function-typed holder that calls onAdClosed when invoked and is a no-op for null.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

class InterAdEvenOnClosed(private val onAdClosed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAdClosed?.invoke()
    }
}
