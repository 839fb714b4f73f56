/*
 * Room methods for languages_table that treat the highest ids as the most recent rows. The
 * recent-list queries return at most three rows, while the category query returns every match.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.LanguagesEntity

@Dao
interface LanguagesDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentLanguage(languagesEntity: LanguagesEntity)

    /**
     * With four rows whose ids are 1 to 4, this returns ids 4, 3 and 2.
     */
    @Query("SELECT * FROM languages_table ORDER BY id DESC LIMIT 3")
    fun getAllRecentLanguage(): List<LanguagesEntity>

    @Query("SELECT * FROM languages_table ORDER BY id DESC LIMIT 3")
    fun getAllLiveRecentLanguages(): LiveData<List<LanguagesEntity>>

    @Delete
    suspend fun deleteRecentLanguage(languagesEntity: LanguagesEntity)

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM languages_table ORDER BY id DESC LIMIT 1")
    fun getSingleLiveRecentLanguage(): LiveData<LanguagesEntity>

    @Query("DELETE FROM languages_table")
    suspend fun deleteAllRecentLanguages()

    @Delete
    suspend fun deleteRecentLanguages(languages: List<LanguagesEntity>)

    @Query("SELECT * FROM languages_table WHERE category = :category ORDER BY id DESC")
    suspend fun getRecentLanguagesByCategory(category: String): List<LanguagesEntity>



}
