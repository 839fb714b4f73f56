package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.app.Dialog
import com.solvatro.speakandtranslate.voice.translator.databinding.LayoutAppOpenLoadingBinding

/**
 * Full-screen "loading ad" screen shown over the activity just before a full-screen ad.
 */
class AppOpenLoading(private val activity: Activity) {

    private val binding = LayoutAppOpenLoadingBinding.inflate(activity.layoutInflater)

    private val dialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen).apply {
        setContentView(binding.root)
        setCancelable(false)
    }

    fun show() {
        // A finishing or destroyed activity has no window to show the dialog in.
        if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        // Dismissing after the activity's window is gone would throw, so only a showing dialog of
        // a live activity is dismissed.
        if (dialog.isShowing && !activity.isDestroyed) {
            dialog.dismiss()
        }
    }
}
