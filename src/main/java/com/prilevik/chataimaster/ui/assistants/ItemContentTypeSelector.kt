/*
 * Maps an index to what itemContentType returns for items[index]. An index outside the list
 * throws.
 */
package com.prilevik.chataimaster.ui.assistants

class ItemContentTypeSelector(
    private val itemContentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int) = itemContentType(items[index])
}
