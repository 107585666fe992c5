/*
 * Renders the paid-upgrade screen and starts a card payment for the chosen plan. Three price flows
 * and a purchased flag are read from the PurchaseHelper. The plan cards appear only once every
 * price is a non-empty string. Each card hands its own displayed price, the helper's activity, the
 * helper's mutable purchased flow and a plan type to startStripePayment. That function asks
 * StripeTokenGenerator for a payment secret and either opens the activity's payment sheet or shows
 * a failure toast. When purchased turns true, the screen records pro status in the view model,
 * greets the user and navigates back.
 */
package com.prilevik.chataimaster.ui.upgrade

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.ProVersionTypeEnum
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.common.click
import com.prilevik.chataimaster.ui.activity.MainActivity
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.grayShadow
import com.prilevik.chataimaster.ui.theme.greenShadow
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.utils.StripeTokenGenerator
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.shimmer
import com.yagmurerdogan.toasticlib.Toastic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Paywall composable. purchaseHelper supplies the prices, the purchased flag, the activity and the
 * mutable status flow that every plan card passes on. navigateToBack is called both by the close
 * icon and after a successful purchase. Its default does nothing, and the back gesture is blocked
 * below, so a caller that omits it leaves the user on this screen. The view model is obtained
 * through hiltViewModel() unless one is passed in.
 */
@Composable
fun UpgradeScreen(
    purchaseHelper: PurchaseHelper,
    navigateToBack: () -> Unit = {},
    viewModel: UpgradeViewModel = hiltViewModel()
) {

    // Each price flow is collected with an empty string as its starting value, so a price reads as
    // empty until its flow emits and the plan section further down stays hidden. For example, with
    // weekly and monthly loaded but yearly still empty, no plan card is shown at all.
    val proWeeklyPrice by purchaseHelper.proWeeklyPrice.collectAsState("")
    val proMonthlyPrice by purchaseHelper.proMonthlyPrice.collectAsState("")
    val proYearlyPrice by purchaseHelper.proYearlyPrice.collectAsState("")
    // purchased is collected without an initial value, which only compiles for a StateFlow, so it
    // always has a current value; that value is the key of the effect below.
    val purchased by purchaseHelper.purchased.collectAsState()

    // The composition's context is used for resource strings and toasts here and is also handed to
    // startStripePayment for its own failure toast.
    val context = LocalContext.current

    // Keyed on the purchased value, the effect restarts each time that value changes and acts only
    // on true, so a false-to-true change runs the success path once. If purchased is already true
    // when the screen first composes, the success path runs at once and the user is sent straight
    // back.
    LaunchedEffect(purchased) {
        if (purchased) {
            // Pro status is recorded before the toast and the navigation call, so leaving the
            // screen cannot skip it.
            viewModel.setProVersion(true)
            Toastic.toastic(
                context,
                context.resources.getString(R.string.welcome_to_pro_version),
                Toastic.LENGTH_LONG,
                1,
                isIconAnimated = true
            ).show()
            // Navigation comes last, after the pro flag is set and the welcome toast is shown.
            navigateToBack()
        }
    }

    // Remembered flags for one-shot toasts; each is read in the composition body below and cleared
    // in the same pass.
    var showWelcomeToast by remember { mutableStateOf(false) }
    var showNotPurchasedToast by remember { mutableStateOf(false) }

    // When this flag is set, the welcome toast is shown during composition and the flag is reset
    // to false at once. That reset triggers one more recomposition in which the branch is skipped,
    // so the toast appears once per time the flag is set.
    if (showWelcomeToast) {
        Toastic.toastic(
            context,
            context.resources.getString(R.string.welcome_to_pro_version),
            Toastic.LENGTH_LONG,
            1,
            isIconAnimated = true
        ).show()
        showWelcomeToast = false
    }

    // Same one-shot pattern, for the not-purchased message.
    if (showNotPurchasedToast) {
        Toastic.toastic(
            context,
            context.resources.getString(R.string.pro_version_not_purchased),
            Toastic.LENGTH_LONG,
            3,
            isIconAnimated = true
        ).show()
        showNotPurchasedToast = false
    }

    // Shimmer settings for the yearly card. A 150dp band, tilted 25 degrees, fades from
    // transparent to 40 percent white and back. It sweeps for 1000 ms with linear easing and waits
    // another 1000 ms before each sweep, so one cycle takes about two seconds. Hardlight blending
    // brightens the content under the band, and with shaderColorStops null the three colors are
    // spread evenly across it.
    val theme = defaultShimmerTheme.copy(
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                delayMillis = 1000,
                easing = LinearEasing,
            )
        ),
        blendMode = BlendMode.Hardlight,
        rotation = 25f,
        shaderColors = listOf(
            Color.White.copy(alpha = 0.0f),
            Color.White.copy(alpha = 0.4f),
            Color.White.copy(alpha = 0.0f),
        ),
        shaderColorStops = null,
        shimmerWidth = 150.dp,
    )

    // An enabled handler with an empty body consumes the system back gesture, so back does nothing
    // here. The close icon and a completed purchase are the only ways this screen itself leaves.
    BackHandler(enabled = true) { }

    // Padding is applied before background, so the background fills only the area inside the 10dp
    // margin; children are centered horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
            .background(MaterialTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // SpaceBetween with a single child keeps the close icon at the start edge of the row.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top){
            // The 30dp circle is painted by the background before the 5dp inner padding, so the
            // glyph itself takes 20dp. A 90dp corner radius exceeds half the size and is clamped,
            // so the shape renders as a full circle.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .background(grayShadow, RoundedCornerShape(90.dp))
                    .padding(5.dp)
                    .click {
                        // Closing uses the same navigateToBack as a purchase but leaves pro status
                        // untouched.
                        navigateToBack()
                    },
                tint = MaterialTheme.colors.surface
            )
        }

        // App icon tinted green; unlike the decorative icons, it carries the app name as its
        // content description.
        Icon(
            painter = painterResource(id = R.drawable.app_icon),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size(100.dp),
            tint = green
        )

        Spacer(Modifier.height(20.dp))

        // Title line: the app name followed by a pill-shaped pro badge, both vertically centered.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title uses the surface color, while the badge next to it uses primary on the
            // green-shadow fill.
            Text(
                text = stringResource(R.string.app_name),
                color = MaterialTheme.colors.surface,
                style = TextStyle(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp
                ),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.width(5.dp))
            // The badge's pill shape comes from the 90dp corner radius, which is larger than half
            // its height.
            Text(
                text = stringResource(R.string.pro),
                modifier = Modifier
                    .background(greenShadow, RoundedCornerShape(90.dp))
                    .padding(horizontal = 9.dp, vertical = 0.dp),
                color = MaterialTheme.colors.primary,
                style = TextStyle(
                    fontSize = 25.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = urbanist,
                    lineHeight = 25.sp
                ),
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(20.dp))

        // Feature list card. Every row shares the same check-icon and text layout, with a 10dp
        // bottom gap on all rows except the last.
        Column(
            modifier = Modifier
                .background(
                    MaterialTheme.colors.onSecondary,
                    RoundedCornerShape(16.dp)
                )
                .padding(20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Same circle technique as the close icon: a 25dp background with 5dp padding
                // leaves a 15dp glyph.
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(greenShadow, RoundedCornerShape(90.dp))
                        .padding(5.dp),
                    tint = MaterialTheme.colors.primary
                )

                Text(
                    text = stringResource(R.string.powered_by_chat_gpt),
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.colors.surface,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanist,
                        lineHeight = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(greenShadow, RoundedCornerShape(90.dp))
                        .padding(5.dp),
                    tint = MaterialTheme.colors.primary
                )

                Text(
                    text = stringResource(R.string.remove_ads),
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.colors.surface,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanist,
                        lineHeight = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(greenShadow, RoundedCornerShape(90.dp))
                        .padding(5.dp),
                    tint = MaterialTheme.colors.primary
                )

                Text(
                    text = stringResource(R.string.unlimited_messages),
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.colors.surface,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanist,
                        lineHeight = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                Icon(
                    painter = painterResource(id = R.drawable.done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .background(greenShadow, RoundedCornerShape(90.dp))
                        .padding(5.dp),
                    tint = MaterialTheme.colors.primary
                )

                Text(
                    text = stringResource(R.string.cancel_anytime),
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.colors.surface,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = urbanist,
                        lineHeight = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }

        // The plans are shown only once all three prices are loaded
        if (proWeeklyPrice != "" && proMonthlyPrice != "" && proYearlyPrice != "") {

            // Weekly and monthly share this row. Each card has weight 1f with a 10dp spacer
            // between them, so each gets half of the width left after the spacer.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {


                // Tapping the card starts payment with the price string exactly as displayed, so
                // whatever text the price flow emits is what StripeTokenGenerator receives as the
                // amount.
                Column(
                    modifier = Modifier
                        .bounceClick {
                            // The helper's mutable purchased flow goes along as the status for the
                            // payment sheet, together with the weekly plan type.
                            startStripePayment(
                                proWeeklyPrice,
                                context,
                                purchaseHelper.activity,
                                purchaseHelper._purchased,
                                ProVersionTypeEnum.WEEKLY
                            )
                        }
                        .weight(1f)
                        .background(MaterialTheme.colors.onSecondary, RoundedCornerShape(16.dp))
                        .border(1.dp, MaterialTheme.colors.onPrimary, RoundedCornerShape(16.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(R.string.weekly),
                        modifier = Modifier.padding(15.dp),
                        color = MaterialTheme.colors.primary,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )

                    Divider(
                        color = MaterialTheme.colors.secondary,
                        thickness = 1.dp
                    )

                    // The price is the collected string, which is non-empty here because of the
                    // guard around this whole section.
                    Text(
                        text = proWeeklyPrice,
                        modifier = Modifier.padding(15.dp),
                        color = MaterialTheme.colors.surface,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )

                    // The per-period caption is smaller and lighter than the price above it.
                    Text(
                        text = stringResource(R.string.per_week),
                        modifier = Modifier.padding(bottom = 15.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(Modifier.width(10.dp))

                // The monthly card mirrors the weekly one; only the price flow, the labels and the
                // plan type differ.
                Column(
                    modifier = Modifier
                        .bounceClick {
                            startStripePayment(
                                proMonthlyPrice,
                                context,
                                purchaseHelper.activity,
                                purchaseHelper._purchased,
                                ProVersionTypeEnum.MONTHLY
                            )
                        }
                        .weight(1f)
                        .background(MaterialTheme.colors.onSecondary, RoundedCornerShape(16.dp))
                        .border(1.dp, MaterialTheme.colors.onPrimary, RoundedCornerShape(16.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(R.string.monthly),
                        modifier = Modifier.padding(15.dp),
                        color = MaterialTheme.colors.primary,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )

                    Divider(
                        color = MaterialTheme.colors.secondary,
                        thickness = 1.dp
                    )

                    Text(
                        text = proMonthlyPrice,
                        modifier = Modifier.padding(15.dp),
                        color = MaterialTheme.colors.surface,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(R.string.per_month),
                        modifier = Modifier.padding(bottom = 15.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // This gap matches the spacer between the weekly and monthly cards.
            Spacer(Modifier.height(10.dp))

            // The shimmer theme is provided only around the yearly card, so the shimmer modifier
            // inside picks it up while the rest of the screen keeps the default.
            CompositionLocalProvider(
                LocalShimmerTheme provides theme
            ) {
                // The box stacks the card and the savings badge. The badge is drawn second, so it
                // sits on top, and TopEnd alignment places it in the card's upper right corner.
                // The whole box, badge included, is the tap target for the yearly payment.
                Box(
                    modifier = Modifier.bounceClick {
                        startStripePayment(
                            proYearlyPrice,
                            context,
                            purchaseHelper.activity,
                            purchaseHelper._purchased,
                            ProVersionTypeEnum.YEARLY
                        )
                    },
                    contentAlignment = Alignment.TopEnd
                ) {

                    // A 2dp primary-colored border marks the yearly card; the Card's own shape
                    // uses the same 16dp radius, so the border and the clipped background line up.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(2.dp, MaterialTheme.colors.primary, RoundedCornerShape(16.dp)),
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = MaterialTheme.colors.onSecondary,
                        content = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .shimmer(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The shimmer modifier on the enclosing column sweeps across this
                                // label, the divider, the price and the caption together.
                                Text(
                                    text = stringResource(R.string.yearly),
                                    modifier = Modifier.padding(15.dp),
                                    color = MaterialTheme.colors.primary,
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W600,
                                        fontFamily = urbanist,
                                        lineHeight = 25.sp
                                    ),
                                    textAlign = TextAlign.Center
                                )

                                Divider(
                                    color = MaterialTheme.colors.secondary,
                                    thickness = 1.dp
                                )

                                Text(
                                    text = proYearlyPrice,
                                    modifier = Modifier.padding(15.dp),
                                    color = MaterialTheme.colors.surface,
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W600,
                                        fontFamily = urbanist,
                                        lineHeight = 25.sp
                                    ),
                                    textAlign = TextAlign.Center
                                )

                                Text(
                                    text = stringResource(R.string.per_year),
                                    modifier = Modifier.padding(bottom = 15.dp),
                                    color = MaterialTheme.colors.onSurface,
                                    style = TextStyle(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = urbanist,
                                        lineHeight = 25.sp
                                    ),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    )

                    // The corner radii are, in order, top start 0, top end 16, bottom end 0 and
                    // bottom start 10. The badge's top-right corner therefore follows the card's
                    // 16dp corner, and only its lower-left corner is rounded inward.
                    Text(
                        text = stringResource(R.string.save85),
                        modifier = Modifier
                            .background(green, RoundedCornerShape(0.dp, 16.dp, 0.dp, 10.dp))
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        color = MaterialTheme.colors.surface,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = urbanist,
                            lineHeight = 25.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }

            Spacer(modifier = Modifier.height(30.dp))

            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // A 35dp icon with 5dp padding leaves a 25dp glyph, tinted like the text beside
                // it.
                Icon(
                    painter = painterResource(id = R.drawable.shield_done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(5.dp),
                    tint = MaterialTheme.colors.surface
                )

                Text(
                    text = stringResource(R.string.secure_payments),
                    modifier = Modifier.padding(start = 5.dp),
                    color = MaterialTheme.colors.surface,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = urbanist,
                        lineHeight = 25.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

}

/**
 * Starts a payment for one plan. amount is the displayed price string and is passed to
 * StripeTokenGenerator unchanged; the generator's callback delivers either a result or null. On a
 * result, its paymentSecret, the status flow and the plan type go to activity.openStripeSheet. On
 * null, no sheet opens and a not-purchased toast is shown instead. Nothing is returned to the
 * caller; any outcome travels only through what openStripeSheet does with status.
 */
fun startStripePayment(
    amount: String,
    context: Context,
    activity: MainActivity,
    status: MutableStateFlow<Boolean>,
    item: ProVersionTypeEnum,
) {
    StripeTokenGenerator(amount) { result ->
        if (result != null) {
            // Only the payment secret is taken from the result; status and item are passed through
            // untouched.
            activity.openStripeSheet(result.paymentSecret, status, item)
        } else {
            // Toasts must be shown on the main thread, so the failure toast is launched on
            // Dispatchers.Main rather than run on whatever thread delivers the callback. The scope
            // is created for each failure and is not tied to the screen.
            CoroutineScope(Dispatchers.Main).launch {
                Toastic.toastic(
                    context,
                    context.resources.getString(R.string.pro_version_not_purchased),
                    Toastic.LENGTH_LONG,
                    3,
                    isIconAnimated = true
                ).show()
            }
        }
    }
}
