/*
 * Deferred launch of LanguagesActivity with Spinner 100 and file "languages", like the plain
 * variant, except that it first increments the fragment's shared mainCount, so each run adds one
 * before the activity starts.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity

internal class OpenLanguagesSpinner100WithCount(
    private val fragment: MoreFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainCount++
        val intent = Intent(activity, LanguagesActivity::class.java)
        intent.putExtra("Spinner", 100)
        intent.putExtra("file", "languages")
        fragment.startActivity(intent)
    }
}

internal fun spinnerSourceInterCounterAction(fragment: MoreFragment, activity: FragmentActivity): () -> Unit =
    OpenLanguagesSpinner100WithCount(fragment, activity)
