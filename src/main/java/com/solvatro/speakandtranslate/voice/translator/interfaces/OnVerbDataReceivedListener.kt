/*
 * Callback through which lookup results reach the verb view; VerbFragment implements it.
 */
package com.solvatro.speakandtranslate.voice.translator.interfaces

import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem

interface OnVerbDataReceivedListener {
    fun onVerbDataReceived(dataList: List<DictionaryModelItem>)
}
