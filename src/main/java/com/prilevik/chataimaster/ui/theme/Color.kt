/*
 * Defines shared Compose colours for the screens and for Theme's light palette, with green as the
 * main accent.
 */
package com.prilevik.chataimaster.ui.theme

import androidx.compose.ui.graphics.Color

// Brand green: dark enough for white text on it, light enough for near-black text.
val green = Color(0xFF1E9463)
// A translucent tint of green, so it darkens a dark background and lightens a light one.
val greenShadow = Color(0x331E9463)
val grayShadow = Color(0x339E9E9E)
val white = Color(0xFFFFFFFF)
