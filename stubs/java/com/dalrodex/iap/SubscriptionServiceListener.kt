// Stand-in for the billing library's SubscriptionServiceListener (com.dalrodex.iap). The stand-in
// IapConnector calls onEmptyPurchasedList and onPricesUpdated; nothing is ever purchased here.
package com.dalrodex.iap

interface SubscriptionServiceListener {
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onEmptyPurchasedList()

    fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.SkuDetails>)
}
