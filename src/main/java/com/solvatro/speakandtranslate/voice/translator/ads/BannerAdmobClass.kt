/*
 * Builds a fresh standard-size AdMob banner on each call and swaps the shimmer placeholder for it
 * only once loading succeeds. The listener holds the views passed in, so the outcome is applied
 * whenever the load finishes.
 */
package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobClass {

    /**
     * Loads a banner with unit id [adUnitId]. The shimmer shows while it loads; a loaded banner is
     * put into [adContainer], and a failed load hides the shimmer and the container.
     */
    fun loadBanner(
        activity: Activity,
        adUnitId: String,
        adContainer: ViewGroup,
        shimmer: ShimmerFrameLayout
    ) {
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()

        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                // Clearing first leaves exactly one banner if the same container is filled again
                // by a later call.
                adContainer.removeAllViews()
                adContainer.addView(adView)
                adContainer.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("BannerAdmobClass", "onAdFailedToLoad ${adError.code}: ${adError.message}")
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                adContainer.visibility = View.GONE
                // The AdView was never attached to any view, so it is destroyed here to release
                // it.
                adView.destroy()
            }
        })
        // The request carries no targeting, and the result arrives later through the listener
        // above.
        adView.loadAd(AdRequest.Builder().build())
    }
}
