/*
 * Indexes the list, which throws when the index is out of range, and always returns null.
 */
package com.melritor.ui.compose_activity.ai_design

@Suppress("FunctionName")
class RecentPromptsItemKey(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
