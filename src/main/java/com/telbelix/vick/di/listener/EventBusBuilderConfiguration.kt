/*
 * Hook for adjusting the EventBus builder before the default bus is installed.
 */
package com.telbelix.vick.di.listener

import org.greenrobot.eventbus.EventBusBuilder

/**
 * EventBus的配置监听
 */
interface EventBusBuilderConfiguration {

    fun eventBusBuilderConfiguration(eventBusBuilder: EventBusBuilder)
}
