package com.gardebex.free_diy.view;

/**
 * Single-method contract that reports whether a given purchase passes verification.
 */
public interface PurchaseVerifier {
    boolean verifyPurchase(Purchase2 purchase);
}
