/*
 * Refreshes the adapter, scroll position and placeholder from the already loaded main list; it
 * posts nothing, so callers must already be on the main thread.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

fun MoreFragment.updateOldTranslationsView() {
    speakTranslatorAdapter?.setData(getAllSpeakTranslationsList, getTranslationIds())
    binding.recView.smoothScrollToPosition(getAllSpeakTranslationsList.size)
    checkItemPlaceHolder()
}

internal fun fetchOldTranslationsOnMain(fragment: MoreFragment) = fragment.updateOldTranslationsView()
