/*
 * End offset for sliding out to the left: width 1080 gives -1080.
 */
package com.prilevik.chataimaster.navigation

internal object LanguagesExitOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int {
        return -fullWidth
    }
}
