/*
 * Runs the follow-up to a finished translation as a deferred action. It adds one to mainCount and
 * counterTranslation. When keepHistory is on, it stores a new entity through the host
 * BaseActivity's view model; otherwise it appends the entity to the temporary LiveData list. With
 * autoSpeak on, it then reads the translation aloud, and both factories at the end build this same
 * action.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity

internal class TranslationCompletedAction(
    private val fragment: MoreFragment,
    private val originalText: String,
    private val translation: String,
    private val inputCode: String,
    private val outputCode: String
) : () -> Unit {
    override fun invoke() {
        fragment.mainCount += 1
        fragment.counterTranslation++
        val keepHistory = fragment.sharedPreferenceHelper.keepHistory
        if (keepHistory) {
            val activity: BaseActivity? = fragment.activity as? BaseActivity
            // The entity gets id 0, the "speak_translation" tag, both language codes and a date
            // from BaseActivity.date(), so the host must be a BaseActivity.
            activity?.translationViewModel?.addSpeakTranslation(
                SpeakTranslatorEntity(
                    0,
                    originalText,
                    translation,
                    "speak_translation",
                    inputCode,
                    outputCode,
                    (fragment.activity as? BaseActivity)!!.date()
                )
            )
        } else {
            // The current value is copied so that a fresh list is assigned below; with no value
            // yet, the entry starts a new list.
            val currentList = fragment.getAllLiveSpeakTranslationsTemp.value?.toMutableList() ?: mutableListOf()
            currentList.add(
                SpeakTranslatorEntity(
                    0,
                    originalText,
                    translation,
                    "speak_translation",
                    inputCode,
                    outputCode,
                    (fragment.activity as? BaseActivity)!!.date()
                )
            )
            // Assigning a new list notifies the LiveData's observers, and this setter must be
            // called on the main thread.
            fragment.getAllLiveSpeakTranslationsTemp.value = currentList
        }
        if (fragment.sharedPreferenceHelper.autoSpeak) {
            val activity = fragment.activity as? BaseActivity
            if (activity != null) {
                // Without a target code, playback is skipped; this return only ends invoke,
                // because nothing else follows.
                val targetLangCode = activity.targetLangCode ?: return
                fragment.tts?.play(translation, targetLangCode)
            }
        }
    }
}

/**
 * originalText must be non-null, because the !! throws before the action is built.
 */
internal fun translationInterAdAction(
    fragment: MoreFragment,
    originalText: String?,
    translation: String,
    inputCode: String,
    outputCode: String
): () -> Unit = TranslationCompletedAction(fragment, originalText!!, translation, inputCode, outputCode)

internal fun translationInterCounterAction(
    fragment: MoreFragment,
    originalText: String?,
    translation: String,
    inputCode: String,
    outputCode: String
): () -> Unit = TranslationCompletedAction(fragment, originalText!!, translation, inputCode, outputCode)
