/*
 * Hides one image, and is passed as the confirm action of the hide dialog in
 * LongPressTouchListener. It stores the path from the shared holder as hidden, posts a
 * "hidden_change" event carrying that path and removes the path from ListUtil.
 */
package com.melritor.utils

import com.telbelix.vick.integration.EventBusManager
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.NamedValue
import kotlin.jvm.internal.Ref

class LongPressHiddenAction(private val imagePathRef: Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        // Once this flag is true, LongPressTouchListener hides images straight away without
        // showing the dialog again.
        AppPreferences.getInstance().store.put(true, "hidden_first")
        DataBaseManager.getInstance().saveUserHiddenData(imagePathRef.element)
        EventBusManager.getInstance().post(
            NamedValue(
                "hidden_change",
                imagePathRef.element
            )
        )
        ListUtil.removeItem(imagePathRef.element)
    }

}
