package com.solvatro.speakandtranslate.voice.translator.fragments

/**
 * Refreshes the adapter from the main list with translationIds, then scrolls toward its end.
 */
fun MoreFragment.updateOldTranslationsView() {
    speakTranslatorAdapter?.setData(getAllSpeakTranslationsList, translationIds)
    binding.recView.smoothScrollToPosition(getAllSpeakTranslationsList.size)
    checkItemPlaceHolder()
}
