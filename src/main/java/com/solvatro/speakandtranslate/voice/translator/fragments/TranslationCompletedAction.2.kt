package com.solvatro.speakandtranslate.voice.translator.fragments

import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.utils.TTS

/**
 * Callback run when a translation finishes. It bumps both counters, records the text pair, and may
 * speak the translation.
 */
class TranslationCompletedAction(private val fragment: MoreFragment, private val originalText: String, private val translation: String, val inputCode: String, val outputCode: String) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            mainCount += 1
            counterTranslation += 1
        }
        // With history kept, the entry goes through the view model with id 0. Otherwise it lives
        // only in the fragment's temporary LiveData list.
        if (fragment.sharedPreferenceHelper.keepHistory == true) {
            (fragment.activity as? BaseActivity)?.translationViewModel?.addSpeakTranslation(
                SpeakTranslatorEntity(
                    id = 0,
                    originalText = originalText,
                    translatedText = translation,
                    type = "speak_translation",
                    inputLanguageCode = inputCode,  // Save input language code
                    outputLanguageCode = outputCode,  // Save output language code
                    date = (fragment.activity as? BaseActivity)!!.date()
                )
            )
        } else {

            // Copies into a new list and reassigns it so observers receive a changed value. A null
            // value starts a fresh list.
            val updatedList = fragment.getAllLiveSpeakTranslationsTemp.value?.toMutableList() ?: mutableListOf()
            updatedList.add(SpeakTranslatorEntity(
                id = 0,
                originalText = originalText,
                translatedText = translation,
                type = "speak_translation",
                inputLanguageCode = inputCode,  // Save input language code
                outputLanguageCode = outputCode,  // Save output language code
                date = (fragment.activity as? BaseActivity)!!.date()
            ))

            fragment.getAllLiveSpeakTranslationsTemp.value = updatedList
        }
        if (fragment.sharedPreferenceHelper.autoSpeak == true) {
            // Speaks in the activity's target language, not outputCode. Nothing plays if the
            // activity isn't a BaseActivity or has no target code.
            val code = (fragment.activity as? BaseActivity)?.targetLangCode
            if (code != null) {
                fragment.tts?.play(translation, code)
            }
        }
    }
}
