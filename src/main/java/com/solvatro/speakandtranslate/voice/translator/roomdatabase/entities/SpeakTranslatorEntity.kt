/*
 * Room row for one speech translation that keeps both the source and target language codes, along
 * with the texts, type and a string date.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes Room assign the next key on insert, and date maps to the column timestamp.
 */
@Entity(tableName = "speak_translator_table")
data class SpeakTranslatorEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var original_text: String,
    var translation_text: String,
    var translation_type: String,
    var sourceLanguageCode: String,
    var targetLanguageCode: String,
    @ColumnInfo(name = "timestamp")
    var date: String
)
