// Stand-in for Stripe's Android PaymentSheet (a payment service, not rebuilt here). It shows no
// sheet and answers every payment as not paid (Canceled); only a test's own call to
// answerNextWith may make one payment complete.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity

@Suppress("UNUSED_PARAMETER")
class PaymentSheet(activity: ComponentActivity, private val callback: PaymentSheetResultCallback) {
    /**
     * Calls back inside this call and ignores the secret; Stripe's sheet answers only later.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String) {
        val result = nextResult
        nextResult = PaymentSheetResult.Canceled
        callback.onPaymentSheetResult(result)
    }

    companion object {
        private var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled

        /** For tests: the answer to the next payment only. */
        fun answerNextWith(result: PaymentSheetResult) {
            nextResult = result
        }
    }
}
