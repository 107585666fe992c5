/*
 * Exit offset that negates the width, 1080 becomes -1080, ending off-screen left.
 */
package com.prilevik.chataimaster.navigation

internal object NegateExitOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int) = -fullWidth
}
