package app.billing

import com.gardebex.free_diy.view.Plugin

/**
 * The plugin the app's start hands to the billing proxy (BillingPayManagerProxy.pluginAdapter):
 * where the billing coroutines report their failures.
 */
class PluginAdapter(@JvmField val plugin: Plugin)
