// Stand-in for the billing library's DataWrappers (com.dalrodex.iap): the purchase and product
// records that IapConnector hands to its listeners.
package com.dalrodex.iap

class DataWrappers {

    data class PurchaseInfo(
        val sku: String
    )

    data class SkuDetails(
        val price: String?
    )
}
