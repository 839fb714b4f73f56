/*
 * Carries a single audio string, which every instance must supply.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class Phonetics(
    val audio: String
)
