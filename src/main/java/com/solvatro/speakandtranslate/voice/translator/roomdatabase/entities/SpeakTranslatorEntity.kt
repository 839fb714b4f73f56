package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

/**
 * Stores both source and target codes; TranslationEntity keeps only the target.
 */
data class SpeakTranslatorEntity(
    var id: Int,
    var original_text: String,
    var translation_text: String,
    var translation_type: String,
    var sourceLanguageCode: String,
    var targetLanguageCode: String,
    var date: String
)
