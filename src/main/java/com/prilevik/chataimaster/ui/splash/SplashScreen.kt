/*
 * Holds the launch screen for a fixed wait before moving on: the app icon in green above the app
 * name, both centred on the screen. Navigation is left entirely to the caller's lambda.
 */
package com.prilevik.chataimaster.ui.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.ui.theme.green
import com.prilevik.chataimaster.ui.theme.urbanist
import kotlinx.coroutines.delay

/**
 * Shows the app icon and name for a moment, then calls navigateToStartChat.
 */
@Composable
fun SplashScreen(navigateToStartChat: () -> Unit) {
    // Keyed on a constant, so the wait starts once when the screen enters composition; leaving
    // earlier cancels it and no navigation happens.
    LaunchedEffect(true) {
        // The delay is in milliseconds, so the screen stays up for one second.
        delay(1000)
        navigateToStartChat()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike the decorative icons on other screens, this one has a content description, so
        // accessibility services announce it.
        Icon(
            painter = painterResource(R.drawable.app_icon),
            contentDescription = stringResource(R.string.app_icon),
            modifier = Modifier.size(120.dp),
            tint = green
        )
        Spacer(Modifier.height(20.dp))
        // Uses the surface colour for text, as the other screens do for their main text.
        Text(
            text = stringResource(R.string.app_name),
            color = MaterialTheme.colors.surface,
            style = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.W700, fontFamily = urbanist)
        )
    }
}
