/*
 * Function object that runs the optional onAdClosed callback when invoked and does nothing if it
 * is null.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

class InterAdBottomNavOnClosed(private val onAdClosed: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onAdClosed?.invoke()
    }
}
