package app.billing.config

/**
 * The billing client's own preferences file (opened multi-process by the app's start, which resets its
 * purchase count there).
 */
object PurchasePrefs {
    const val NAME = "billing_purchase_prefs"
}
