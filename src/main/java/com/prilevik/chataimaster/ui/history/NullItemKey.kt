package com.prilevik.chataimaster.ui.history

/**
 * Key or content-type function that ignores its argument and always returns null.
 */
object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
