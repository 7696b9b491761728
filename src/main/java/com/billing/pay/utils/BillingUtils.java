/*
 * Formats currency symbols using a currency-to-locale table built once at class load, and exposes
 * one shared Logger that writes every level under the tag Billing.
 */
package com.billing.pay.utils;

import android.util.Log;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public class BillingUtils {

    public static HashMap<String,Locale> currencyLocaleMap;
    static {
        currencyLocaleMap = new HashMap<String,Locale>();
        // Locales without a country make Currency.getInstance throw, so they are skipped; when
        // several locales share a code, the last one seen wins.
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                String key = Currency.getInstance(locale).getCurrencyCode().toUpperCase();
                currencyLocaleMap.put(key, locale);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static String getCurrencySymbol(String currCode) {
        Currency curr = Currency.getInstance(currCode);
        // The symbol is rendered for a locale that uses that currency rather than the default
        // locale; an unknown code makes Currency.getInstance throw.
        return  curr == null ? "" : curr.getSymbol(currencyLocaleMap.get(currCode.toUpperCase()));
    }

    public static final Logger LOGGER = new Logger();

    /**
     * getLogger, logger, log and getInstance all return the same LOGGER instance.
     */
    public static Logger getLogger() {
        return LOGGER;
    }

    public static Logger logger() {
        return LOGGER;
    }

    public static Logger log() {
        return LOGGER;
    }

    public static Logger getInstance() {
        return LOGGER;
    }

    /** The billing code's log, under one tag. */
    public static final class Logger {
        public static final String TAG = "Billing";

        public void verbose(String msg) {
            // String.valueOf turns a null message into the text null, so Log always receives a
            // non-null string.
            Log.v(TAG, String.valueOf(msg));
        }

        public void debug(String msg) {
            Log.d(TAG, String.valueOf(msg));
        }

        public void d(String msg) {
            debug(msg);
        }

        public void log(String msg) {
            debug(msg);
        }

        public void info(String msg) {
            Log.i(TAG, String.valueOf(msg));
        }

        public void showMessage(String msg) {
            info(msg);
        }

        public void warn(String msg) {
            Log.w(TAG, String.valueOf(msg));
        }

        public void error(String msg) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
