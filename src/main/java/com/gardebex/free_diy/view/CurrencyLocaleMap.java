/*
 * Builds, once at class load, a lookup from upper-cased ISO 4217 currency code to a Locale that
 * uses it, by walking every locale the runtime reports. The map is a public static HashMap filled
 * in the static initializer, so it is complete before any other code can read it.
 */
package com.gardebex.free_diy.view;

import app.billing.StringDecoder;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public final class CurrencyLocaleMap {
    /**
     * Keyed by currency code; when several locales share a currency, the one visited last wins,
     * e.g. every euro-area locale writes "EUR" and only the final one stays.
     */
    public static final HashMap<String, Locale> currencyLocaleMap = new HashMap<>();
    
    static {
        Locale[] availableLocales = Locale.getAvailableLocales();
        byte[] emptyBytes = new byte[0];
        StringDecoder.INSTANCE.getClass();
        byte[] emptyStringBytes = new byte[0];
        Intrinsics.checkNotNullExpressionValue(
            availableLocales, 
            StringFromBytesHelper.fromBytes(emptyBytes, emptyStringBytes)
        );
        
        for (Locale locale : availableLocales) {
            try {
                // A locale without a supported country makes getInstance throw, and one whose
                // country has no currency yields null, which fails on the next call; either way
                // the catch below skips that locale.
                Currency currency = Currency.getInstance(locale);
                String code = currency.getCurrencyCode();
                byte[] emptyBytes2 = new byte[0];
                StringDecoder.INSTANCE.getClass();
                byte[] emptyStringBytes2 = new byte[0];
                Intrinsics.checkNotNullExpressionValue(
                    code, 
                    StringFromBytesHelper.fromBytes(emptyBytes2, emptyStringBytes2)
                );
                
                Locale defaultLocale = Locale.getDefault();
                byte[] emptyBytes3 = new byte[0];
                byte[] emptyStringBytes3 = new byte[0];
                Intrinsics.checkNotNullExpressionValue(
                    defaultLocale, 
                    StringFromBytesHelper.fromBytes(emptyBytes3, emptyStringBytes3)
                );
                
                String upperCode = code.toUpperCase(defaultLocale);
                byte[] emptyBytes4 = new byte[0];
                byte[] emptyStringBytes4 = new byte[0];
                Intrinsics.checkNotNullExpressionValue(
                    upperCode, 
                    StringFromBytesHelper.fromBytes(emptyBytes4, emptyStringBytes4)
                );
                
                HashMap<String, Locale> map = currencyLocaleMap;
                Intrinsics.checkNotNull(map);
                Intrinsics.checkNotNull(locale);
                map.put(upperCode, locale);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
