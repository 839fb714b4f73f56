/*
 * Shows a splash screen whose start button appears after a delay, or sooner when remote config or
 * purchase status says there is nothing to wait for, while in-app purchase listeners and splash
 * ads are set up in parallel. onCreate posts the delayed reveal, initPremium registers a listener
 * that writes subscription status, and initRemote fetches splash config that chooses which ads to
 * load and sets shared ad flags. The handler and myRunnable are shared with the config callback so
 * the reveal can be cancelled or run early. Tapping start optionally shows a splash interstitial,
 * then navigateToMain picks the next screen.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.dalrodex.iap.DataWrappers
import com.dalrodex.iap.IapConnector
import com.dalrodex.iap.SubscriptionServiceListener
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.MyApplication
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.ads.BannerAdmobClass
import com.solvatro.speakandtranslate.voice.translator.ads.MainInterstitialClass
import com.solvatro.speakandtranslate.voice.translator.ads.NativeAdsHelper
import com.solvatro.speakandtranslate.voice.translator.ads.OpenApp
import com.solvatro.speakandtranslate.voice.translator.ads.SplashInterstitialAds
import com.solvatro.speakandtranslate.voice.translator.ads.SplashOpenApp
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySplashBinding
import com.solvatro.speakandtranslate.voice.translator.firebaseMessage.FireBaseBroadcastReceiver
import com.solvatro.speakandtranslate.voice.translator.remote_config.RemoteClient
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beGone
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.beVisible
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isAlreadyPurchased
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.isNetworkAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.adStrategy
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.mainInterstitialAvailable
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.mainInterstitialTime
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.openDoorForAds
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.showSplashInterstitial
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.updateSubscriptionStatus
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper
import com.solvatro.speakandtranslate.voice.translator.utils.returnJsonFromPojo
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : BaseActivity() {

    /**
     * Holds the purchase connector created in initPremium, so its listener is reachable from this
     * activity.
     */
    private var iapConnector: IapConnector? = null
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Bound to the main looper, so the delayed reveal changes views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var remoteFlag = false
    /**
     * Assigned only when remote config has interstitials disabled and splash app-open enabled; its
     * callback navigates onward.
     */
    private var splashOpenApp: SplashOpenApp? = null
    /**
     * Assigned only on the online path in onCreate; reading it while unassigned throws
     * UninitializedPropertyAccessException, which is why the purchased check tests isInitialized
     * first.
     */
    private lateinit var myRunnable: Runnable

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        sharedPreferenceHelper = SharedPreferenceHelper(this)

        sharedPreferenceHelper.putBoolean("checkNotification", true)

        // Cleared on each splash start; the start tap sets it back to true before any splash
        // interstitial or navigation.
        OpenApp.showingAd = false

        // The messaging token is only logged on success; failures are ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("onCreateds", "onCreate: ${task.result}")
            }
        }

        // The interstitial flag comes from the config cached in remoteViewModel, not from the
        // fetch in initRemote; when true, navigation runs from the interstitial's callback,
        // otherwise at once.
        binding.btnStart.safeClickListener {
            OpenApp.showingAd = true

            val isInterstitialAds =
                remoteViewModel.getRemoteConfig(this)?.is_interstitial_enabled?.value == true

            if (isInterstitialAds) {
                showSplashInterstitial(this, remoteViewModel) {
                    navigateToMain()
                }
            } else {
                navigateToMain()
            }
        }

        // Online, the button stays hidden behind the progress bar for 7000 ms unless initRemote,
        // showBannerAd or the purchased check below reveals it sooner; offline it shows
        // immediately.
        if (isNetworkAvailable(this)) {
            myRunnable = Runnable {
                binding.progressSplash.visibility = View.INVISIBLE
                binding.btnStart.visibility = View.VISIBLE
                binding.btnStart.startAnimation(
                    AnimationUtils.loadAnimation(
                        this, R.anim.fade_in
                    )

                )
            }
            handler.postDelayed(myRunnable, 7000) // 7-second delay for button appearance
        } else {
            binding.progressSplash.visibility = View.INVISIBLE
            binding.btnStart.beVisible()
        }

        /**** INITIALIZE IN-APP PURCHASES ****/
        initPremium()

        /**** CHECK AND SHOW ADS BASED ON REMOTE CONFIG ****/
        initRemote()

        returnJsonFromPojo { json ->
            Log.d("timera", "onCreate: $json")
        }

        /**** IF USER ALREADY PURCHASED PREMIUM ****/
        if (isAlreadyPurchased(this)) {
            // Purchased users skip ads: the native container is hidden, the pending reveal is
            // cancelled and the button shown at once.
            binding.include.root.visibility = View.INVISIBLE
            if (::myRunnable.isInitialized) {
                handler.removeCallbacks(myRunnable)
            }
            binding.progressSplash.beGone()
            binding.btnStart.beVisible()
        }

        // Stops any app-wide ads timer still running and clears the reference, so later code sees
        // no timer.
        if (MyApplication.adsTimer != null) {
            MyApplication.adsTimer?.cancelTimer()
            MyApplication.adsTimer = null
        }
    }

    private fun displayNative() {
        // The container is made visible before loading, so the shimmer placeholder shows until
        // NativeAdsHelper fills the ad view with the small native layout.
        binding.include.root.beVisible()
        NativeAdsHelper(this).setNativeAd(
            binding.include.splashShimmer,
            binding.include.nativeAdContainerView,
            R.layout.small_native_ad,
            resources.getString(R.string.native_splash)
        )
    }

    private fun initPremium() {
        val mainProductIds = listOf("lifetime")
        val inAppProductIds = listOf("sku_weekly", "sku_removeads_usepremiumfeatures", "sku_yearly")
        val subsProductIds = listOf("sku_weekly", "sku_removeads_usepremiumfeatures", "sku_yearly")

        // The same three ids are passed as both consumable and subscription keys.
        iapConnector = IapConnector(
            context = this,
            consumableKeys = inAppProductIds,
            subscriptionKeys = subsProductIds,
            key = "YOUR_PLAY_LICENSE_KEY",
            enableLogging = true
        )

        iapConnector?.addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("INAPPP", "onSubscriptionRestored: -> $purchaseInfo")

                // A restored subscription marks the user as purchased, which later sends
                // navigateToMain to MainActivity.
                updateSubscriptionStatus(this@SplashActivity, true)
                Log.e(
                    "GoogleBillingService",
                    "onSubscriptionRestored: Is Subscription -> ${
                        isAlreadyPurchased(
                            this@SplashActivity
                        )
                    }"
                )
            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e("INAPPP", "onSubscriptionPurchased: Purchased -> ${purchaseInfo.sku}")
            }

            override fun onEmptyPurchasedList() {
                Log.e("INAPPP", "onSubscriptionPurchased: Splash List is empty  ")
                // Status is downgraded only if it was stored as purchased, so an empty list clears
                // a lapsed purchase without rewriting an unpurchased state.
                if (isAlreadyPurchased(this@SplashActivity)) {
                    updateSubscriptionStatus(this@SplashActivity, false)
                }
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {
                Log.e("INAPPP", "onPricesUpdated: ${iapKeyPrices.size}")
                Log.e(
                    "INAPPP",
                    "onPricesUpdated: values  ${iapKeyPrices.values}"
                )
            }
        })
    }

    private fun initRemote() {
        // Online only; the callback receives the splash config and decides every splash ad below.
        if (isNetworkAvailable(this)) {
            RemoteClient().getSplashRemoteConfig(this) {
                // Example: native_splash, interstitial_splash and splash_app_open all false means
                // no ad is pending, so the 7-second wait is cancelled and the button revealed now.
                if (!it.native_splash.value && !it.interstitial_splash.value && !it.splash_app_open.value) {
                    // myRunnable is only assigned when the network check in onCreate passes, and
                    // this callback runs only under the same check. With all three splash ad flags
                    // off there is no ad to wait for, so the delayed reveal runs at once.
                    handler.removeCallbacks(myRunnable)
                    myRunnable.run()
                }
                when {
                    // The when takes the first true branch: with interstitial_time on, the main
                    // interstitial is neither flagged nor preloaded here even if interstitial_main
                    // is on, though mainInterstitialAvailable below still copies
                    // interstitial_main.
                    it.interstitial_time.value -> adStrategy = true

                    it.interstitial_main.value -> {
                        openDoorForAds = true
                        MainInterstitialClass.getInstance().loadInterstitialAd(this)
                    }
                }

                // Exactly one of native or banner is attempted; the banner path may itself reveal
                // the button.
                if (it.native_splash.value) {
                    displayNative()
                } else {
                    showBannerAd()
                }
                mainInterstitialAvailable = it.interstitial_main.value
                when {
                    // Interstitials take priority: when is_interstitial_enabled is true the
                    // app-open ad is never created, even with splash_app_open on, and the splash
                    // interstitial loads only if interstitial_splash is also on.
                    it.is_interstitial_enabled.value -> {
                        if (it.interstitial_splash.value) {
                            SplashInterstitialAds.getInstance().loadInterstitialAd(this)
                        }
                    }

                    it.splash_app_open.value ->
                        splashOpenApp = SplashOpenApp(this) { navigateToMain() }
                }
                // Enforces a floor of 10: ads_timer 4 becomes 10, ads_timer 30 stays 30.
                mainInterstitialTime = (
                    if (it.interstitial_time.ads_timer >= 10) it.interstitial_time.ads_timer
                    else 10
                )
            }
        } else {
            // Offline there is no config, so the native slot is hidden rather than left empty.
            binding.include.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is granted.
     */
    private fun checkMicPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showBannerAd() {
        binding.fBanner.splashShimmer.visibility = View.VISIBLE
        // Reads banner_splash from the config cached in remoteViewModel rather than the freshly
        // fetched one.
        val isBannerAdds = remoteViewModel.getRemoteConfig(this)?.banner_splash?.value == true
        if (isBannerAdds) {
            binding.fBanner.fBanner.beVisible()
            BannerAdmobClass.loadBanner(
                this, resources.getString(
                    R.string.splash_banner
                ), binding.fBanner.fBanner, binding.fBanner.splashShimmer
            )
        } else {
            // With no banner the button is revealed immediately; the delayed reveal stays posted
            // and runs again when it fires.
            binding.fBanner.fBanner.beGone()
            binding.progressSplash.visibility = View.INVISIBLE
            binding.btnStart.beVisible()
        }
    }

    private fun navigateToMain() {
        // Notification opens take precedence over every other route; the flag is read from the
        // receiver's own preferences and defaults to false when unset.
        if (with(FireBaseBroadcastReceiver) { getPref() }.getBoolean("Notification", false)) {
            startActivity(
                Intent(
                    this, NotificationActivity::class.java
                )
            )
            // Only this branch finishes the splash; the other routes leave it on the back stack.
            finish()

        } else {
            // Defaults to true, so a first launch with nothing stored goes to language selection
            // before any purchase check.
            if (sharedPreferenceHelper.getBoolean("firstTimeLang", true)) {
                startActivity(
                    Intent(
                        this, SelectLanguageActivity::class.java
                    )
                )
            } else {
                // Non-purchased users are routed to the subscription screen instead of the main
                // screen.
                if (isAlreadyPurchased(this)) {
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(
                        Intent(
                            this, SubscriptionActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
