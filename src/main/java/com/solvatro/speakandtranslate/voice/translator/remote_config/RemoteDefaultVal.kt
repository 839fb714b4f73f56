/*
 * Holds a JSON-mapped boolean flag, timer value and color string, each with a default.
 */
package com.solvatro.speakandtranslate.voice.translator.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @field:SerializedName("value") val value: Boolean = true,
    @SerializedName("ads_timer") val ads_timer: Int = 15,
    @SerializedName("adColor") val adColor: String = "#FF9800"

)
