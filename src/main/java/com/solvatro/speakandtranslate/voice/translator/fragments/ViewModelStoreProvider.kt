/*
 * Resolves the ViewModelStore lazily, calling the owner producer anew on each invocation.
 */
package com.solvatro.speakandtranslate.voice.translator.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
