/*
 * Offset function returning the negated full width, so 720 gives -720.
 */
package com.prilevik.chataimaster.navigation

internal object NegateOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int) = -fullWidth
}
