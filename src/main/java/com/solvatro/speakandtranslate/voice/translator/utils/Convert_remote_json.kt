/*
 * Builds a fresh RemoteConfig and passes it to the callback as pretty-printed Gson JSON, but only
 * when RemoteConfig carries ConvertToJsonOnStart; otherwise the callback never runs.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import android.content.Context
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteConfig
import com.google.gson.GsonBuilder

fun Context.returnJsonFromPojo(result: (json: String) -> Unit) {
    if (RemoteConfig::class.java.isAnnotationPresent(ConvertToJsonOnStart::class.java)) {
        val pojoRemote = RemoteConfig()
        val gson = GsonBuilder().setPrettyPrinting().create()
        result(gson.toJson(pojoRemote))
    }
}
