/*
 * Supplies a fixed fragment as a no-argument function, returning the same instance on every call.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
