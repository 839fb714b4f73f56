/*
 * Suspends for delay milliseconds, then dismisses the dialog; cancelling the coroutine while it
 * waits skips the dismiss.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import android.app.Dialog
import kotlinx.coroutines.delay

internal suspend fun Dialog.customDialogDictionarySearchDismiss(delay: Long) {
    delay(delay)
    this.dismiss()
}
