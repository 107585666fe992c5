/*
 * Creates the two client secrets a payment sheet needs to charge in Indian rupees. The work starts
 * as soon as the class is constructed: init cleans the displayed price, and a coroutine on the IO
 * dispatcher then makes three blocking calls to Stripe. It first creates a customer, then an
 * ephemeral key bound to that customer's id, and then a payment intent. The callback gets both
 * secrets on success or null on any StripeException, and it runs on that background thread, not
 * the main one.
 */
package com.prilevik.chataimaster.utils

import android.util.Log
import com.stripe.Stripe
import com.stripe.exception.StripeException
import com.stripe.model.Customer
import com.stripe.model.EphemeralKey
import com.stripe.model.PaymentIntent
import com.stripe.param.CustomerCreateParams
import com.stripe.param.EphemeralKeyCreateParams
import com.stripe.param.PaymentIntentCreateParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class StripeTokenGenerator(
    amt: String,
    private val result: (result: TokenResult?) -> Unit
) {

    data class TokenResult(val ephemeralSecret: String, val paymentSecret: String)
    init {
        /**
         * Removes the rupee sign and thousands separators, so "₹1,299.50" becomes "1299.50" before
         * it is parsed as a number.
         */
        val rupeeVal = amt.replace("₹", "").replace(",", "")
        generateStripeToken(rupeeVal)
    }

    private fun generateStripeToken(amount: String) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)

            coroutineScope.launch {
                try {
                    // Set your secret key here
                    Stripe.apiKey = "YOUR_STRIPE_SECRET_KEY"

                    val customerCreateParams = CustomerCreateParams.builder().build()
                    val customer = Customer.create(customerCreateParams)

                    val ephemeralKeyCreateParams =
                        EphemeralKeyCreateParams.builder()
                            .setStripeVersion("2023-08-16")
                            .setCustomer(customer.id)
                            .build()
                    val ephemeralKey = EphemeralKey.create(ephemeralKeyCreateParams)

                    // Stripe expects amounts in the smallest currency unit, so 1299.50 rupees
                    // becomes 129950 paise. Rounding keeps a product such as 129949.99999 from
                    // dropping a paisa.
                    val params =
                        PaymentIntentCreateParams.builder()
                            .setAmount((amount.toDouble() * 100).roundToLong()) // 100 x amount
                            .setCurrency("inr")
                            .setAutomaticPaymentMethods(
                                PaymentIntentCreateParams.AutomaticPaymentMethods
                                    .builder()
                                    .setEnabled(true)
                                    .build()
                            )
                            .build()

                    val paymentIntent = PaymentIntent.create(params)

                    val ephemeralSecret = ephemeralKey.secret
                    val paymentSecret = paymentIntent.clientSecret

                    result.invoke(TokenResult(ephemeralSecret, paymentSecret))

                } catch (e: StripeException) {
                    Log.d("Payment&Ephemeral", e.message.toString())
                    result.invoke(null)
                }
            }

    }

}
