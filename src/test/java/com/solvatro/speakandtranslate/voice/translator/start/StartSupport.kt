package com.solvatro.speakandtranslate.voice.translator.start

import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Room's multi-instance invalidation (MyRoomDatabase) binds to its service when the database
 * opens; Robolectric answers a bind with no service unless told, so it is given the real one.
 */
fun serveRoomInvalidation() {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MultiInstanceInvalidationService::class.java),
        service.onBind(Intent(app, MultiInstanceInvalidationService::class.java))
    )
}
