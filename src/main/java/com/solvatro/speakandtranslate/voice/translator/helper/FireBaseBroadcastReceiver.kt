/*
 * On each broadcast, records in `SharedPref` whether an extra named "body" arrived with non-empty
 * text, and saves its title, body and image strings. The flag is set false first, so a broadcast
 * without a body clears it but leaves previously saved text in place.
 */
package com.solvatro.speakandtranslate.voice.translator.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solvatro.speakandtranslate.voice.translator.notification
import com.solvatro.speakandtranslate.voice.translator.notificationBody
import com.solvatro.speakandtranslate.voice.translator.notificationImage
import com.solvatro.speakandtranslate.voice.translator.notificationTitle

class FireBaseBroadcastReceiver : BroadcastReceiver () {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {


        val prf = if (context != null) {
            SharedPref(context)
        } else {
            null
        }
        prf?.putBoolean(notification,  false)

        var bundle: Bundle? =  null

        if (intent != null) {
            bundle  =  intent.extras
        }


        if (bundle != null && bundle.getString("body") != null) {

            if (bundle.getString("body")!!.length > 0) {
                prf?.putBoolean(notification,  true)
                // `toString()` on a missing extra stores the literal text "null" rather than a
                // null value.
                prf?.putString(notificationTitle,  bundle.getString("title").toString())
                prf?.putString(notificationBody,  bundle.getString("body").toString())
                prf?.putString(notificationImage,  bundle.getString("image").toString())
            }
        }



    }

}
