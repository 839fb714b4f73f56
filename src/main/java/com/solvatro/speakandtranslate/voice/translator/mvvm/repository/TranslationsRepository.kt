/*
 * Gathers four DAOs behind one object, so callers reach saved translations, spoken translations,
 * favorites and recent languages through a single dependency. Each method forwards its arguments
 * to exactly one DAO call and returns that call's result unchanged, adding no caching, checks or
 * thread switching of its own. The suspend methods must be called from a coroutine and give a
 * one-time result, while the LiveData methods return an observable at once. The four groups share
 * no state, so calls on one group need no ordering against another.
 */
package com.solvatro.speakandtranslate.voice.translator.mvvm.repository

import androidx.lifecycle.LiveData
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.FavoriteDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.LanguagesDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.SpeakTranslatorDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.dao.TranslationDao
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.LanguagesEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity

/**
 * All four DAOs come from the caller and are held for the repository's lifetime; nothing here
 * creates or swaps them.
 */
class TranslationsRepository(
    private val translationDao: TranslationDao,
    private val speakTranslatorDao: SpeakTranslatorDao,
    private val favoriteDao: FavoriteDao,
    private val recentLanguagesDao: LanguagesDao
) {

    // TranslationEntity

    suspend fun saveTranslation(translation: TranslationEntity) {
        // Whatever happens on a duplicate key is decided by the DAO's insert, since nothing is
        // checked before forwarding.
        translationDao.insertTranslation(translation)
    }

    suspend fun deleteTranslation(translation: TranslationEntity) {
        translationDao.deleteTranslation(translation)
    }

    suspend fun deleteTranslations(translations: List<TranslationEntity>) {
        // The list is forwarded as given, including an empty one; no filtering happens here.
        translationDao.deleteTranslations(translations)
    }

    suspend fun deleteAllTranslations() {
        // Only translationDao is touched, so spoken, favorite and recent-language data survive
        // this call.
        translationDao.deleteAllTranslations()
    }

    suspend fun fetchAllTranslations(): List<TranslationEntity> {
        // Gives a snapshot taken when the query runs; later inserts or deletes are not seen,
        // unlike with fetchAllLiveTranslation.
        return translationDao.getAllTranslation()
    }

    /**
     * This is not suspend because it only hands back an observable. It is typed non-null, but the
     * DAO's query emits null while the table is empty, so observers must check before use.
     */
    fun fetchSingleLiveTranslation(): LiveData<TranslationEntity> {
        return translationDao.getSingleLiveTranslation()
    }

    /**
     * The list is typed non-null: with no rows, Room hands an empty list.
     */
    fun fetchAllLiveTranslation(): LiveData<List<TranslationEntity>> {
        return translationDao.getAllLiveTranslations()
    }

    // SpeakTranslatorEntity

    suspend fun saveSpeakTranslation(translation: SpeakTranslatorEntity) {
        speakTranslatorDao.insertSpeakTranslation(translation)
    }

    suspend fun deleteSpeakTranslation(translation: SpeakTranslatorEntity) {
        speakTranslatorDao.deleteSpeakTranslation(translation)
    }

    suspend fun deleteSpeakTranslations(translations: List<SpeakTranslatorEntity>) {
        speakTranslatorDao.deleteSpeakTranslations(translations)
    }

    suspend fun deleteAllSpeakTranslations() {
        speakTranslatorDao.deleteAllSpeakTranslations()
    }

    suspend fun fetchAllSpeakTranslations(): List<SpeakTranslatorEntity> {
        return speakTranslatorDao.getAllSpeakTranslation()
    }

    fun fetchSingleLiveSpeakTranslation(): LiveData<SpeakTranslatorEntity> {
        // Follows the same pattern as fetchSingleLiveTranslation, but reads from
        // speakTranslatorDao instead.
        return speakTranslatorDao.getSingleLiveSpeakTranslation()
    }

    fun fetchAllLiveSpeakTranslation(): LiveData<List<SpeakTranslatorEntity>> {
        // Callers get updates through observation, not by calling again.
        return speakTranslatorDao.getAllLiveSpeakTranslations()
    }

    // FavoriteEntity

    suspend fun saveFavoriteTranslation(translation: FavoriteEntity) {
        favoriteDao.insertFavoriteTranslation(translation)
    }

    suspend fun deleteFavoriteTranslation(translation: FavoriteEntity) {
        favoriteDao.deleteFavoriteTranslation(translation)
    }

    suspend fun deleteFavoriteTranslations(translations: List<FavoriteEntity>) {
        favoriteDao.deleteFavoriteTranslations(translations)
    }

    suspend fun deleteAllFavoriteTranslations() {
        favoriteDao.deleteAllFavoriteTranslations()
    }

    suspend fun fetchAllFavoriteTranslations(): List<FavoriteEntity> {
        // Like the other fetch-all methods, this suspends until the DAO returns the full list.
        return favoriteDao.getAllFavoriteTranslation()
    }

    // Deletes items by ID and type
    suspend fun deleteFavoriteTranslationsById(translationId: Int, translationType: String) {
        // The id and the type are both forwarded, so how they are matched is set by the DAO query,
        // not here.
        favoriteDao.deleteFavoriteTranslationsById(translationId, translationType)
    }

    fun fetchSingleLiveFavoriteTranslation(): LiveData<FavoriteEntity> {
        return favoriteDao.getSingleLiveFavoriteTranslation()
    }

    fun fetchAllLiveFavoriteTranslation(): LiveData<List<FavoriteEntity>> {
        return favoriteDao.getAllLiveFavoriteTranslations()
    }

    // Recent Languages Entity

    suspend fun saveRecentLanguage(languagesEntity: LanguagesEntity) {
        // The entity is stored as given; any limit on how many recent languages are kept is not
        // applied here.
        recentLanguagesDao.insertRecentLanguage(languagesEntity)
    }

    suspend fun fetchAllRecentLanguages(): List<LanguagesEntity> {
        return recentLanguagesDao.getAllRecentLanguage()
    }

    suspend fun getRecentLanguagesByCategory(category: String): List<LanguagesEntity> {
        // The category string is passed unchanged, without trimming or case folding, so callers
        // must match the stored value exactly.
        return recentLanguagesDao.getRecentLanguagesByCategory(category)
    }

    fun fetchSingleLiveRecentLanguage(): LiveData<LanguagesEntity> {
        // Follows the same pattern as fetchSingleLiveTranslation, but reads from the
        // recent-languages DAO.
        return recentLanguagesDao.getSingleLiveRecentLanguage()
    }

    fun fetchAllLiveRecentLanguage(): LiveData<List<LanguagesEntity>> {
        return recentLanguagesDao.getAllLiveRecentLanguages()
    }
}
