/*
 * Single activity of the app: it prepares payment and billing, then composes the theme, navigation
 * with bottom sheets, the NavGraph and the bottom bar. Bottom-bar visibility is derived from the
 * current route, and payment-sheet results flow back through pendingPurchase to the status flow of
 * the purchase that opened the sheet.
 */
package com.prilevik.chataimaster.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.ProVersionTypeEnum
import com.prilevik.chataimaster.navigation.NavGraph
import com.prilevik.chataimaster.navigation.Screen
import com.prilevik.chataimaster.ui.theme.ChatAIMasterTheme
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper
import com.prilevik.chataimaster.utils.SharedPrefsHelper
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.yagmurerdogan.toasticlib.Toastic
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Supplied by Hilt through viewModels and kept across configuration changes.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * Built in onCreate because it registers for an activity result, which has to happen before
     * the activity starts.
     */
    private lateinit var paymentSheet: PaymentSheet

    /**
     * Readable from outside, assigned only in onCreate.
     */
    lateinit var purchaseHelper: PurchaseHelper
        private set

    // The purchase that the payment sheet on screen is for.
    private var pendingPurchase: Pair<MutableStateFlow<Boolean>, ProVersionTypeEnum>? = null

    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result callback is bound now and reads pendingPurchase when a sheet closes.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        purchaseHelper = PurchaseHelper(this)
        purchaseHelper.billingSetup()
        // The stored mode is read once; after that this MutableState is the source, and NavGraph
        // gets it so the theme can change live.
        val darkMode = mutableStateOf(viewModel.isDarkMode())
        setContent {
            ChatAIMasterTheme(darkMode.value) {
                val bottomSheetNavigator = rememberBottomSheetNavigator()
                // The bottom-sheet navigator lets sheet routes render inside
                // ModalBottomSheetLayout instead of as full screens.
                val navController = rememberNavController(bottomSheetNavigator)
                // Hidden until the first route arrives.
                val bottomBarState = remember { mutableStateOf(false) }
                val backStackEntry by navController.currentBackStackEntryAsState()
                val route = backStackEntry?.destination?.route
                // A bottom sheet over a tab keeps the bar; any other screen hides it.
                LaunchedEffect(route) {
                    // E.g. StartChat shows the bar, a following DeleteHistory leaves it shown, and
                    // Chat hides it; a null route changes nothing.
                    if (route != null && route != Screen.DeleteHistory.route && route != Screen.Logout.route) {
                        bottomBarState.value = route in bottomBarRoutes
                    }
                }
                ModalBottomSheetLayout(
                    bottomSheetNavigator = bottomSheetNavigator,
                    sheetShape = RoundedCornerShape(topStart = 35.dp, topEnd = 35.dp),
                    sheetBackgroundColor = MaterialTheme.colors.background
                ) {
                    Box(Modifier.fillMaxSize()) {
                        // BottomBar comes after NavGraph in the Box, so it draws on top, pinned to
                        // the bottom edge.
                        NavGraph(navController, bottomBarState, darkMode, purchaseHelper)
                        BottomBar(navController, bottomBarState, Modifier.align(Alignment.BottomCenter))
                    }
                }
            }
        }
    }

    /**
     * Shows the payment sheet for a payment intent; called from a background thread. Only a
     * completed payment activates the plan and sets status.
     */
    fun openStripeSheet(paymentSecret: String, status: MutableStateFlow<Boolean>, item: ProVersionTypeEnum) {
        // The sheet is touched only on the main thread.
        runOnUiThread {
            // Stored before the sheet opens so that onPaymentSheetResult can find it.
            pendingPurchase = status to item
            paymentSheet.presentWithPaymentIntent(paymentSecret)
        }
    }

    private fun onPaymentSheetResult(result: PaymentSheetResult) {
        // A result with no pending purchase is ignored.
        val (status, item) = pendingPurchase ?: return
        // Cleared before handling, so each result is applied only once.
        pendingPurchase = null
        // Canceled and Failed both end in the toast and leave the plan and status untouched.
        if (result is PaymentSheetResult.Completed) {
            SharedPrefsHelper.activatePurchase(item)
            status.value = true
        } else {
            Toastic.toastic(this, getString(R.string.pro_version_not_purchased), Toastic.LENGTH_LONG, 3, isIconAnimated = true).show()
        }
    }
}
