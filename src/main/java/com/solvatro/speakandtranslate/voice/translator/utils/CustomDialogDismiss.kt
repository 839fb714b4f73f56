/*
 * Suspends the calling coroutine for delay milliseconds, then dismisses the receiving dialog.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import android.app.Dialog
import kotlinx.coroutines.delay

internal suspend fun Dialog.customDialogDismiss(delay: Long) {
    delay(delay)
    this.dismiss()
}
