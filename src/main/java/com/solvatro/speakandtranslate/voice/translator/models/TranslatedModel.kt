/*
 * Holds one translation record that pairs source and target languages with their flags and texts.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class TranslatedModel(
    var id: Int = 0,
    val inputLanguage: String,
    val outputLanguage: String,
    val inputFlag: String,
    val outputFlag: String,
    val inputText: String,
    val outputText: String,
)
