/*
 * Banner ad listener that only logs: the error message when loading fails, and a fixed marker
 * after the default onAdLoaded handling when it succeeds.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class InlineBannerAdListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Handle the failure by adding debugging log lines.
        Log.d("BannerMessage", adError.message)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("BannerMessage","adErrorSucces")
    }
}
