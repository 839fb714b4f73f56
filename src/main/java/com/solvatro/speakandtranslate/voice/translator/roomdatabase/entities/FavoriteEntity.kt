package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

/**
 * Data class, so equality compares every field, including id and date.
 */
data class FavoriteEntity(
    var id: Int,
    var translation_id: Int,
    var original_text: String,
    var translated_text: String,
    var translation_type: String,
    var languageCode: String,
    var date: String
)
