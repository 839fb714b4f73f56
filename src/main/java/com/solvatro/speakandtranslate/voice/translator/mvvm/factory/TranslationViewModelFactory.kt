/*
 * Gives ViewModelProvider a TranslationViewModel built with the repository this factory was given;
 * a request for any other class throws IllegalArgumentException naming that class.
 */
package com.solvatro.speakandtranslate.voice.translator.mvvm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvatro.speakandtranslate.voice.translator.mvvm.repository.TranslationsRepository
import com.solvatro.speakandtranslate.voice.translator.mvvm.viewmodel.TranslationViewModel

/**
 * Creates TranslationViewModel with the app's repository.
 */
class TranslationViewModelFactory(private val repository: TranslationsRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(TranslationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TranslationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
