/*
 * Pairs a category name with a drawable name, both held as strings.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class Categories(val category: String, val drawable: String)
