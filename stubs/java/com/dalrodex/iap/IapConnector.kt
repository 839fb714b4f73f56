// Stand-in for the billing library's IapConnector (com.dalrodex.iap). No store can be reached
// here, so it answers as such a store does for a user who has bought nothing: once a subscription
// listener is added it reports, on the main looper, the empty purchased list and no product
// details (an empty price map). subscribe() completes no purchase.
package com.dalrodex.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class IapConnector(
    context: Context,
    consumableKeys: List<String> = emptyList(),
    subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    private val enableLogging: Boolean = false
) {

    private val handler = Handler(Looper.getMainLooper())

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        handler.post {
            log("no store: no purchases, no product details")
            listener.onEmptyPurchasedList()
            listener.onPricesUpdated(emptyMap())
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
}
