/*
 * Wraps a launch of LanguagesActivity as a deferred action: when invoked, it starts the activity
 * from the fragment with Spinner set to 100 and file set to "languages", and the factory below
 * returns it as a () -> Unit.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solvatro.speakandtranslate.voice.translator.views.LanguagesActivity

internal class OpenLanguagesSpinner100(
    private val activity: FragmentActivity,
    private val fragment: MoreFragment
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, LanguagesActivity::class.java)
        intent.putExtra("Spinner", 100)
        intent.putExtra("file", "languages")
        fragment.startActivity(intent)
    }
}

internal fun spinnerSourceInterAdAction(activity: FragmentActivity, fragment: MoreFragment): () -> Unit =
    OpenLanguagesSpinner100(activity, fragment)
