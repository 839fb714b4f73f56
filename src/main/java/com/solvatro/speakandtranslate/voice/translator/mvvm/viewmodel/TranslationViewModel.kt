package com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvatro.speakandtranslate.voice.translator.mvvm.repository.TranslationsRepository
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.FavoriteEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.LanguagesEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.TranslationEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Writes are fire-and-forget. They run one at a time on an IO thread, in the order they were
 * asked for, so "delete all, then add" leaves the new row in place. Reads return the rows directly
 * and must be called from a coroutine off the main thread.
 */
class TranslationViewModel(private val repository: TranslationsRepository) : ViewModel() {

    @OptIn(ExperimentalCoroutinesApi::class)
    private val writeDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * NonCancellable lets a write asked for just before the screen closes (a language picked,
     * then finish()) still reach the database after this ViewModel is cleared.
     */
    private fun write(block: suspend () -> Unit) {
        viewModelScope.launch(writeDispatcher + NonCancellable) { block() }
    }

    // TranslationEntity

    fun addTranslation(translationEntity: TranslationEntity) =
        write { repository.saveTranslation(translationEntity) }

    fun deleteSingleTranslation(translationEntity: TranslationEntity) =
        write { repository.deleteTranslation(translationEntity) }

    fun deleteAllTranslations() = write { repository.deleteAllTranslations() }

    suspend fun getAllTranslation(): List<TranslationEntity> = repository.fetchAllTranslations()

    fun getAllLiveTranslations(): LiveData<List<TranslationEntity>> =
        repository.fetchAllLiveTranslation()

    /** One LiveData per model, so an observer added to it can be removed again. */
    @get:JvmName("allLiveTranslationsLiveData")
    val allLiveTranslations: LiveData<List<TranslationEntity>> by lazy { getAllLiveTranslations() }

    // SpeakTranslatorEntity

    fun addSpeakTranslation(speakTranslatorEntity: SpeakTranslatorEntity) =
        write { repository.saveSpeakTranslation(speakTranslatorEntity) }

    fun deleteSingleSpeakTranslation(speakTranslatorEntity: SpeakTranslatorEntity) =
        write { repository.deleteSpeakTranslation(speakTranslatorEntity) }

    fun deleteAllSpeakTranslations() = write { repository.deleteAllSpeakTranslations() }

    suspend fun getAllSpeakTranslation(): List<SpeakTranslatorEntity> =
        repository.fetchAllSpeakTranslations()

    /**
     * Also read as the property allLiveSpeakTranslations, which keeps one LiveData per model so an
     * observer added to it can be removed again; the property's JVM getter is renamed so the two do
     * not clash.
     */
    fun getAllLiveSpeakTranslations(): LiveData<List<SpeakTranslatorEntity>> =
        repository.fetchAllLiveSpeakTranslation()

    @get:JvmName("allLiveSpeakTranslationsLiveData")
    val allLiveSpeakTranslations: LiveData<List<SpeakTranslatorEntity>> by lazy {
        getAllLiveSpeakTranslations()
    }

    // FavoriteEntity

    fun addFavoriteTranslation(favoriteEntity: FavoriteEntity) =
        write { repository.saveFavoriteTranslation(favoriteEntity) }

    fun deleteSingleFavoriteTranslation(favoriteEntity: FavoriteEntity) =
        write { repository.deleteFavoriteTranslation(favoriteEntity) }

    fun deleteAllFavoriteTranslations() = write { repository.deleteAllFavoriteTranslations() }

    fun deleteFavoriteTranslationsById(translationId: Int, translationType: String) =
        write { repository.deleteFavoriteTranslationsById(translationId, translationType) }

    suspend fun getAllFavoriteTranslation(): List<FavoriteEntity> =
        repository.fetchAllFavoriteTranslations()

    /**
     * Also read as the property allLiveFavoriteTranslations, one LiveData per model.
     */
    fun getAllLiveFavoriteTranslations(): LiveData<List<FavoriteEntity>> =
        repository.fetchAllLiveFavoriteTranslation()

    @get:JvmName("allLiveFavoriteTranslationsLiveData")
    val allLiveFavoriteTranslations: LiveData<List<FavoriteEntity>> by lazy {
        getAllLiveFavoriteTranslations()
    }

    // LanguagesEntity

    fun addRecentLanguage(languagesEntity: LanguagesEntity) =
        write { repository.saveRecentLanguage(languagesEntity) }

    suspend fun getRecentLanguagesByCategory(category: String): List<LanguagesEntity> =
        repository.getRecentLanguagesByCategory(category)
}
