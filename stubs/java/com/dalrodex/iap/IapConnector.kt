// Stand-in for the billing library's IapConnector (com.dalrodex.iap). No store can be reached
// here, so it answers as a store for a user who has bought nothing: once a subscription listener
// is added it reports, on the main looper, the empty purchased list and the prices of the
// subscription keys found in its local catalogue. subscribe() completes no purchase.
package com.dalrodex.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String> = emptyList(),
    consumableKeys: List<String> = emptyList(),
    private val subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    private val enableLogging: Boolean = false
) {

    private val handler = Handler(Looper.getMainLooper())

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        handler.post {
            log("purchases query: no purchases")
            listener.onEmptyPurchasedList()
            val prices = subscriptionKeys
                .filter { CATALOGUE.containsKey(it) }
                .associateWith { DataWrappers.SkuDetails(CATALOGUE.getValue(it).first, CATALOGUE.getValue(it).second) }
            log("prices: $prices")
            listener.onPricesUpdated(prices)
        }
    }

    fun subscribe(activity: Activity, sku: String) {
        // No store is there to take a payment, so the purchase never completes and no listener is
        // told of one.
        log("subscribe($sku): no billing service here; no purchase made")
    }

    private fun log(message: String) {
        if (enableLogging) {
            Log.d("IapConnector", message)
        }
    }

    private companion object {
        // The store's product list: sku to (title, localized price).
        val CATALOGUE = mapOf(
            "sku_weekly" to ("Weekly" to "$1.99"),
            "sku_removeads_usepremiumfeatures" to ("Monthly" to "$4.99"),
            "sku_yearly" to ("Yearly" to "$29.99")
        )
    }
}
