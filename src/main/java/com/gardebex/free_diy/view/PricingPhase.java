package com.gardebex.free_diy.view;

/**
 * One price of a product's offer as the store pages read it; built from the ProductInfo that the
 * billing query gives.
 */
public final class PricingPhase {
    public String sku;
    public String productId;
    public String productType;
    public String offerToken;
    public String formattedPrice;
    public long priceMicros;
    public long priceAmountMicros;
    public String currencyCode;
    public String priceCurrencyCode;

    public static PricingPhase of(ProductInfo info) {
        PricingPhase phase = new PricingPhase();
        phase.sku = info.productId;
        phase.productId = info.productId;
        phase.productType = info.productType;
        phase.offerToken = info.offerToken;
        phase.formattedPrice = info.price;
        phase.priceMicros = info.priceAmountMicros;
        phase.priceAmountMicros = info.priceAmountMicros;
        phase.currencyCode = info.priceCurrencyCode;
        phase.priceCurrencyCode = info.priceCurrencyCode;
        return phase;
    }
}
