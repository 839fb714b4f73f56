package com.solvatro.speakandtranslate.voice.translator.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One preferences file shared by every screen. Each instance reads and writes the same file.
 */
class SharedPreferenceHelper(context: Context) {

    companion object {
        const val PREF_NAME = "translator_prefs"
        const val KEY_KEEP_HISTORY = "keepHistory"
        const val KEY_AUTO_SPEAK = "autoSpeak"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String? {
        return preferences.getString(key, defValue)
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * Whether translations are stored in the database; on until the user turns it off. Callers use
     * both the property and getKeepHistory() / setKeepHistory(), so the property's JVM accessors
     * are renamed to keep the two apart.
     */
    @get:JvmName("keepHistoryValue")
    @set:JvmName("keepHistoryValue")
    var keepHistory: Boolean
        get() = getBoolean(KEY_KEEP_HISTORY, true)
        set(value) = putBoolean(KEY_KEEP_HISTORY, value)

    fun getKeepHistory(): Boolean = keepHistory

    fun setKeepHistory(keepHistory: Boolean) {
        this.keepHistory = keepHistory
    }

    /**
     * Whether a new translation is read aloud; on until the user turns it off.
     */
    @get:JvmName("autoSpeakValue")
    @set:JvmName("autoSpeakValue")
    var autoSpeak: Boolean
        get() = getBoolean(KEY_AUTO_SPEAK, true)
        set(value) = putBoolean(KEY_AUTO_SPEAK, value)

    fun getAutoSpeak(): Boolean = autoSpeak

    fun setAutoSpeak(autoSpeak: Boolean) {
        this.autoSpeak = autoSpeak
    }
}
