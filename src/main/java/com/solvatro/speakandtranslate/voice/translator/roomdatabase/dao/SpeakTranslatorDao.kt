/*
 * Room methods for speak_translator_table: insert-or-replace, newest-first reads by timestamp as a
 * blocking list, a live list or the single latest row, and deletion of one row, several rows or
 * all of them.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity

@Dao
interface SpeakTranslatorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSpeakTranslation(speakTranslatorEntity: SpeakTranslatorEntity)

    /**
     * This is a blocking query, so it must run off the main thread; the database builder does not
     * allow main-thread queries.
     */
    @Query("SELECT * FROM speak_translator_table ORDER BY timestamp DESC")
    fun getAllSpeakTranslation(): List<SpeakTranslatorEntity>

    @Query("SELECT * FROM speak_translator_table ORDER BY timestamp DESC")
    fun getAllLiveSpeakTranslations(): LiveData<List<SpeakTranslatorEntity>>

    @Delete
    suspend fun deleteSpeakTranslation(speakTranslatorEntity: SpeakTranslatorEntity)

    @Query("SELECT * FROM speak_translator_table ORDER BY timestamp DESC LIMIT 1")
    fun getSingleLiveSpeakTranslation(): LiveData<SpeakTranslatorEntity>

    @Query("DELETE FROM speak_translator_table")
    suspend fun deleteAllSpeakTranslations()

    /**
     * Rows in the list that are not in the table are ignored.
     */
    @Delete
    suspend fun deleteSpeakTranslations(translations: List<SpeakTranslatorEntity>)

}
