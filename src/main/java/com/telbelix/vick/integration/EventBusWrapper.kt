/*
 * Pairs an EventBus with the hasIndex flag; both are read-only.
 */
package com.telbelix.vick.integration

import org.greenrobot.eventbus.EventBus

class EventBusWrapper(val eventBus: EventBus, val hasIndex: Boolean)
