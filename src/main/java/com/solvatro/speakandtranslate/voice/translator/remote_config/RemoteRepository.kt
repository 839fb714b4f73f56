/*
 * Wraps a FirebaseRemoteConfig instance and exposes it unchanged through a read-only property.
 */
package com.solvatro.speakandtranslate.voice.translator.remote_config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository(private val remoteData: FirebaseRemoteConfig) {
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = remoteData

}
