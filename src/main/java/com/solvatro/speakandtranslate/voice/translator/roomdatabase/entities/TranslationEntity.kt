package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

/**
 * Only the target language code is kept; date is free-form text.
 */
data class TranslationEntity(
    var id: Int,
    var original_text: String,
    var translated_text: String,
    var translation_type: String,
    var targetLanguageCode: String,
    var date: String
)
