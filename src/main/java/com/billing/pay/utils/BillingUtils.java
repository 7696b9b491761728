package com.billing.pay.utils;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public class BillingUtils {

    /**
     * Maps upper-case currency codes to a locale that uses them. When several locales share a
     * currency, the last one iterated wins.
     */
    public static HashMap<String,Locale> currencyLocaleMap;
    static {
        currencyLocaleMap = new HashMap<String,Locale>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Some locales, such as language-only ones, have no currency, and Currency.getInstance
            // throws for them; those are skipped.
            try {
                String key = Currency.getInstance(locale).getCurrencyCode().toUpperCase();
                currencyLocaleMap.put(key, locale);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Currency.getInstance throws on an unknown code rather than returning null. An unmapped code
     * passes a null locale to getSymbol.
     */
    public static String getCurrencySymbol(String currCode) {
        Currency curr = Currency.getInstance(currCode);
        return  curr == null ? "" : curr.getSymbol(currencyLocaleMap.get(currCode.toUpperCase()));
    }
}
