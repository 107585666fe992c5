/*
 * Maps an index to what key returns for items[index]. An index outside the list throws.
 */
package com.prilevik.chataimaster.ui.assistants

class ItemKeySelector(private val key: (Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {

    override fun invoke(index: Int) = key(items[index])
}
