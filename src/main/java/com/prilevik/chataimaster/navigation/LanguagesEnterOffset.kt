/*
 * Start offset for sliding in from the right: width 1080 gives 1080.
 */
package com.prilevik.chataimaster.navigation

internal object LanguagesEnterOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return fullWidth
    }
}
