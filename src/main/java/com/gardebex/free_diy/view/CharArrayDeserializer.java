/*
 * Converts the current JSON value into a char[] for the parser. Scalar tokens are read straight
 * from the lexer and converted in place; anything else is parsed into an object first and turned
 * into characters according to its runtime type: string, collection, other non-null value, or
 * null.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CharArrayDeserializer implements JsonParser {
    @Override
    public final <T> T parseJson(JsonValueParser parser, Type type, Object marrtIn) {
        JsonLexer json = parser.lexer;
        char[] cArr = null;

        int jSONToken = json.token;
        // For token 4 the lexer's string value is taken, then nextToken(16) advances past it
        // before the characters are returned.
        if (jSONToken == 4) {
            String stringVal = json.stringVal();
            json.nextToken(16);

            return (T) stringVal.toCharArray();
        } else if (jSONToken == 2) {
            Number intValue = json.integerValue();
            json.nextToken(16);
            String stringValue = intValue.toString();

            return (T) stringValue.toCharArray();
        } else {
            Object obj = parser.parse(null);

            if (obj instanceof String) {
                return (T) ((String) obj).toCharArray();
            }

            // The collection is validated first: any string element whose length is not exactly 1
            // aborts with a JSONException, so ["a","bc"] fails while ["a","b"] yields {'a','b'};
            // an empty collection gives an empty array.
            if (obj instanceof Collection) {
                Collection<?> collection = (Collection<?>) obj;
                Iterator<?> it = collection.iterator();

                while (it.hasNext()) {
                    Object element = it.next();
                    if (!(element instanceof String)) {
                        continue;
                    }
                    if (((String) element).length() != 1) {
                        throw new JSONException("can not cast to char[]");
                    }
                }
                char[] cArr2 = new char[collection.size()];
                Iterator<?> it2 = collection.iterator();
                int i = 0;

                while (it2.hasNext()) {
                    String next = (String) it2.next();
                    cArr2[i] = next.charAt(0);
                    ++i;
                }
                return (T) cArr2;
            }

            // Any other non-null object goes through StringConstants.castToString, and its text
            // becomes the array.
            if (obj != null) {
                String castToString = StringConstants.castToString(obj);
                return (T) castToString.toCharArray();
            }

            // A null parse result yields null.
            return (T) cArr;
        }
    }

    @Override
    public final int getSize() {
        return 4;
    }
}
