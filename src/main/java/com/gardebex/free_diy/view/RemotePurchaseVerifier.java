package com.gardebex.free_diy.view;

import io.reactivex.Observable;

/**
 * A purchase verifier that asks a server: verify emits a response that starts with the key of the
 * purchase it confirms, or fails.
 */
public interface RemotePurchaseVerifier extends PurchaseVerifier {
    Observable<String> verify(String purchaseToken, String sku);
}
