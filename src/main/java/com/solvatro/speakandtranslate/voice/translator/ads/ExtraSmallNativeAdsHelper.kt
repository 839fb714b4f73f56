package com.solvatro.speakandtranslate.voice.translator.ads

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

class ExtraSmallNativeAdsHelper(private val activity: Activity) {

    /**
     * The extra-small native ad (layout R.layout.extra_small_native): loaded and shown the same way
     * as NativeAdsHelper.setNativeAd, with the unit id first.
     */
    fun setNativeAdSmall(
        nativeAdTxt: String,
        splashShimmer: ShimmerFrameLayout,
        adFrame: FrameLayout,
        layoutId: Int
    ) {
        NativeAdsHelper(activity).setNativeAd(splashShimmer, adFrame, layoutId, nativeAdTxt)
    }
}
