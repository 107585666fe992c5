// Stand-in for Google Play Billing's BillingClient (the Play store is not here). It answers the
// products of its own catalogue, with prices, and holds no purchases: every user is unpaid.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor() {

    object BillingResponseCode {
        const val OK = 0
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor() {
        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient = BillingClient()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /**
     * Answers from the fixed CATALOGUE rather than Google Play, silently drops unknown ids, and
     * always reports OK.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.mapNotNull { product ->
            CATALOGUE[product.productId]?.let {
                ProductDetails(product.productId, ProductDetails.OneTimePurchaseOfferDetails(it))
            }
        }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    companion object {
        // The store's catalogue: product id -> formatted price.
        private val CATALOGUE = mapOf(
            "pro_weekly" to "₹199.00",
            "pro_monthly" to "₹499.00",
            "pro_yearly" to "₹2,999.00"
        )

        @Suppress("UNUSED_PARAMETER")
        fun newBuilder(context: Context): Builder = Builder()
    }
}
