// Stand-in for the Toastic library (not served here): shows the message as a plain toast.
package com.yagmurerdogan.toasticlib

import android.content.Context
import android.widget.Toast

object Toastic {
    const val LENGTH_LONG = 1

    /** duration LENGTH_LONG (1) shows the toast long, anything else short; type and animation are not drawn. */
    @Suppress("UNUSED_PARAMETER")
    fun toastic(context: Context, message: CharSequence, duration: Int, type: Int, isIconAnimated: Boolean = false): Toast =
        Toast.makeText(context, message, if (duration == LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
