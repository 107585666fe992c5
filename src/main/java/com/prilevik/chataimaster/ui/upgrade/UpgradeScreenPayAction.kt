/*
 * Acts as a no-argument function object that starts a YEARLY Stripe payment using the context and
 * the helper's activity and _purchased.
 */
package com.prilevik.chataimaster.ui.upgrade

import android.content.Context

import androidx.compose.runtime.State

import com.prilevik.chataimaster.common.ProVersionTypeEnum

private class UpgradeScreenPayAction(
    private val context: Context,
    private val purchaseHelper: PurchaseHelper,
    private val proYearlyPrice: State<String>
) : () -> Unit {
    override fun invoke(){
      startStripePayment(
          proYearlyPrice.value,
          context,
          purchaseHelper.activity,
          purchaseHelper._purchased,
          ProVersionTypeEnum.YEARLY
      )
    }
}
