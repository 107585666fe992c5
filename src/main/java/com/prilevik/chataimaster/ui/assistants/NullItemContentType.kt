/*
 * Content-type function that returns null for every item, whatever the item is.
 */
package com.prilevik.chataimaster.ui.assistants

object NullItemContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
