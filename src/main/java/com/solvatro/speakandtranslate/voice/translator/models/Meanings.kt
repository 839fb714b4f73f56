/*
 * Groups a part of speech with its definitions, synonyms and antonyms.
 */
package com.solvatro.speakandtranslate.voice.translator.models

data class Meanings(
    val partOfSpeech: String,
    val definitions: List<Definitions>,
    val synonyms: List<String>,
    val antonyms: List<String>
)
