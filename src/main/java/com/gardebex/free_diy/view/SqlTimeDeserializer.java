/*
 * A fastjson-style deserializer that turns JSON input into java.sql.Time. An object whose field
 * holds a number is read token by token from the lexer. Otherwise the parsed value is converted:
 * Time passes through, and numbers become epoch milliseconds. Strings are tried as an ISO date,
 * then as all-digit milliseconds, then through Time.valueOf. Null values and empty strings yield
 * null, and any other type throws a parse error.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

public final class SqlTimeDeserializer implements JsonParser {

    public static final SqlTimeDeserializer INSTANCE = new SqlTimeDeserializer();

    @Override
    public final <T> T parseJson(JsonParseContext parser, Type type, Object o) {
        Object objVal;
        long longVal;
        JsonLexer lexer = parser.lexer;
        // Object form: {"<key>":<millis>}
        if (lexer.token == 16) {
            lexer.nextToken(4);
            if (lexer.token == 4) {
                lexer.nextValue();
                if (lexer.token == 2) {
                    // The number is taken as epoch milliseconds; any token sequence other than the
                    // expected one ends in a syntax error.
                    longVal = lexer.longValue();
                    lexer.nextToken(13);
                    if (lexer.token == 13) {
                        lexer.nextToken(16);
                        return (T) new Time(longVal);
                    }
                    throw new JSONException("syntax error", 0);
                }
                throw new JSONException("syntax error", 0);
            }
            throw new JSONException("syntax error", 0);
        }
        objVal = parser.parseValue(null);
        // A null value returns null rather than a Time.
        if (objVal == null) {
            return null;
        }
        if (objVal instanceof Time) {
            return (T) objVal;
        }
        long longValue;
        if (objVal instanceof BigDecimal) {
            // A BigDecimal is converted through TypeConversions.toLong before it becomes
            // milliseconds.
            longVal = TypeConversions.toLong((BigDecimal) objVal);
            return (T) new Time(longVal);
        }
        if (objVal instanceof Number) {
            longVal = ((Number) objVal).longValue();
            return (T) new Time(longVal);
        }
        if (objVal instanceof String) {
            String strVal = (String) objVal;
            if (strVal.length() == 0) {
                return null;
            }

            DateScanner dateParser = new DateScanner(strVal);
            if (dateParser.scanIsoDate(true)) {
                longValue = dateParser.calendar.getTimeInMillis();
                dateParser.close();
            } else {
                boolean isDigit = true;
                // For example, "3600000" becomes new Time(3600000), while "-5" fails the digit
                // check and goes to Time.valueOf, which expects hh:mm:ss text.
                for (int i = 0; i < strVal.length(); i++) {
                    char c = strVal.charAt(i);
                    if (c < '0' || c > '9') {
                        isDigit = false;
                        break;
                    }
                }
                if (isDigit) {
                    longValue = Long.parseLong(strVal);
                    dateParser.close();
                } else {
                    dateParser.close();
                    return (T) Time.valueOf(strVal);
                }
            }
            return (T) new Time(longValue);
        }
        throw new JSONException("parse error", 0);
    }

    @Override
    public final int getSize() {
        return 2;
    }
}
