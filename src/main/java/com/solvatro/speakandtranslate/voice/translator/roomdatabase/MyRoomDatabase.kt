/*
 * Declares the app's Room database over four entity tables and hands out one shared instance per
 * process. Callers take DAOs from the abstract accessors, which Room implements in generated code,
 * after getInstance builds the singleton or returns it.
 */
package com.solvatro.speakandtranslate.voice.translator.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.FavoriteDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.LanguagesDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.SpeakTranslatorDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.TranslationDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.LanguagesEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity

// Database class
@Database(
    entities = [FavoriteEntity::class,  LanguagesEntity::class,TranslationEntity::class, SpeakTranslatorEntity::class],
    version = 4, exportSchema = false
)
abstract class MyRoomDatabase : RoomDatabase() {
    abstract fun favoriteTranslationDao(): FavoriteDao
    abstract fun recentLanguagesDao(): LanguagesDao
    abstract fun translationDao(): TranslationDao
    abstract fun speakTranslationDao(): SpeakTranslatorDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE visible to other threads before they take the lock.
         */
        @Volatile
        private var INSTANCE: MyRoomDatabase? = null

        fun getInstance(context: Context): MyRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                // A thread that waited for the lock returns the instance another thread just built
                // instead of opening a second one.
                INSTANCE?.let { return it }
                // The application context stops the database from holding an Activity. A version
                // change with no migration drops and recreates every table, losing stored rows.
                val roomInstance = Room.databaseBuilder(
                    context.applicationContext,
                    MyRoomDatabase::class.java,
                    "translator_database"
                ).fallbackToDestructiveMigration()
                    .enableMultiInstanceInvalidation()
                    .build()
                INSTANCE = roomInstance
                roomInstance
            }
        }
    }
}
