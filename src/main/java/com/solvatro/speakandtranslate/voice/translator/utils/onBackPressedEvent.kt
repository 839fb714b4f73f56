package com.solvatro.speakandtranslate.voice.translator.utils

/**
 * Implemented by a screen that handles a back press itself.
 */
interface onBackPressedEvent {
    fun onBackEvent()
}
