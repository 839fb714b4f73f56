/*
 * Reads a JSON settings blob from Firebase Remote Config and turns it into a RemoteConfig with
 * Gson. init takes the shared instance, sets the fetch interval and registers a default under the
 * key named by R.string.remote_topic. getSplashRemoteConfig runs init, then fetchAndActivate, and
 * once that succeeds it parses the value through getRemoteConfig.
 */
package com.solvatro.speakandtranslate.voice.translator.remote_config

import android.app.Activity
import android.content.Context
import android.util.Log
import com.solvatro.speakandtranslate.voice.translator.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteClient {
    private lateinit var remoteConfig:FirebaseRemoteConfig
    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // An 11-second minimum fetch interval: a fetch within 11 seconds of the last
        // successful one is served from the cache instead of the server.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(11)
                .build()
        )
        // The default is the JSON of a fresh RemoteConfig, so before any fetch lands, parsing this
        // key gives back RemoteConfig's own default values.
        remoteConfig.setDefaultsAsync(mapOf(context.getString(R.string.remote_topic) to Gson().toJson(RemoteConfig())))
        return remoteConfig
    }

    fun getSplashRemoteConfig(
        context: Activity, listener: (RemoteConfig) -> Unit
    ) {
       val remoteConfig = init(context)
        // Passing the Activity ties the callback to its lifecycle, so it is dropped once the
        // Activity stops; a failed fetch never calls listener.
        remoteConfig.fetchAndActivate().addOnCompleteListener(context) {
            if (it.isSuccessful) {
                listener(getRemoteConfig(context, remoteConfig))
            }
        }
    }

    fun getRemoteConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): RemoteConfig {
        val configData = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
        Log.e(
            "TAG",
            "getRemoteConfig\n$configData"
        )
        return Gson().fromJson(
            configData,
            RemoteConfig::class.java
        )
    }

}
