/*
 * Holds one language choice: its name, flag, code and a mutable checked state.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class SpinnerModel(
    var id: Int = 0,
    val language: String,
    val flag: String,
    val code: String,
    var isChecked: Boolean,
)
