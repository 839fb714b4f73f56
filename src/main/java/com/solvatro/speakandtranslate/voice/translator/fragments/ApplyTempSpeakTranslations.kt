/*
 * Replaces the temporary translation list on the calling thread, then refreshes the adapter and
 * placeholder on the main thread, without the favourites, ids or scrolling used for the main list.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import android.os.Handler
import android.os.Looper
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity

fun MoreFragment.applyTempSpeakTranslations(list: List<SpeakTranslatorEntity>) {
    getAllSpeakTranslationsTempList.clear()
    getAllSpeakTranslationsTempList.addAll(list)
    Handler(Looper.getMainLooper()).post {
        speakTranslatorAdapter?.setData(getAllSpeakTranslationsTempList)
        checkItemPlaceHolder()
    }
}

internal fun tempObserverUpdate(fragment: MoreFragment, list: List<SpeakTranslatorEntity>?) =
    fragment.applyTempSpeakTranslations(list.orEmpty())
