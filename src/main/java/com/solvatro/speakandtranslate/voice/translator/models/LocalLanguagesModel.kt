/*
 * One language entry: flag int, two names, code, and a mutable isSelected that defaults to false.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class LocalLanguagesModel(val flag: Int,
                               val language_name: String,
                               val native_name: String,
                               val language_code: String,
                               var isSelected: Boolean = false)
