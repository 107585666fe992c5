/*
 * Offset function returning the full width unchanged; a 1080 width yields 1080.
 */
package com.prilevik.chataimaster.navigation

internal object KeepOffsetTwo : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
