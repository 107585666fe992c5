/*
 * Offset function returning its input width unchanged; for example 540 gives 540.
 */
package com.prilevik.chataimaster.navigation

internal object KeepOffsetThree : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
