/*
 * Turns a JSON object into a new TypedBean instance by reading it from the lexer one field at a
 * time. Each key is scanned: double-quoted, or single-quoted or unquoted when those features are
 * on. The bean supplies the key's Type through getType, the parser reads the value, and the bean
 * receives it through apply. A type key hands the rest of the object to the deserializer of the
 * named class. If the current token does not start an object, the input is parsed as an array, and
 * a lone JSONObject element is returned in place of the bean.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Type;
import java.util.Map;

public final class BeanDeserializer implements JsonParser {
    /**
     * Instantiated once per parseJson call through its no-argument constructor; if that fails, a
     * JSONException is thrown.
     */
    public final Class<TypedBean> beanClass;

    public BeanDeserializer(Class<TypedBean> clazz) {
        this.beanClass = clazz;
    }

    @Override
    public final <T> T parseJson(JsonParser2 parser2, Type type, Object object) {
        try {
            TypedBean builder;
            try {
                builder = this.beanClass.newInstance();
            } catch (Exception e) {
                throw new JSONException("craete instance error", (Throwable) null);
            }

            Object object1 = builder;
            ParserConfig2 config = parser2.config;
            JsonLexer lexer = parser2.lexer;
            // Token 12 is the one the error message below reports as the expected '{'. Any other
            // token goes to the array fallback.
            if (lexer.token == 12) {
                ParseContext2 context = parser2.context;
                try {
                    // fieldIndex counts the keys read so far. Its only use is to decide whether
                    // the context is restored before a value is parsed.
                    for (int fieldIndex = 0; ; ++fieldIndex) {
                        lexer.skipWhitespace();
                        char ch = lexer.ch;
                        // With AllowArbitraryCommas, a run of commas before a key is skipped, so
                        // input such as {,,"a":1} still reaches the key "a".
                        if (lexer.isEnabled(Feature.AllowArbitraryCommas.mask)) {
                            while (ch == ',') {
                                lexer.next();
                                lexer.skipWhitespace();
                                ch = lexer.ch;
                            }
                        }

                        String key;
                        SymbolTable2 symbolTable = parser2.symbolTable;
                        if (ch == '"') {
                            key = lexer.scanSymbol(symbolTable, '"');
                            lexer.skipWhitespace();
                            if (lexer.ch != ':') {
                                throw new JSONException("expect ':' at " + lexer.pos, (Throwable) null);
                            }
                        } else if (ch == '}') {
                            // A closing brace ends the object: the lexer moves past it, reads the
                            // next token with 16 as the expected token, and the loop ends so the
                            // bean is returned.
                            lexer.next();
                            lexer.stringPosition = 0;
                            lexer.nextTokenWithExpect(16);
                            break;
                        } else if (ch == '\'') {
                            if (!lexer.isEnabled(Feature.AllowSingleQuotes.mask)) {
                                throw new JSONException("syntax error", (Throwable) null);
                            }

                            key = lexer.scanSymbol(symbolTable, '\'');
                            lexer.skipWhitespace();
                            if (lexer.ch != ':') {
                                throw new JSONException("expect ':' at " + lexer.pos, (Throwable) null);
                            }
                        } else {
                            // Any other first character is read as an unquoted field name, which
                            // is accepted only with AllowUnQuotedFieldNames.
                            if (!lexer.isEnabled(Feature.AllowUnQuotedFieldNames.mask)) {
                                throw new JSONException("syntax error", (Throwable) null);
                            }
                            key = lexer.scanSymbolUnQuoted(symbolTable);
                            lexer.skipWhitespace();
                            ch = lexer.ch;
                            if (ch != ':') {
                                throw new JSONException("expect ':' at " + lexer.pos + ", actual " + ch, (Throwable) null);
                            }
                        }

                        lexer.next();
                        lexer.skipWhitespace();
                        lexer.stringPosition = 0;
                        // The key is compared with == for identity, so this branch runs only when
                        // scanSymbol returned the same String instance as
                        // JsonDefaults.DEFAULT_TYPE_KEY.
                        if (key == JsonDefaults.DEFAULT_TYPE_KEY && !lexer.isEnabled(Feature.DisableSpecialKeyDetect.mask)) {
                            String className = lexer.scanSymbol(symbolTable, '"');
                            // The named class is resolved through checkAutoType with the lexer's
                            // feature bits. A Map type is passed over here, so the bean goes on
                            // being filled from the remaining fields.
                            Class<?> clazz = config.checkAutoType(className, null, lexer.features);
                            if (Map.class.isAssignableFrom(clazz)) {
                                lexer.nextTokenWithExpect(16);
                                // Token 13 right after the type entry ends the object, and the
                                // bean is returned with no fields set.
                                if (lexer.token == 13) {
                                    lexer.nextTokenWithExpect(16);
                                    break;
                                }

                                continue;
                            }

                            JsonParser typeParser = config.getDeserializer(clazz);
                            lexer.nextTokenWithExpect(16);
                            // Any other type takes over: resolveStatus is set to 2, and the
                            // context is popped unless object is an Integer. That type's
                            // deserializer then parses the rest, and its result is returned
                            // instead of the bean.
                            parser2.resolveStatus = 2;
                            if (context != null && !(object instanceof Integer)) {
                                parser2.popContext();
                            }

                            Map value = typeParser.parseJson(parser2, clazz, object);
                            return (T) value;
                        }

                        lexer.nextToken();
                        // From the second field on, the context is reset to the object's own
                        // context before the value is parsed.
                        if (fieldIndex != 0) {
                            parser2.restoreContext(context);
                        }

                        // The Type the bean reports for this key steers how parseValue reads the
                        // value.
                        Type fieldType = builder.getType(key);
                        Object value;
                        // Token 8 is consumed and the field gets null without parseValue being
                        // called.
                        if (lexer.token == 8) {
                            lexer.nextToken();
                            value = null;
                        } else {
                            value = parser2.parseValue(key, fieldType);
                        }

                        // The value goes into the bean first. Its context entry is then pushed,
                        // and the object's context is restored right after.
                        builder.apply(key, value);
                        parser2.pushContext(context, value, key);

                        parser2.restoreContext(context);
                        int token = lexer.token;
                        // Tokens 20 and 15 stop the loop without advancing. Token 13 is consumed
                        // and then stops it. Any other token loops on to the next key.
                        if (token != 20 && token != 15) {
                            if (token == 13) {
                                lexer.nextToken();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } finally {
                    // Runs on every exit, including exceptions and the type-key return, so the
                    // object's context is back in place afterwards.
                    parser2.restoreContext(context);
                }

                return (T) object1;
            } else {
                // The message is built first but thrown only if the array fallback does not
                // produce exactly one JSONObject. When object is a String, it is added as the
                // field name.
                String message = "syntax error, expect {, actual " + JsonTokens.name(lexer.token);
                if (object instanceof String) {
                    message = message + ", fieldName " + object;
                }
                message = message + ", " + lexer.info();
                JSONArray array = new JSONArray();
                parser2.parseArray(array, object);
                if (array.size() == 1) {
                    Object first = array.get(0);
                    if (first instanceof JSONObject) {
                        return (T) first;
                    }
                }

                throw new JSONException(message, (Throwable) null);
            }
        } catch (Throwable ex) {
            // Any throwable, checked or not, leaves this method unchanged and unwrapped.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final int getSize() {
        // Returns the constant 12, the same number as the object-start token tested in parseJson.
        return 12;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
