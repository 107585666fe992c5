/*
 * Declares the Urbanist font family with four weight files. Text styles that ask for W400 to W700,
 * including Bold (which is W700), pick the matching file.
 */
package com.prilevik.chataimaster.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.prilevik.chataimaster.R

val urbanist = FontFamily(
    Font(R.font.urbanist_regular, FontWeight.W400),
    Font(R.font.urbanist_medium, FontWeight.W500),
    Font(R.font.urbanist_semi_bold, FontWeight.W600),
    Font(R.font.urbanist_bold, FontWeight.W700)
)
