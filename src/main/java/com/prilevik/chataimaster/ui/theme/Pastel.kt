/*
 * Holds a second green, named Green, and a set of pastel colours as fixed top-level Compose Color
 * constants; nothing here is computed.
 */
package com.prilevik.chataimaster.ui.theme

import androidx.compose.ui.graphics.Color

// In its own file: Green and green would clash as getGreen() in one file class.
val Green = Color(0xFF2EAD74)

/**
 * The pastel constants are listed in alphabetical order of their names.
 */
val PastelAqua = Color(0xFFB2EBF2)
val PastelBlue = Color(0xFFBBDEFB)
val PastelCoral = Color(0xFFFFCCBC)
val PastelGreen = Color(0xFFC8E6C9)
val PastelLavender = Color(0xFFD1C4E9)
val PastelLilac = Color(0xFFE1BEE7)
val PastelOrange = Color(0xFFFFE0B2)
val PastelPink = Color(0xFFF8BBD0)
val PastelPurple = Color(0xFFCE93D8)
val PastelRed = Color(0xFFFFCDD2)
val PastelTeal = Color(0xFFB2DFDB)
val PastelYellow = Color(0xFFFFF9C4)
