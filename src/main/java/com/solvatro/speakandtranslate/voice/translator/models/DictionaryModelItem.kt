/*
 * One lookup entry: the word, its phonetics and its list of meanings.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class DictionaryModelItem(
    val word: String,
    val phonetics: List<Phonetics>,
    val meanings: List<Meanings>
)
