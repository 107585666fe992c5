/*
 * Draws the settings list: an upgrade banner for users without pro, the dark theme switch, the
 * language row with the current language name, and a logout row. Dark mode lives in the caller's
 * MutableState, so flipping the switch changes the theme at once while SettingsViewModel stores
 * it. The banner hides once PurchaseHelper's purchased flow or the stored pro flag is true. All
 * rows share one layout through SettingsRow, which takes an optional trailing slot.
 */
package com.prilevik.chataimaster.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.bounceClick
import com.prilevik.chataimaster.common.click
import com.prilevik.chataimaster.common.components.AppBar
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist
import com.prilevik.chataimaster.ui.theme.white
import com.prilevik.chataimaster.ui.upgrade.PurchaseHelper

/**
 * Language, upgrade and logout only report clicks; navigation and sign-out are left to the caller.
 */
@Composable
fun SettingsScreen(
    darkMode: MutableState<Boolean>,
    onLanguageClick: () -> Unit,
    onProClick: () -> Unit,
    purchaseHelper: PurchaseHelper,
    onLogoutClick: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel()
) {
    // Collected as state so a purchase completing while the screen is open hides the banner at
    // once.
    val purchased by purchaseHelper.purchased.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        AppBar(title = stringResource(R.string.settings))
        // Weighted to the space below the app bar and scrollable, so small screens can still reach
        // the logout row.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            // The stored flag is read on each recomposition, not observed, so a change to it alone
            // does not redraw the screen.
            if (!purchased && !viewModel.isProVersion()) {
                UpgradeBanner(onProClick)
            }
            SectionTitle(stringResource(R.string.general))
            SettingsRow(R.drawable.dark_theme, stringResource(R.string.dark_theme)) {
                // Updating the shared state first recolours the app now; setDarkMode then stores
                // the choice for later starts.
                Switch(
                    checked = darkMode.value,
                    onCheckedChange = {
                        darkMode.value = it
                        viewModel.setDarkMode(it)
                    },
                    colors = SwitchDefaults.colors(checkedThumbColor = green, checkedTrackColor = green)
                )
            }
            // Shows the stored language name, read through the view model each time this row
            // composes.
            SettingsRow(R.drawable.earth, stringResource(R.string.language), onLanguageClick) {
                Text(
                    text = viewModel.currentLanguage(),
                    color = MaterialTheme.colors.onSurface,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W500, fontFamily = urbanist)
                )
            }
            SectionTitle(stringResource(R.string.account))
            // Logout passes the error colour, which tints both its icon and title.
            SettingsRow(R.drawable.logout, stringResource(R.string.logout), onLogoutClick, MaterialTheme.colors.error)
        }
    }
}

/**
 * A green card with a star icon, title and description; the whole card is clickable.
 */
@Composable
private fun UpgradeBanner(onProClick: () -> Unit) {
    // The outer padding is applied before the click, so the gap between rows does not react to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .bounceClick(onProClick)
            .background(green, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.star_icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = white
        )
        Spacer(Modifier.width(16.dp))
        Column {
            Text(
                text = stringResource(R.string.upgrade_to_pro),
                color = white,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W700, fontFamily = urbanist)
            )
            Text(
                text = stringResource(R.string.upgrade_to_pro_description),
                color = white,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500, fontFamily = urbanist)
            )
        }
    }
}

/**
 * Heading for the rows that follow, with more space above than below.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 20.dp, bottom = 5.dp),
        color = MaterialTheme.colors.onSurface,
        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W600, fontFamily = urbanist)
    )
}

/**
 * One 60dp row: tinted icon, title taking the free width, then the end slot. Defaults give a row
 * that ignores clicks, uses the surface colour and has no trailing content; the dark theme row
 * keeps the click default and adds its Switch.
 */
@Composable
private fun SettingsRow(
    icon: Int,
    title: String,
    onClick: () -> Unit = {},
    color: Color = MaterialTheme.colors.surface,
    end: @Composable () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .click(onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
        Spacer(Modifier.width(16.dp))
        // Weight 1 pushes the end slot to the row's end edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = color,
            style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W600, fontFamily = urbanist)
        )
        // Drawn last so the trailing content sits at the end.
        end()
    }
}
