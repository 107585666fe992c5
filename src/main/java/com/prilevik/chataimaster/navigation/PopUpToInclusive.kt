/*
 * Makes a popUpTo inclusive, so the named destination itself is removed as well.
 */
package com.prilevik.chataimaster.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
