package com.solvatro.speakandtranslate.voice.translator.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Reads text aloud with the platform TextToSpeech. Text played before the engine is ready is kept
 * and spoken once it is.
 */
class TTS(context: Context) : TextToSpeech.OnInitListener {

    private var isReady = false
    private var pendingText: String? = null
    private var pendingLangCode = "en"

    private val textToSpeech: TextToSpeech = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        isReady = status == TextToSpeech.SUCCESS
        val text = pendingText
        pendingText = null
        if (isReady && text != null) {
            play(text, pendingLangCode)
        }
    }

    /**
     * Speaks text in the language of langCode (a code such as "en" or "fr"), replacing whatever is
     * being spoken.
     */
    fun play(text: String, langCode: String = "en") {
        if (!isReady) {
            pendingText = text
            pendingLangCode = langCode
            return
        }
        textToSpeech.setLanguage(Locale.forLanguageTag(langCode))
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts_${System.currentTimeMillis()}")
    }

    fun stop() {
        pendingText = null
        textToSpeech.stop()
    }

    fun destroy() {
        stop()
        textToSpeech.shutdown()
    }
}
