package com.solvatro.speakandtranslate.voice.translator.utils

/**
 * Wraps a nullable onAction as a () -> Unit and calls it only when present.
 */
class InterstitialCounterOddOnAction(private val onAction: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAction?.invoke()
    }
}
