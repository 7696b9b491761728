/*
 * Fetches from the proxy's repository, then builds a PurchaseSession from that result, the proxy's
 * lazy value and the holder's config, and stores it as the proxy's vipController.
 */
package app.billing

import app.billing.cache.PurchaseSession
import com.billing.pay.BillingPayManagerProxy

class BillingInitCoroutine(
    private val proxy: BillingPayManagerProxy,
    private val state: BillingPayManagerProxy.Holder.ConfigHolder
) {
    suspend fun invokeSuspend() {
        // repository is lateinit; reading it before init throws UninitializedPropertyAccessException
        val fetched = proxy.repository.fetch()
        // The session is assigned only after fetch returns, so if fetch throws, vipController is
        // left unchanged.
        PurchaseSession(
            proxy.lazyValue.value,
            fetched,
            proxy.repository,
            config = state.billingConfigure
        )
            .also { proxy.vipController = it }
    }
}
