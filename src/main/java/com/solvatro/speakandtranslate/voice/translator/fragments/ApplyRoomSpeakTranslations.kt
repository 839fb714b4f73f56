/*
 * Replaces the fragment's main translation list with the given one on the calling thread, then
 * posts view work to the main thread: favourites refresh, adapter update with translation ids,
 * scroll and placeholder check.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.os.Handler
import android.os.Looper
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity

fun MoreFragment.applyRoomSpeakTranslations(list: List<SpeakTranslatorEntity>) {
    getAllSpeakTranslationsList.clear()
    getAllSpeakTranslationsList.addAll(list)
    Handler(Looper.getMainLooper()).post {
        updateFavoriteList()
        speakTranslatorAdapter?.setData(getAllSpeakTranslationsList, getTranslationIds())
        binding.recView.smoothScrollToPosition(getAllSpeakTranslationsList.size)
        checkItemPlaceHolder()
    }
}

/**
 * A null observer value becomes an empty list, which clears the shown translations.
 */
internal fun roomObserverUpdate(fragment: MoreFragment, list: List<SpeakTranslatorEntity>?) =
    fragment.applyRoomSpeakTranslations(list.orEmpty())
