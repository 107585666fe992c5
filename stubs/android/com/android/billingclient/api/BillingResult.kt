// Stand-in for Google Play Billing's result of a store call.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)
