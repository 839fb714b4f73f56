/*
 * Room data-access methods for favorite_table, with every listing newest first by timestamp.
 * Suspend methods run in coroutines, LiveData methods re-emit when the table changes, and plain
 * List queries block the caller.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteTranslation(favoriteEntity: FavoriteEntity)

    /**
     * Because this builder does not allow main-thread queries, this throws IllegalStateException
     * when called on the main thread.
     */
    @Query("SELECT * FROM favorite_table ORDER BY timestamp DESC")
    fun getAllFavoriteTranslation(): List<FavoriteEntity>

    @Query("SELECT * FROM favorite_table ORDER BY timestamp DESC")
    fun getAllLiveFavoriteTranslations(): LiveData<List<FavoriteEntity>>

    @Delete
    suspend fun deleteFavoriteTranslation(favoriteEntity: FavoriteEntity)

    @Query("SELECT * FROM favorite_table ORDER BY timestamp DESC LIMIT 1")
    fun getSingleLiveFavoriteTranslation(): LiveData<FavoriteEntity>

    @Query("DELETE FROM favorite_table")
    suspend fun deleteAllFavoriteTranslations()

    @Delete
    suspend fun deleteFavoriteTranslations(favorites: List<FavoriteEntity>)

    /**
     * Removes every row that matches both id and type; no match is not an error.
     */
    @Query("DELETE FROM favorite_table WHERE translation_id = :translationId AND translation_type = :translationType")
    suspend fun deleteFavoriteTranslationsById(translationId: Int, translationType: String)

}
