/*
 * Singleton no-op callback: invoking it does nothing, for callers that need a () -> Unit.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

object SplashInterstitialAction : () -> Unit {
    override fun invoke() {}
}
