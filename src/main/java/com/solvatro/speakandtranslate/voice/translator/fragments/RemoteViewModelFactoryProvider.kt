package com.solvatro.speakandtranslate.voice.translator.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Opt-in is required because getKoinScope is marked KoinInternalApi.
 */
@OptIn(KoinInternalApi::class)
class RemoteViewModelFactoryProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Builds a new factory for RemoteViewModel on every call,
     * resolving dependencies from the fragment's Koin scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return KoinViewModelFactory(
            RemoteViewModel::class,
            fragment.getKoinScope(),
            qualifier,
            parameters,
        )
    }
}
