/*
 * Retrofit interface: getDefinitions puts the word into the entries/en path and suspends until the
 * parsed entry list arrives.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import com.solvatro.speakandtranslate.voice.translator.models.DictionaryModelItem
import retrofit2.http.GET
import retrofit2.http.Path

interface DictionaryApi {
    @GET("entries/en/{word}")
    suspend fun getDefinitions(@Path("word") word: String): List<DictionaryModelItem>
}
