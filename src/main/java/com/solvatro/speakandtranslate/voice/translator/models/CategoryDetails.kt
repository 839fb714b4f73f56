/*
 * Pairs a source text with a second text held as targetTex.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class CategoryDetails(
    val sourceText: String,
    val targetTex: String
)
