/*
 * Holds one RemoteDefaultVal for each remote configuration key. Each Gson @SerializedName string
 * matches its property name, so every JSON key maps onto one property. Every property except
 * adColor defaults to RemoteDefaultVal(true, 15). Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, which Gson uses when one is present, so
 * keys missing from the parsed JSON keep these defaults. Most properties are var and can be
 * reassigned after parsing, but app_id, interstitial_main and adColor are val.
 */
package com.solvatro.speakandtranslate.voice.translator.remote_config

import com.solvatro.speakandtranslate.voice.translator.utils.ConvertToJsonOnStart
import com.google.gson.annotations.SerializedName

/**
 * Any new property must also get a default value. Without one, Kotlin stops generating the
 * no-argument constructor, and keys missing from the JSON are no longer filled from the defaults.
 * The val properties such as app_id can only be changed through the data class's generated
 * copy(...), which returns a new RemoteConfig.
 */
@ConvertToJsonOnStart
data class RemoteConfig(
    @SerializedName("app_id") val app_id: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("app_open") var app_open: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("banner_splash") var banner_splash: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_live_translator") var native_live_translator: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("interstitial_main") val interstitial_main: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("interstitial_splash") var interstitial_splash: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_language_selection_screen") var native_language_selection_screen: RemoteDefaultVal =
        RemoteDefaultVal(true, 15),
    @SerializedName("native_splash") var native_splash: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("is_native_index_enabled") var is_native_index_enabled: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_index_screen") var native_index_screen: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_notification_screen") var native_notification_screen: RemoteDefaultVal =
        RemoteDefaultVal(true, 15),
    @SerializedName("native_setting_screen") var native_setting_screen: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_phrase_book") var native_phrase_book: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_conversation") var native_conversation: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_text_translator") var native_text_translator: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_dictionary") var native_dictionary: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_result") var native_result: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_favourite") var native_favourite: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("native_exit") var native_exit: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("is_interstitial_enabled") var is_interstitial_enabled: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("interstitial_time") var interstitial_time: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    @SerializedName("splash_app_open") var splash_app_open: RemoteDefaultVal = RemoteDefaultVal(true, 15),
    // Only the colour is given; the other fields keep RemoteDefaultVal's own defaults
    @SerializedName("adColor") val adColor: RemoteDefaultVal = RemoteDefaultVal(adColor = "#FF9800"),
)
