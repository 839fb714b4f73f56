/*
 * Room row for a saved favorite: its original and translated text, type, language code and a
 * string date, tied to another record through translation_id.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert, and date is stored in the column timestamp.
 */
@Entity(tableName = "favorite_table")
data class FavoriteEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var translation_id: Int,
    var original_text: String,
    var translated_text: String,
    var translation_type: String,
    var languageCode: String,
    @ColumnInfo(name = "timestamp")
    var date: String
)
