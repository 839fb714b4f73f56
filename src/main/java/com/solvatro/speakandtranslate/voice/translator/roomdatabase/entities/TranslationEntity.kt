/*
 * Room row for one translation that records only the target language code, along with the texts,
 * type and a string date.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key, and date is saved in the column timestamp.
 */
@Entity(tableName = "translation_table")
data class TranslationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var original_text: String,
    var translated_text: String,
    var translation_type: String,
    var targetLanguageCode: String,
    @ColumnInfo(name = "timestamp")
    var date: String
)
