/*
 * Draws the app's start screen. It has an app bar with an upgrade star, a scrollable welcome and
 * capabilities block, and a start-chat button pinned at the bottom. StartChatViewModel supplies
 * the stored language, the pro flag, the first-launch flag and the update-dialog flag.
 * PurchaseHelper supplies a purchased flow that the screen collects. On first composition the
 * language is applied, and onUpgradeClick fires once if the first-launch flag was still set.
 * Navigation is left to the caller through onStartChatClick and onUpgradeClick.
 */
package com.prilevik.chataimaster.ui.startchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.common.components.AppBar
import com.prilevik.chataimaster.common.components.ThereIsUpdateDialog
import com.prilevik.chataimaster.ui.language.changeLanguage
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper

@Composable
fun StartChatScreen(
    purchaseHelper: PurchaseHelper,
    onStartChatClick: (String, String, List<String>?) -> Unit,
    onUpgradeClick: () -> Unit,
    viewModel: StartChatViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The stored language is applied before any text of this screen is read.
    remember { changeLanguage(context, viewModel.currentLanguageCode) }

    // A constant key runs this block once each time the screen enters composition. Because
    // takeFirstTime clears the stored flag, later entries and later app starts do not open the
    // upgrade screen again.
    LaunchedEffect(true) {
        if (viewModel.takeFirstTime()) onUpgradeClick()
    }

    // Reading the MutableState here subscribes the screen to it, so the dialog appears when the
    // ViewModel's update check finishes. Dismissing sets the flag back to false, which removes the
    // dialog.
    if (viewModel.showUpdateDialog.value) {
        ThereIsUpdateDialog(onDismiss = { viewModel.showUpdateDialog.value = false })
    }

    // collectAsState recomposes the screen whenever PurchaseHelper's purchased value changes, so a
    // completed payment hides the star without reopening the screen.
    val purchased by purchaseHelper.purchased.collectAsState()
    // Read during composition and passed as the first argument of onStartChatClick, so the new
    // chat is named with the localized app name.
    val chatName = stringResource(R.string.app_name)

    Column(modifier = Modifier.fillMaxSize()) {
        AppBar(
            title = stringResource(R.string.app_name),
            actions = {
                if (!viewModel.isProVersion.value && !purchased) {
                    // The star shows only while both flags are false: the stored pro flag from the
                    // ViewModel and the live purchased flag. Either one being true hides it.
                    IconButton(onClick = onUpgradeClick, modifier = Modifier.size(30.dp)) {
                        Icon(
                            painter = painterResource(R.drawable.star_icon),
                            contentDescription = stringResource(R.string.upgrade_to_pro),
                            tint = green
                        )
                    }
                }
            }
        )
        // weight(1f) gives this column all the height left after the app bar and the button, which
        // keeps the button at the bottom. verticalScroll lets the text scroll on short screens,
        // and Arrangement.Center centres it when it fits.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.app_icon),
                contentDescription = stringResource(R.string.app_icon),
                modifier = Modifier.size(100.dp),
                tint = green
            )
            Spacer(Modifier.height(20.dp))
            // The surface slot is used as a text colour, following Theme's mapping where surface
            // stands for main text.
            Text(
                text = stringResource(R.string.welcome_to) + " " + stringResource(R.string.welcome_app_name),
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.W700, fontFamily = urbanist)
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.welcome_description),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W500, fontFamily = urbanist)
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.capabilities),
                color = green,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W700, fontFamily = urbanist)
            )
            Text(
                text = stringResource(R.string.capabilities_desc),
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colors.onSurface,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = urbanist)
            )
            // Each capability is drawn as a full-width centred line. The two padding calls stack,
            // so each line gets 5 + 12 = 17 dp above and below and 12 dp at the sides.
            listOf(R.string.capabilities_1, R.string.capabilities_2, R.string.capabilities_3).forEach {
                Text(
                    text = stringResource(it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp)
                        .padding(12.dp),
                    color = MaterialTheme.colors.surface,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W600, fontFamily = urbanist)
                )
            }
        }
        // A 90 dp corner radius is more than half of the 56 dp height, so the ends are fully
        // round. A click goes through bounceClick and starts a chat with an empty second argument
        // and a null list.
        Card(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp)
                .bounceClick { onStartChatClick(chatName, "", null) },
            shape = RoundedCornerShape(90.dp),
            backgroundColor = green,
            elevation = 5.dp
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.start_chat),
                    color = white,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = urbanist)
                )
            }
        }
    }
}
