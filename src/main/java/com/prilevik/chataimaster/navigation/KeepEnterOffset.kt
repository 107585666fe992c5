/*
 * Exit offset that keeps the full width, so a slide ends off-screen right.
 */
package com.prilevik.chataimaster.navigation

internal object KeepEnterOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
