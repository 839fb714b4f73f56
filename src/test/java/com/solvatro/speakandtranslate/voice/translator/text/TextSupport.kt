package com.solvatro.speakandtranslate.voice.translator.text

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvatro.speakandtranslate.voice.translator.roomdatabase.MyRoomDatabase
import com.solvatro.speakandtranslate.voice.translator.serveRoomInvalidation
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlin.concurrent.thread

/** The app's database; the same instance lives on across tests, so each test starts by emptying it. */
val database: MyRoomDatabase get() = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication())

/** Runs a Room call off the main thread, as Room requires, and returns its answer. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}

/** Empties the app's database, with Room's invalidation service served. */
fun clearDatabase() {
    serveRoomInvalidation()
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


/** A view of the list's row at [position], once the list has laid it out. */
fun RecyclerView.row(position: Int, id: Int): View {
    ShadowLooper.idleMainLooper()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}
