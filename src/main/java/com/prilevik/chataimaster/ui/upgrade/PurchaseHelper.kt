/*
 * Connects to Google Play Billing and publishes the three pro plans' localized prices as flows,
 * plus a purchased flag that other code sets. billingSetup must run first: it builds the client,
 * and once the connection reports OK, queryPrices asks for all three product IDs. Each returned
 * price is written into its own flow. Nothing here starts a purchase or reads existing purchases.
 */
package com.prilevik.chataimaster.ui.upgrade

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.prilevik.chataimaster.ui.activity.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads the three plans' prices from the store; a plan is paid through [MainActivity.openStripeSheet],
 * which sets [_purchased] once a payment completes.
 */
class PurchaseHelper(val activity: MainActivity) {

    /**
     * Starts empty, so collectors see an empty price until the query answers. The public side is
     * typed as Flow, so callers cannot write to it.
     */
    private val _proWeeklyPrice = MutableStateFlow("")
    val proWeeklyPrice: Flow<String> = _proWeeklyPrice

    private val _proMonthlyPrice = MutableStateFlow("")
    val proMonthlyPrice: Flow<String> = _proMonthlyPrice

    private val _proYearlyPrice = MutableStateFlow("")
    val proYearlyPrice: Flow<String> = _proYearlyPrice

    /**
     * Public and mutable so that code outside this class can mark a purchase as done. purchased is
     * the read-only view that the screens collect.
     */
    val _purchased = MutableStateFlow(false)
    val purchased: StateFlow<Boolean> = _purchased.asStateFlow()

    /**
     * Assigned only in billingSetup. queryPrices runs from that method's connection callback,
     * after the assignment.
     */
    private lateinit var billingClient: BillingClient

    fun billingSetup() {
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPrices()
                }
            }

            override fun onBillingServiceDisconnected() = Unit
        })
    }

    private fun queryPrices() {
        // All three IDs are requested as one-time (INAPP) products, so only
        // oneTimePurchaseOfferDetails is read below.
        val products = listOf(PRO_WEEKLY, PRO_MONTHLY, PRO_YEARLY).map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            // A failed query leaves the previous prices in place. A product with no one-time offer
            // is skipped, and an ID not handled by the when is ignored.
            productDetailsList.forEach { details ->
                val price = details.oneTimePurchaseOfferDetails?.formattedPrice ?: return@forEach
                when (details.productId) {
                    PRO_WEEKLY -> _proWeeklyPrice.value = price
                    PRO_MONTHLY -> _proMonthlyPrice.value = price
                    PRO_YEARLY -> _proYearlyPrice.value = price
                }
            }
        }
    }

    companion object {
        /**
         * These IDs must match the products defined in the store, because queryPrices both
         * requests them and sorts the results by them.
         */
        const val PRO_WEEKLY = "pro_weekly"
        const val PRO_MONTHLY = "pro_monthly"
        const val PRO_YEARLY = "pro_yearly"
    }
}
