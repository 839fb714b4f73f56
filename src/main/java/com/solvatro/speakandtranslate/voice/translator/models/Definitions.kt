/*
 * One definition string and its example, both read by VerbFragment.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class Definitions(
    val definition: String,
    val example: String
)
