/*
 * Converts a Money value to JSON and back. serialize writes an object with numberStripped and the
 * ISO currency code, or JSON null for a null value. parseJson reads a JSON object, takes the
 * currency either as a plain string or from an object's currencyCode entry, and builds the Money
 * from a numeric numberStripped. INSTANCE is shared and holds no state.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

public final class MoneyCodec implements TypeAdapterFactory, JsonParser{
    public static final MoneyCodec INSTANCE = new MoneyCodec();


    @Override
    public final void serialize(final SerializeContext serializer, final Object object, final Object fieldName, final Type fieldType, final int features) throws IOException {
        final Money money = (Money) object;
        if (money == null) {
            serializer.writeNull();
            return;
        }
        final JsonWriter jsonWriter = serializer.writer;
        jsonWriter.write('{');
        // The field name, including its quotes and colon, is written one character at a time
        // before the number.
        for (char c : "\"numberStripped\":".toCharArray()) jsonWriter.write(c);
        jsonWriter.writeNumberStripped(money.getNumberStripped());
        // The ',' argument separates the currency field from the number written before it.
        jsonWriter.writeStringField(',', "currency", money.getCurrency().getCurrencyCode());
        jsonWriter.write('}');
    }

    @Override
    public final <T> T parseJson(JsonReader jsonParser, Type objectType, Object fieldName) {
        final JSONObject moneyObj = jsonParser.readJsonObject();

        String currencyCode = null;
        Object currency = moneyObj.get("currency");
        // Two input shapes are accepted, "currency":"EUR" and "currency":{"currencyCode":"EUR"};
        // any other type leaves currencyCode null.
        if (currency instanceof JSONObject) {
            currencyCode = ((JSONObject) currency).i("currencyCode");
        } else if (currency instanceof String) {
            currencyCode = (String) currency;
        }

        Object numberStripped = moneyObj.get("numberStripped");
        // The number must be numeric; any other form, or absence, throws.
        if (numberStripped instanceof Number) {
            // Non-BigDecimal numbers are converted through their string form, so Integer 12
            // becomes 12 and Double 1.5 becomes 1.5; a BigDecimal is used unchanged.
            BigDecimal amount = numberStripped instanceof BigDecimal ? (BigDecimal) numberStripped : new BigDecimal(numberStripped.toString());
            T money = (T) Money.of(amount, Monetary.getCurrency(currencyCode));
            return money;
        }else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        return 0;
    }

}
