/*
 * Counts seconds on a repeating coroutine ticker that posts main-thread work on each tick. That
 * work preloads an interstitial ad a few ticks before a configured tick, then opens the shared
 * Extensions.openDoorForAds flag; cancelTimer closes the flag and stops the ticker.
 */
package com.solvatro.speakandtranslate.voice.translator.utils

import android.app.Activity
import android.util.Log
import com.solvatro.speakandtranslate.voice.translator.ads.MainInterstitialClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdsTimer(
    val activity: Activity
) {
    /**
     * The supervisor job keeps one failed child coroutine from cancelling the scope's other
     * children.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)


    private var count = 1
    private val timer = startCoroutineTimer(1000, 1000){

        scope.launch(Dispatchers.Main){
            Log.d("adsTimer", "AdCounter - tick${count++}")

            // Example: with mainInterstitialTime 20, count reaches 13 on the twelfth tick, loading
            // the ad seven ticks before the flag opens at 20; the equality checks fire once per
            // pass.
            if (count == Extensions.mainInterstitialTime - 7 && !Extensions.isAlreadyPurchased(activity) && Extensions.mainInterstitialAvailable){
                MainInterstitialClass.getInstance().loadInterstitialAd(activity)
            }


            if (count == Extensions.mainInterstitialTime){
                Extensions.openDoorForAds = true
            }

        }
    }

    fun startTimer(){
        timer.start()
    }

    fun cancelTimer(){
        Extensions.openDoorForAds = false
        count = 0
        timer.cancel()
    }


    /**
     * Waits delayMillis, then repeats the action every repeatMillis until cancelled, or runs it
     * once when repeatMillis is not positive.
     */
    private fun startCoroutineTimer(delayMillis: Long = 0, repeatMillis: Long = 0, action: () -> Unit) =
        scope.launch(Dispatchers.IO) {
            delay(delayMillis)
            if (repeatMillis > 0) {
                while (true) {
                    action()
                    delay(repeatMillis)
                }
            } else {
                action()
            }
        }

}
