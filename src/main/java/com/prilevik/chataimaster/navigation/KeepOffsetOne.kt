/*
 * Offset function that returns the given full width as is, 720 returns 720.
 */
package com.prilevik.chataimaster.navigation

internal object KeepOffsetOne : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
