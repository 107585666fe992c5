/*
 * Draws a shimmering, centred column with a yearly-plan label, a divider, the current yearly price
 * and a per-year caption, top to bottom. The price comes from a State, so when whoever owns that
 * state changes its value, the price text recomposes with the new string. All other text comes
 * from string resources, with colours from the MaterialTheme and the urbanist font.
 */
package com.prilevik.chataimaster.ui.upgrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.ui.theme.urbanist
import com.valentinilk.shimmer.shimmer

@Composable
private fun UpgradePriceContent(proYearlyPrice: State<String>) {
    // The shimmer modifier sits on the column rather than on each child, so the label, divider,
    // price and caption all animate together.
    Column (
        modifier = Modifier.shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        Text(
            text = stringResource(id = R.string.yearly),
            modifier = Modifier.padding(15.dp),
            color = MaterialTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = urbanist,
                lineHeight = 25.sp
            )
        )

        Divider(color = MaterialTheme.colors.secondary, thickness = 1.dp)

        // The value is read during composition, which subscribes this text to the state and shows
        // the string exactly as supplied, with no formatting.
        Text(
            text = proYearlyPrice.value,
            modifier = Modifier.padding(15.dp),
            color = MaterialTheme.colors.surface,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = urbanist,
                lineHeight = 25.sp
            )
        )

        // This text has only bottom padding, so it sits right under the price's 15dp padding and
        // keeps the price and caption close together.
        Text(
            text = stringResource(id = R.string.per_year),
            modifier = Modifier.padding(bottom = 15.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = urbanist,
                lineHeight = 25.sp
            )
        )
    }
}
