/*
 * A function object that ignores its argument and always returns null.
 */
package com.prilevik.chataimaster.ui.history

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
