/*
 * Posts a system notification for every incoming FCM message. The title is the app name, and the
 * text comes from the message's notification payload. On API 26 and above it first registers a
 * high-importance channel named after the app, with lights and a vibration pattern; re-creating an
 * existing channel leaves it as it is. The notification id is fixed, so each new message replaces
 * the one before it.
 */
package com.solvatro.speakandtranslate.voice.translator.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.solvatro.speakandtranslate.voice.translator.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

class MyFirebaseInstanceIdService : FirebaseMessagingService () {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data: Map<String, String> = remoteMessage.data
        JSONObject(data)

        val channelId = getString(R.string.app_name)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The pattern alternates wait and vibrate times in milliseconds: start at once, vibrate
        // 1000, pause 500, vibrate 1000.
        val pattern =  longArrayOf(0, 1000, 500, 1000 )


        // Notification channels exist only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= 26) {

            val notificationChannel =  NotificationChannel(channelId, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.description = ""
            notificationChannel.enableLights(true)
            notificationChannel.vibrationPattern = pattern
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder =  NotificationCompat.Builder(this, channelId)

        // A data-only message has no notification payload, so it is shown with no text.
        notificationBuilder.setAutoCancel(true).setContentTitle(getString(R.string.app_name))
            .setContentText(remoteMessage.notification?.body).setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.finalappicon).setColor(Color.BLUE)

        val notification = notificationBuilder.build()

        // Using the same id every time means only the latest message stays in the shade.
        notificationManager.notify(0x3e8, notification)

    }
}
