// Stand-in for Stripe's Android PaymentSheet result.
package com.stripe.android.paymentsheet

/**
 * Has no Failed case, unlike Stripe's.
 */
sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
}
