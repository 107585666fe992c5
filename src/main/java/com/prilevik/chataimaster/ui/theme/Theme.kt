/*
 * Builds the two Material colour palettes and picks one for the app. LightColors and DarkColors
 * fill the same slots, so a screen that reads MaterialTheme.colors gets the same roles in either
 * mode.
 */
package com.prilevik.chataimaster.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The screens read these slots as: surface = main text and icons, onSurface = secondary text,
// secondary = dividers and input fields, onSecondary = cards, onPrimary = card borders.
private val LightColors = lightColors(
    primary = green,
    background = Color(0xFFFFFFFF),
    surface = Color(0xFF212121),
    onSurface = Color(0xFF303030),
    secondary = Color(0xFFEEEEEE),
    onSecondary = Color(0xFFFAFAFA),
    onPrimary = Color(0xFF146C46),
    onBackground = Color(0xFF212121),
    error = Color(0xFFD32F2F)
)

/**
 * Every slot set in LightColors is also set here. A slot added to only one palette falls back to
 * the Material default in the other mode.
 */
private val DarkColors = darkColors(
    primary = Color(0xFF3CCB8A),
    background = Color(0xFF181A20),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFFEEEEEE),
    secondary = Color(0xFF2A2D36),
    onSecondary = Color(0xFF1F222A),
    onPrimary = Color(0xFF7EE2B8),
    onBackground = Color(0xFFFFFFFF),
    error = Color(0xFFFF6B6B)
)

/**
 * The caller chooses dark or light; this function does not read the system setting itself.
 */
@Composable
fun ChatAIMasterTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colors = if (darkTheme) DarkColors else LightColors, content = content)
}
