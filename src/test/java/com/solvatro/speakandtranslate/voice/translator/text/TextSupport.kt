package com.solvatro.speakandtranslate.voice.translator.text

import android.content.ComponentName
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationService
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import kotlin.concurrent.thread

/** The app's database; the same instance lives on across tests, so each test starts by emptying it. */
val database: MyRoomDatabase get() = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication())

/** Runs a Room call off the main thread, as Room requires, and returns its answer. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}

/**
 * Empties the app's database. Room's multi-instance invalidation (MyRoomDatabase) binds to its
 * service; Robolectric answers a bind with no service unless told, so it is given the real one.
 */
fun clearDatabase() {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MultiInstanceInvalidationService::class.java),
        service.onBind(Intent(app, MultiInstanceInvalidationService::class.java))
    )
    offMain { database.clearAllTables() }
}

fun prefs() = SharedPreferenceHelper(RuntimeEnvironment.getApplication())

/** Stores the main translator's language pair under the keys BaseActivity reads. */
fun setPair(sourceCode: String, sourceName: String, targetCode: String, targetName: String) = prefs().run {
    putString("InputCode", sourceCode)
    putString("name1", sourceName)
    putString("outputCode", targetCode)
    putString("name2", targetName)
}

/** The platform reports the newest TextToSpeech engine ready, as a device does once it is bound. */
fun speechEngineReady(): ShadowTextToSpeech {
    val shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    shadow.onInitListener.onInit(TextToSpeech.SUCCESS)
    return shadow
}

/** A view of the list's row at [position], once the list has laid it out. */
fun RecyclerView.row(position: Int, id: Int): View {
    ShadowLooper.idleMainLooper()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}
