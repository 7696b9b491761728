/*
 * Plain holder for store product fields, filled by a nested mapper that parses the original JSON
 * of a billing SkuDetails. The mapper sets the productId, price, micros, currency and introductory
 * fields, forces promoType to -1 and tags to null, and leaves description, productType and
 * offerToken null.
 */
package com.gardebex.free_diy.view;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductInfo {
    public String description;
    public String introductoryPricePeriod;
    public int introductoryPriceCycles;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String productId;
    public String productType;
    public int promoType;
    public String offerToken;
    public List<String> tags;

    public static final class SkuDetailsMapper {
        public static ProductInfo fromSkuDetails(SkuDetails skuDetails) {
            byte[] encoded = {28, 4, 8, 22, -28, -19, -82, -77, 3, 28};
            StringDecoder.decode(encoded, new byte[]{111, 111, 125, 82, -127, -103, -49, -38});
            ProductInfo productInfo = new ProductInfo();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(skuDetails.getOriginalJson());
            } catch (JSONException e) {
                // Unparseable JSON becomes an empty object, so the fields below get empty strings
                // and zeros instead of an exception.
                jsonObject = new JSONObject();
            }
            productInfo.productId = jsonObject.optString("productId");
            productInfo.price = jsonObject.optString("price");
            // Micros are the price times 1,000,000, so a 0.99 price reads as 990000.
            productInfo.priceAmountMicros = jsonObject.optLong("price_amount_micros");
            productInfo.priceCurrencyCode = jsonObject.optString("price_currency_code");
            productInfo.introductoryPricePeriod = jsonObject.optString("introductoryPricePeriod");
            productInfo.introductoryPriceCycles = jsonObject.optInt("introductoryPriceCycles");
            productInfo.promoType = -1;
            productInfo.tags = null;
            return productInfo;
        }
    }
}
