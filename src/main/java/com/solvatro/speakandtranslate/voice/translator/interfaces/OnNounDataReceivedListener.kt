/*
 * Callback through which lookup results are handed to whatever displays noun entries.
 */
package com.solvatro.speakandtranslate.voice.translator.interfaces

import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem

interface OnNounDataReceivedListener {

    fun onNounDataReceived(dataList: List<DictionaryModelItem>)
}
