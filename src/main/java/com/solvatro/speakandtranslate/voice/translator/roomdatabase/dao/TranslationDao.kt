/*
 * Room methods for translation_table. Writes are suspend calls, and reads sort by timestamp
 * descending, so the first element is the newest.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity

@Dao
interface TranslationDao {

    /**
     * Inserting an entity whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslation(translationEntity: TranslationEntity)

    @Query("SELECT * FROM translation_table ORDER BY timestamp DESC")
    fun getAllTranslation(): List<TranslationEntity>

    @Query("SELECT * FROM translation_table ORDER BY timestamp DESC")
    fun getAllLiveTranslations(): LiveData<List<TranslationEntity>>

    @Delete
    suspend fun deleteTranslation(translationEntity: TranslationEntity)

    /**
     * Observers get the new latest row after each change to the table, or null once it is emptied.
     */
    @Query("SELECT * FROM translation_table ORDER BY timestamp DESC LIMIT 1")
    fun getSingleLiveTranslation(): LiveData<TranslationEntity>

    @Query("DELETE FROM translation_table")
    suspend fun deleteAllTranslations()

    @Delete
    suspend fun deleteTranslations(translations: List<TranslationEntity>)

}
