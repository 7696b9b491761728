package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzaa
import com.android.billingclient.api.BillingFlowParams
import com.gardebex.free_diy.view.ImmutableLists
import com.android.billingclient.api.ProductDetails
import com.gardebex.free_diy.view.TextDecoderStream
import java.util.ArrayList

/**
 * Starts the Play Billing purchase flow for either older SkuDetails or newer ProductDetails. Both
 * branches produce a BillingFlowParams carrying productId and accountId, differing only in how the
 * details are wrapped. Any other details type returns an error result right away, before
 * client.currentProductInfo is set. For a supported type, currentProductInfo is set from
 * resolveProductInfo before launchPurchase is called.
 */
internal class LaunchBilling(private val details: Any, private val productId: String,
                             private val accountId: String, private val client: BillingPayClient, private val activity: Activity) {
    suspend operator fun invoke(): BillingResult {
        // Create billing flow params
        val billingParams: BillingFlowParams
        // details is typed Any, so the branch is chosen at runtime. A SkuDetails goes into a
        // one-element list, and a ProductDetails is wrapped in a single ProductDetailsParams.
        when (details) {
            is SkuDetails -> {
                // Wrap the SKU details in a list
                val billingParamsBuilder = BillingFlowParams.a()
                billingParamsBuilder.a = productId
                billingParamsBuilder.b = accountId

                val skuList = ArrayList<SkuDetails>()
                skuList.add(details)
                billingParamsBuilder.d = skuList
                billingParams = billingParamsBuilder.a()
            }
            is ProductDetails -> {
                val productDetailsParamsBuilder = BillingFlowParams.b.a()
                productDetailsParamsBuilder.a = details
                // The offer token is copied only when both values in the chain are non-null.
                // Otherwise the builder keeps whatever it held.
                details.a()?.d?.let { offerToken ->
                    productDetailsParamsBuilder.b = offerToken
                }
                zzaa.zzc(productDetailsParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
                if (productDetailsParamsBuilder.a.j != null) {
                    // This second check runs only when the details' j member is non-null, so a
                    // missing offer token fails only in that case.
                    zzaa.zzc(productDetailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                val productDetailsParams = BillingFlowParams.b(productDetailsParamsBuilder)
                TextDecoderStream.decode(byteArrayOf(), byteArrayOf())

                val billingParamsBuilder = BillingFlowParams.a()
                billingParamsBuilder.a = productId
                billingParamsBuilder.b = accountId
                billingParamsBuilder.c =
                    ArrayList(ImmutableLists.listOf(productDetailsParams))
                billingParams = billingParamsBuilder.a()
            }
            else -> {
                // Response code 6 is Play Billing's ERROR code. Returning here skips both the
                // product-info update and the launch.
                return BillingResult.newBuilder()
                    .setDebugMessage(TextDecoderStream.decode(byteArrayOf(), byteArrayOf()))
                    .setResponseCode(6)
                    .build()
            }
        }

        // Setup product
        client.currentProductInfo =
            client.resolveProductInfo(details)

        // Launch the billing flow
        return client.connector.launchPurchase(activity, billingParams)
    }
}
