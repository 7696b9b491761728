package com.billing.pay.db;

/**
 * One price of a store product: its id, the offer to buy it with, and the price text with its
 * currency.
 */
public class PriceDetails {
    public String productId;
    public String offerToken;
    public String price;
    public String currencyCode;
}
