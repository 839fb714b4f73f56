/*
 * Shows a paywall where the user picks one of three subscription cards and buys it through
 * IapConnector. onCreate builds the connector in initPremium and then wires the click handlers.
 * Each card click writes its plan name into subscriptionCheck and restyles all three cards, and
 * the buy button maps that name to a product key passed to subscribe. Listener callbacks fill in
 * the price labels when prices arrive and, on a purchase, record the subscription status and open
 * MainActivity. The close button either goes back or starts MainActivity, depending on the
 * "isFrom" extra.
 */
package com.solvatro.speakandtranslate.voice.translator.views

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.dalrodex.iap.DataWrappers
import com.dalrodex.iap.IapConnector
import com.dalrodex.iap.SubscriptionServiceListener
import com.solvatro.speakandtranslate.voice.translator.BaseActivity
import com.solvatro.speakandtranslate.voice.translator.R
import com.solvatro.speakandtranslate.voice.translator.databinding.ActivitySubscriptionBinding
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.openWebUrl
import com.solvatro.speakandtranslate.voice.translator.utils.Extensions.safeClickListener
import com.solvatro.speakandtranslate.voice.translator.utils.SharedPreferenceHelper

class SubscriptionActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; the click handlers and
     * billing callbacks later reuse that same instance.
     */
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    /**
     * Stays null until initPremium runs, and the buy handler calls it through ?. so a null
     * connector launches nothing.
     */
    private var iapConnector: IapConnector? = null
    /**
     * Holds "weekly", "monthly" or "yearly". With the default, tapping buy without touching a card
     * subscribes to sku_weekly, and any other value matches no branch in the buy handler, so
     * nothing is launched.
     */
    private var subscriptionCheck = "weekly"
    var sharedPref: SharedPreferenceHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Writes false to the "checkNotification" flag through the helper inherited from
        // BaseActivity, each time this screen is created.
        sharedPreferenceHelper.putBoolean("checkNotification", false)

        sharedPref = SharedPreferenceHelper(this)

        // Read once here and captured by the close handler below; it is null when the extra is
        // absent, which sends the close handler down its else path.
        val checkAct = intent.getStringExtra("isFrom")


        // Runs before any listener is attached, so iapConnector is already set by the time a click
        // can reach the buy handler.
        initPremium()


        with(binding) {
            btnSubscription.safeClickListener {
                // The "monthly" plan maps to sku_removeads_usepremiumfeatures, the same key whose
                // price onPricesUpdated writes into tvMonthlyPrice.
                when (subscriptionCheck) {
                    "weekly" -> iapConnector?.subscribe(
                        this@SubscriptionActivity, "sku_weekly"
                    )

                    "yearly" -> iapConnector?.subscribe(
                        this@SubscriptionActivity, "sku_yearly"
                    )

                    "monthly" -> iapConnector?.subscribe(
                        this@SubscriptionActivity, "sku_removeads_usepremiumfeatures"
                    )
                }
            }
            // Opens the Play help page about cancelling subscriptions through the openWebUrl
            // extension.
            howToUnsubscribe.setOnClickListener {
                openWebUrl(
                    "https://support.google.com/googleplay/answer/7018481?hl=en&amp;co=GENIE.Platform%3DAndroid"
                )
            }

            // Each card handler sets all three backgrounds and all nine labels, not only the ones
            // that change, so the result never depends on the previous selection. The chosen card
            // gets selected_card_sub with white text, and the other two get
            // card_subscription_unselected with subscription_black text. Adding a plan means
            // editing every handler.
            cardSubscriptionDetailsWeekly.setOnClickListener {
                subscriptionCheck = "weekly"
                cardSubscriptionDetailsWeekly.setBackgroundResource(R.drawable.selected_card_sub)
                cardSubscriptionDetailsMonthly.setBackgroundResource(R.drawable.card_subscription_unselected)
                cardSubscriptionDetails.setBackgroundResource(R.drawable.card_subscription_unselected)

                binding.tvweekly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))
                binding.tvStatementWeekly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.white
                    )
                )
                binding.tvWeeklyPrice.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))

                binding.tvMonthly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.subscription_black))
                binding.tvStatementMonthly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvMonthlyPrice.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )

                binding.tvYearly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.subscription_black))
                binding.tvStatementYearly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvYearlyPrice.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )

            }
            // Same pattern as the weekly handler, with the monthly card highlighted.
            cardSubscriptionDetailsMonthly.setOnClickListener {
                subscriptionCheck = "monthly"
                cardSubscriptionDetailsWeekly.setBackgroundResource(R.drawable.card_subscription_unselected)
                cardSubscriptionDetailsMonthly.setBackgroundResource(R.drawable.selected_card_sub)
                cardSubscriptionDetails.setBackgroundResource(R.drawable.card_subscription_unselected)

                binding.tvweekly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvStatementWeekly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvWeeklyPrice.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )

                binding.tvMonthly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))
                binding.tvStatementMonthly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.white
                    )
                )
                binding.tvMonthlyPrice.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))

                binding.tvYearly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.subscription_black))
                binding.tvStatementYearly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvYearlyPrice.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
            }
            // The unsuffixed cardSubscriptionDetails is the yearly card, matching the tvYearly
            // labels it turns white.
            cardSubscriptionDetails.setOnClickListener {
                subscriptionCheck = "yearly"
                cardSubscriptionDetailsWeekly.setBackgroundResource(R.drawable.card_subscription_unselected)
                cardSubscriptionDetailsMonthly.setBackgroundResource(R.drawable.card_subscription_unselected)
                cardSubscriptionDetails.setBackgroundResource(R.drawable.selected_card_sub)

                binding.tvweekly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvStatementWeekly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvWeeklyPrice.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )

                binding.tvMonthly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.subscription_black))
                binding.tvStatementMonthly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )
                binding.tvMonthlyPrice.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.subscription_black
                    )
                )

                binding.tvYearly.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))
                binding.tvStatementYearly.setTextColor(
                    ContextCompat.getColor(
                        this@SubscriptionActivity,
                        R.color.white
                    )
                )
                binding.tvYearlyPrice.setTextColor(ContextCompat.getColor(this@SubscriptionActivity, R.color.white))

            }


        }
        // Set outside with(binding), so the binding is named explicitly here.
        binding.btnCloseSubscription.safeClickListener {

            // For example, "from main" calls onBackPressed and returns to the screen already below
            // this one. Any other value, or null, starts a new MainActivity and finishes this one,
            // so Back does not come back here.
            if (checkAct == "from main") {
                onBackPressed()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()

            }

        }

    }

    private fun initPremium() {
        val licenseKey =
            "YOUR_PLAY_LICENSE_KEY"
        // The same three keys go into both the consumable and subscription lists, and the
        // connector gets the license key with logging enabled.
        iapConnector = IapConnector(
            context = this,
            consumableKeys = listOf("sku_weekly", "sku_removeads_usepremiumfeatures", "sku_yearly"),
            subscriptionKeys = listOf("sku_weekly", "sku_removeads_usepremiumfeatures", "sku_yearly"),
            key = licenseKey,
            enableLogging = true
        )

        // adding listener
        iapConnector?.addSubscriptionListener(object : SubscriptionServiceListener {
            // Only logs the restored purchase and leaves the stored subscription status unchanged.
            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                Log.e(
                    "TAG", "onSubscriptionRestored: -> $purchaseInfo"
                )
            }

            // finish only schedules destruction, so updateSubscriptionStatus below still runs with
            // this activity as its context even though it is called after finish.
            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                startActivity(Intent(this@SubscriptionActivity, MainActivity::class.java))
                finish()

                Extensions.updateSubscriptionStatus(
                    this@SubscriptionActivity, true
                )
            }

            // Only logs, leaving the screen as it is.
            override fun onEmptyPurchasedList() {
                Log.d("TAG", "Empty List of purchasee")
            }

            override fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>) {
                Log.e(
                    "TAG", "onPricesUpdated: " + iapKeyPrices.size
                )
                Log.e(
                    "TAG", "onPricesUpdated: values  " + iapKeyPrices.values
                )
                // Keys other than the three known ones are ignored, and a known key missing from
                // the map leaves its label as laid out. For example, a weekly price of "1.99"
                // becomes "1.99/" followed by the R.string.weekly text.
                for (key in iapKeyPrices.keys) {
                    when (key) {

                        "sku_weekly" -> {
                            binding.tvWeeklyPrice.text =
                                "${iapKeyPrices[key]?.price}" + "/" + getString(R.string.weekly)
                        }

                        "sku_yearly" -> {
                            binding.tvYearlyPrice.text =
                                "${iapKeyPrices[key]?.price}" + "/" + getString(R.string.yearly)
                        }

                        "sku_removeads_usepremiumfeatures" -> {
                            binding.tvMonthlyPrice.text =
                                "${iapKeyPrices[key]?.price}" + "/" + getString(R.string.monthly)
                        }

                    }
                }


            }


        })
    }

    /**
     * The flags are set again each time the window regains focus, which brings back full-screen
     * after another window, such as the purchase dialog, has held focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Hides the navigation bar and lays content out behind it and the status bar.
            // IMMERSIVE_STICKY lets swiped-in bars hide again by themselves.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
