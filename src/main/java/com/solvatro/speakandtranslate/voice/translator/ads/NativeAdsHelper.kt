package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions

class NativeAdsHelper(private val activity: Activity) {

    /**
     * Loads the native ad with unit id [nativeAdTxt]. The shimmer shows while it loads. A loaded ad
     * is inflated from [layoutId] into [adFrame]; a failed load hides the shimmer and the frame.
     */
    fun setNativeAd(
        splashShimmer: ShimmerFrameLayout,
        adFrame: FrameLayout,
        layoutId: Int,
        nativeAdTxt: String
    ) {
        // A purchased user gets no ads: the ad space is hidden without a request.
        if (Extensions.isAlreadyPurchased(activity)) {
            hideAdSpace(splashShimmer, adFrame)
            return
        }
        splashShimmer.visibility = View.VISIBLE
        splashShimmer.startShimmer()

        AdLoader.Builder(activity, nativeAdTxt)
            .forNativeAd { nativeAd ->
                // The screen may be gone by the time the ad arrives.
                if (activity.isFinishing || activity.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                val adView = activity.layoutInflater.inflate(layoutId, adFrame, false)
                (adView as? NativeAdView)?.setNativeAd(nativeAd)
                adFrame.removeAllViews()
                adFrame.addView(adView)
                splashShimmer.stopShimmer()
                splashShimmer.visibility = View.GONE
                adFrame.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("NativeAdsHelper", "onAdFailedToLoad ${adError.code}: ${adError.message}")
                    hideAdSpace(splashShimmer, adFrame)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun hideAdSpace(splashShimmer: ShimmerFrameLayout, adFrame: FrameLayout) {
        splashShimmer.stopShimmer()
        splashShimmer.visibility = View.GONE
        adFrame.visibility = View.GONE
    }
}
