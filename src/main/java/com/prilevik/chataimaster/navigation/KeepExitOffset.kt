/*
 * Returns the width it is given unchanged, for example 1080 stays 1080.
 */
package com.prilevik.chataimaster.navigation

internal object KeepExitOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int) = fullWidth
}
