package com.solvatro.speakandtranslate.voice.translator.utils

import android.app.Activity
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Asks the translation web service for a translation. The base address comes from the system
 * property "translation.base.url". The result is delivered on the main thread, so a listener set
 * right after runTranslation still receives it.
 */
class TranslationHelper(private val activity: Activity) {

    @set:JvmName("setTranslationCompleteProperty")
    var translationComplete: TranslationComplete? = null

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    fun setTranslationComplete(listener: TranslationComplete) {
        translationComplete = listener
    }

    fun runTranslation(text: String, outputCode: String, inputCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            var translation = ""
            var language = ""
            var error: String? = null
            try {
                val baseUrl = System.getProperty("translation.base.url", "https://translate.googleapis.com")
                val url = URL(
                    "$baseUrl/translate_a/single?client=gtx&sl=$inputCode&tl=$outputCode&dt=t&q=" +
                            URLEncoder.encode(text, "UTF-8")
                )
                val connection = url.openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw Exception("HTTP ${connection.responseCode}")
                    }
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    // Answer: [[["<translated>","<original>",...],...],null,"<source language>"]
                    val jsonArray = JSONArray(body)
                    val sentences = jsonArray.getJSONArray(0)
                    val builder = StringBuilder()
                    for (i in 0 until sentences.length()) {
                        builder.append(sentences.getJSONArray(i).getString(0))
                    }
                    translation = builder.toString()
                    language = jsonArray.getString(2)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                error = e.message ?: e.toString()
            }
            withContext(Dispatchers.Main) {
                // On failure the listener still gets an empty translation, so callers close their
                // wait dialogs.
                if (error != null) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                }
                translationComplete?.translationCompleted(translation, language)
            }
        }
    }
}
