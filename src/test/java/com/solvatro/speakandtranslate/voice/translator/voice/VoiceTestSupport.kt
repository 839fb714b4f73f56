package com.solvatro.speakandtranslate.voice.translator.voice

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.entities.SpeakTranslatorEntity
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import kotlin.concurrent.thread

/** English -> Spanish (the pair the translation stand-in knows), mic granted, empty tables. */
fun prepareVoice(keepHistory: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    SharedPreferenceHelper(app).apply {
        putString("InputCode", "en")
        putString("name1", "English")
        putString("outputCode", "es")
        putString("name2", "Spanish")
        this.keepHistory = keepHistory
        autoSpeak = true
    }
    serveRoomInvalidation()
    // The database singleton outlives a test; start each one with empty tables.
    thread { MyRoomDatabase.getInstance(app).clearAllTables() }.join()
}

/** The speak_translator_table rows, read off the main thread as Room requires. */
fun speakRows(): List<SpeakTranslatorEntity> {
    var rows = emptyList<SpeakTranslatorEntity>()
    thread {
        rows = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication())
            .speakTranslationDao().getAllSpeakTranslation()
    }.join()
    return rows
}

/** The latest speech recognizer hears [text]. */
fun hear(text: String) {
    val results = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }
    shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
}


/** The shown row of [list] whose TextView [textId] reads [text]. */
fun rowWith(list: RecyclerView, textId: Int, text: String): View =
    list.children.first { it.findViewById<TextView>(textId)?.text?.toString() == text }
