/*
 * Shows a three-entry language list and marks the entry whose code equals the view model's
 * selectedValue with a checkmark. On first composition the screen asks the view model for the
 * current language. Tapping a row records the code in selectedValue, passes the code and display
 * name to setCurrentLanguage, applies the locale to the composition's context resources through
 * changeLanguage, and then navigates back. The view model is the only state the list and the click
 * handler share.
 */
package com.prilevik.chataimaster.ui.language

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.click
import com.prilevik.chataimaster.common.components.AppBar
import com.prilevik.chataimaster.data.model.LanguageModel
import com.prilevik.chataimaster.ui.theme.urbanist
import java.util.Locale

@Composable
fun LanguageScreen(
    navigateToBack: () -> Unit,
    languageViewModel: LanguageViewModel = hiltViewModel()
) {


    // The key is a constant, so this runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(true) {
        languageViewModel.getCurrentLanguage()
    }


    val context = LocalContext.current

    // The row order follows this list, and each code is both compared with selectedValue and
    // passed to Locale, for example "tr" becomes Locale("tr").
    val languageList = listOf(
        LanguageModel("English", "en"),
        LanguageModel("Türkçe", "tr"),
        LanguageModel("Español", "es")

    )


    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {

        AppBar(
            navigateToBack,
            R.drawable.arrow_left,
            stringResource(R.string.language),
            MaterialTheme.colors.surface
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 16.dp)
        ) {
            // Rows are produced by index, so index 1 yields the Türkçe entry.
            items(languageList.size) { index ->
                val item = languageList[index]

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(vertical = 15.dp)
                    .click {

                        // The steps run in a fixed order: view model state, then the stored
                        // language, then the resource locale, and only then leaving the screen.
                        languageViewModel.selectedValue.value = item.code

                        languageViewModel.setCurrentLanguage(item.code,item.name)

                        changeLanguage(context, item.code)


                        navigateToBack()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top

                ) {

                    Text(
                        text = item.name,
                        modifier = Modifier
                            .weight(1f),
                        color = MaterialTheme.colors.surface,
                        style = TextStyle(
                            fontSize = 20.sp, fontWeight = FontWeight.W600, fontFamily = urbanist,
                            lineHeight = 25.sp
                        )
                    )


                    // Only the row whose code equals selectedValue gets the icon, so no row is
                    // marked while selectedValue matches none of the three codes.
                    if (languageViewModel.selectedValue.value==item.code){
                        Icon(
                            painter = painterResource(R.drawable.done),
                            contentDescription = null,
                            modifier = Modifier
                                .size(27.dp),
                            tint = MaterialTheme.colors.primary


                        )
                    }
                }

                // A divider follows every row, including the last one.
                Divider(thickness = 1.dp, color = MaterialTheme.colors.secondary)


            }
        }

    }
}

// Applies the given language code as the default locale and updates the context's resources.
fun changeLanguage(context: Context, language: String) {
    // Only a language is set, with no country, so "es" gives a locale without a region.
    val locale = Locale(language)
    Locale.setDefault(locale)
    // The locale is set on a new Configuration rather than on a copy of the current one.
    val config = Configuration()
    config.setLocale(locale)
    // The resources of the passed context are changed, and strings resolved through them
    // afterwards use the new locale.
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}
