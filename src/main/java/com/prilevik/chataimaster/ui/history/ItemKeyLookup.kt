/*
 * Turns a function that gives a key for each conversation into an index-based lookup, by reading
 * `items[index]` on each call.
 */
package com.prilevik.chataimaster.ui.history

import com.prilevik.chataimaster.data.model.ConversationModel

class ItemKeyLookup(
    private val key: (ConversationModel) -> Any,
    private val items: List<ConversationModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
