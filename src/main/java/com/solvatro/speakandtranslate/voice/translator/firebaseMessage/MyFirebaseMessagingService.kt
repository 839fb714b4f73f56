/*
 * Turns each incoming push data message into a system notification that opens SplashActivity and
 * carries the message's title, body and image along as extras. onMessageReceived pulls the three
 * keys out of the data map and hands them to generateNotification. generateNotification builds the
 * launch PendingIntent, makes sure the channel exists on Android 8.0 and later, and posts the
 * notification. Every post uses notification id 0, so a newer message replaces the one already
 * shown.
 */
package com.solvatro.speakandtranslate.voice.translator.firebaseMessage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.views.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)

    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        // A missing "title" or "body" key is passed on as null, but toString() turns a missing
        // "image" key into the text "null".
        generateNotification(
            data["title"],
            data["body"],
            data["image"].toString()
        )
        Log.i("onReceive", "onReceive: service")
    }


    fun generateNotification(
        title: String?,
        message: String?,
        image: String
    ) {

        val intent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("title", title)
            putExtra("body", message)
            putExtra("image", image)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // replaced by those of the latest message.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext,
            "CHANNEL_ID"
        )
            .setSmallIcon(R.drawable.app_logo)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setSubText(message)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26, and creating a channel whose id already exists does not
        // reset what the user has changed, so repeating this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "CHANNEL_ID",
                    "CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        // The fixed id 0 means at most one of these notifications is visible at a time.
        notificationManager.notify(0, builder.build())
    }
}
