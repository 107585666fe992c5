/*
 * Tests of upgrading to pro. The plans page must show the billing client's catalogue prices, and
 * tapping a plan that is never paid must leave the user unpaid. Only a Completed payment sheet
 * result may set the pro flag. activatePurchase must stamp an expiry one week, one month or one
 * year ahead, by plan.
 */
package com.prilevik.chataimaster

import android.os.Looper
import com.prilevik.chataimaster.common.ProVersionTypeEnum
import com.prilevik.chataimaster.utils.SharedPrefsHelper
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class UpgradeTest : AppTest() {

    private fun openUpgrade() {
        launch()
        click(string(R.string.settings))
        click(string(R.string.upgrade_to_pro))
        // Waits for the yearly price, which appears only after the product query has answered.
        waitFor("₹2,999.00")
    }

    @Test
    fun plansShowTheStorePricesAndAPlanWithoutStripeStaysUnpaid() {
        openUpgrade()
        snapshot("upgrade")
        assertTrue(has("₹199.00") && has("₹499.00"))
        click("₹199.00")
        val notPurchased = string(R.string.pro_version_not_purchased)
        // The answer comes from a background thread; the main looper shows it.
        repeat(200) {
            if (ShadowToast.getTextOfLatestToast() != notPurchased) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(notPurchased, ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("is_pro_version", false))
    }

    @Test
    fun onlyACompletedPaymentMakesTheUserPro() {
        openUpgrade()
        val activity = activity()
        // Calls the activity's Stripe hook directly; PaymentSheet answers Canceled unless told
        // otherwise, so this call must leave the user unpaid.
        activity.openStripeSheet("pi_secret", activity.purchaseHelper._purchased, ProVersionTypeEnum.WEEKLY)
        compose.waitForIdle()
        assertFalse(prefs.getBoolean("is_pro_version", false))
        assertEquals(string(R.string.pro_version_not_purchased), ShadowToast.getTextOfLatestToast())

        // answerNextWith covers only the next payment. This second call completes, so the pro flag
        // and the welcome toast must follow, and the settings page shows again.
        PaymentSheet.answerNextWith(PaymentSheetResult.Completed)
        activity.openStripeSheet("pi_secret", activity.purchaseHelper._purchased, ProVersionTypeEnum.WEEKLY)
        compose.waitForIdle()
        assertTrue(prefs.getBoolean("is_pro_version", false))
        assertEquals(string(R.string.welcome_to_pro_version), ShadowToast.getTextOfLatestToast())
        assertTrue(has(string(R.string.dark_theme)))
    }

    @Test
    fun aPurchaseLastsAWeekAMonthOrAYearByPlan() {
        launch()
        mapOf(
            ProVersionTypeEnum.WEEKLY to (Calendar.DAY_OF_YEAR to 7),
            ProVersionTypeEnum.MONTHLY to (Calendar.MONTH to 1),
            ProVersionTypeEnum.YEARLY to (Calendar.YEAR to 1)
        ).forEach { (plan, period) ->
            val expected = Calendar.getInstance().apply { add(period.first, period.second) }.timeInMillis
            SharedPrefsHelper.activatePurchase(plan)
            // Allows 5 s between this Calendar and the one activatePurchase uses. For example,
            // WEEKLY adds 7 days to now, about 604,800,000 ms. plan.name names the plan that
            // fails.
            assertTrue(plan.name, Math.abs(SharedPrefsHelper.getPurchaseTimestamp() - expected) < 5_000)
        }
    }
}
