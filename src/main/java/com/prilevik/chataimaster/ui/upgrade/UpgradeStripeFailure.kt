/*
 * Shows a short toast with a fixed, generic error message in the given context.
 */
package com.prilevik.chataimaster.ui.upgrade

import android.content.Context
import android.widget.Toast

private fun startStripePaymentFailure(context: Context){
    Toast.makeText(
        context,
        "Something Went Wrong...",
        Toast.LENGTH_SHORT
    ).show()
}
