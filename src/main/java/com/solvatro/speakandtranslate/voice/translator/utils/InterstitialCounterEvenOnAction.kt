package com.solvatro.speakandtranslate.voice.translator.utils

/**
 * Function object that runs the optional onAction callback when invoked and does nothing if it is
 * null.
 */
class InterstitialCounterEvenOnAction(private val onAction: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAction?.invoke()
    }
}
