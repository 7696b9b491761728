package com.gardebex.free_diy.view

import com.telbelix.vick.integration.EventBusManager

/** Posts the named event with its data on the given bus. */
fun postEvent(code: String, data: Any?, eventBusManager: EventBusManager) {
    eventBusManager.post(NamedValue(code, data))
}
