/*
 * Room row for one selectable language with its flag, code, checked state and category.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities

import androidx.room.Entity

/**
 * The id key has no autoGenerate, so each inserted row needs its own distinct id.
 */
@Entity(tableName = "languages_table", primaryKeys = ["id"])
class LanguagesEntity(
    var id: Int = 0, val language: String,
    val flag: String, val code: String, var isChecked: Boolean, var category: String
)
