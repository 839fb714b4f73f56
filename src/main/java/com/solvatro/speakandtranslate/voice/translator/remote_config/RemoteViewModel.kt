/*
 * At creation, when the network is reachable, parses the remote-config JSON held by the repository
 * and constructs an OpenApp for the application if app_open.value is true.
 */
package com.solvatro.speakandtranslate.voice.translator.remote_config

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.OpenApp
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.google.gson.Gson

class  RemoteViewModel(application: Application, private val repository: RemoteRepository): AndroidViewModel(application)  {

    var mContext: Context = application.applicationContext

    var openAd: OpenApp? = null
        private set
 /**
  * Initializers run in declaration order, so mContext is set before this block; placed above it,
  * ads() would read an uninitialized mContext.
  */
 init {
    ads()
 }



    private fun ads() {

        if (Extensions.isNetworkAvailable(mContext)){
            val remoteConfig  = getRemoteConfig(mContext)
            // A null config or a null app_open is not equal to true, so either one skips the ad.
            if (remoteConfig?.app_open?.value == true){
                if (openAd == null){
                    // The cast throws ClassCastException unless mContext is a MyApplication.
                    OpenApp(mContext as MyApplication)
                }
            }
        }

    }



    fun getRemoteConfig(context: Context): RemoteConfig? {

        return Gson().fromJson(
            repository.firebaseRemoteConfig
                .getString(context.getString(R.string.remote_topic)),
            RemoteConfig::class.java
        )

    }
}
