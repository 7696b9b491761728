/*
 * Reads and writes BigDecimal values for a fastjson-style parser and serializer, shared through
 * the single INSTANCE. parseJson takes the decimal straight from the lexer for two number tokens.
 * For anything else it parses a general value and converts it, and any failure becomes a
 * JSONException naming the field. write chooses plain or standard text and quotes large integers
 * in browser-compatible mode. It can also append one extra character for integral values.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class BigDecimalCodec implements TypeAdapterFactory, JsonParser {
   public static final BigDecimal MIN_SAFE_VALUE;
   public static final BigDecimal MAX_SAFE_VALUE;
   public static final BigDecimalCodec INSTANCE;

   static {
      // Bounds of ±(2^53 − 1), the largest integers a JavaScript double holds exactly.
      MIN_SAFE_VALUE = BigDecimal.valueOf(-9007199254740991L);
      MAX_SAFE_VALUE = BigDecimal.valueOf(9007199254740991L);
      INSTANCE = new BigDecimalCodec();
   }

   @Override
   public final <T> T parseJson(ParserContext parser, Type type, Object fieldName) {
      try {
         JsonLexer lexer = parser.lexer;
         int token = lexer.token;
         BigDecimal decimal;
         if (token == 2) {
            decimal = lexer.decimalValue();
            lexer.nextToken(16);
         } else if (token == 3) {
            decimal = lexer.decimalValue();
            lexer.nextToken(16);
         } else {
            // Any other token is parsed as a general value; a null result gives null, and anything
            // else is converted by TypeCasts.
            Object value = parser.parse(null);
            if (value == null) {
               decimal = null;
            } else {
               decimal = TypeCasts.toBigDecimal(value);
            }
         }
         return (T) decimal;
      } catch (Exception e) {
         throw new JSONException(InspectorUtils.concatToString(fieldName, "parseDecimal error, field : "), e, 0);
      }
   }

   @Override
   public final void write(TypeWriterContext serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
      SerialWriter out = serializer.out;
      String text;
      if (object == null) {
         out.writeNull(SerializerFeature.WriteNullNumberAsZero);
      } else {
         BigDecimal decimal = (BigDecimal) object;
         int scale = decimal.scale();
         // Plain text is used only with the feature on and a scale from -100 to 99, which keeps
         // toPlainString from writing very long runs of zeros.
         if (SerializerFeature.b(features, out.features, SerializerFeature.WriteBigDecimalAsPlain) && scale >= -100 && scale < 100) {
            text = decimal.toPlainString();
         } else {
            text = decimal.toString();
         }

         // Integers beyond the safe JavaScript range are written as strings for browsers
         if (scale == 0 && text.length() >= 16 && SerializerFeature.b(features, out.features, SerializerFeature.BrowserCompatible) && (decimal.compareTo(MIN_SAFE_VALUE) < 0 || decimal.compareTo(MAX_SAFE_VALUE) > 0)) {
            // For example, 12345678901234567 has scale 0 and 17 characters and lies above the
            // upper bound, so it is written quoted.
            out.writeString(text);
            return;
         }

         out.write(text);
         // When class names are written and the declared field type is not BigDecimal, an integral
         // value gets one extra character after its text.
         if (out.isEnabled(SerializerFeature.WriteClassName) && fieldType != BigDecimal.class && decimal.scale() == 0) {
            out.write(46);
         }
      }

   }

   @Override
   public final int getSize() {
      return 2;
   }
}
