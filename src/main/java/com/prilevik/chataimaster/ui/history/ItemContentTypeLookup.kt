/*
 * Turns a function that gives a content type for each conversation into the index-based form, by
 * looking up `items[index]` on each call.
 */
package com.prilevik.chataimaster.ui.history

import com.prilevik.chataimaster.data.model.ConversationModel

class ItemContentTypeLookup(
    private val contentType: (ConversationModel) -> Any?,
    private val items: List<ConversationModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
