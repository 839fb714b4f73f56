package com.solvatro.speakandtranslate.voice.translator.firebaseMessage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {
            // Uses the same preferences file and private mode as getPref(), so whatever is
            // written here can be read through that helper.
            val editor = context?.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)?.edit()
            try {
                editor?.putString("Title", extras.getString("title"))
                editor?.putString("Body", extras.getString("body"))
                // A missing "image" extra is stored as an empty string (no picture).
                editor?.putString("NotificationImage", extras.getString("image", ""))
                editor?.putBoolean("Notification", true)
                editor?.putBoolean("isOpenNotification", true)
                editor?.apply()

                Log.e("Notification", "onReceive: notification received")
            } catch (e: Exception) {
            }
        }

    }

    companion object {
        fun Context.getPref(): SharedPreferences {

            // The name must stay identical to the one written in onReceive, or the stored
            // notification keys will not be found.
            return getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)

        }
    }
}
