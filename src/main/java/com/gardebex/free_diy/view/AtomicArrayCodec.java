/*
 * Reads and writes Java atomic number types as JSON for fastjson. parseJson turns a JSON array
 * into an AtomicIntegerArray or an AtomicLongArray, depending on the requested type. write emits
 * atomic scalars as plain values and atomic arrays as bracketed, comma-separated lists. The shared
 * instance holds no state, so one object serves every call.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicArrayCodec implements ObjectWriter2, JsonParser {

   public static final AtomicArrayCodec instance = new AtomicArrayCodec();


   @Override
   public final <T> T parseJson(JsonParser2 parser, Type type, Object fieldName) {
      JsonLexer lexer = parser.lexer;
      // When the current token is 8, the lexer is advanced with 16 and null is returned without
      // building an array.
      if(lexer.token == 8) {
         lexer.nextToken(16);
         return null;
      } else {
         JSONArray jsonArray = new JSONArray();
         parser.parseArray(jsonArray, null);
         // Elements arrive as generic parsed values and each is converted through ReflectionUtils.
         // For example, [1, 2, 3] with type AtomicIntegerArray becomes a length-3 array holding 1,
         // 2 and 3.
         ArrayList list = jsonArray.i;
         int i = 0;
         if(type == AtomicIntegerArray.class) {
            AtomicIntegerArray intArray = new AtomicIntegerArray(list.size());
            while(i < list.size()) {
               intArray.set(i, ReflectionUtils.toInt(list.get(i)));
               ++i;
            }
            return (T) intArray;
         } else {
            // Any requested type other than AtomicIntegerArray yields an AtomicLongArray.
            AtomicLongArray longArray = new AtomicLongArray(list.size());
            while (i < list.size()) {
               longArray.set(i, ReflectionUtils.toLong(list.get(i)));
               ++i;
            }
            return (T) longArray;
         }
      }
   }

   @Override
   public final void write(SerializeContext context, Object object, Object fieldName, Type
           fieldType, int features) throws IOException {
      JsonWriter2 writer = context.writer;
      if (object instanceof AtomicInteger) {
         writer.writeInt(((AtomicInteger) object).get());
      } else if (object instanceof AtomicLong) {
         writer.writeLong(((AtomicLong) object).get());
      } else if (object instanceof AtomicBoolean) {
         writer.write(((AtomicBoolean) object).get() ? "true" : "false");
      } else if (object == null) {
         writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
      } else {
         // A remaining object is written as an AtomicIntegerArray if it is one, and is otherwise
         // cast to AtomicLongArray. A comma goes before every element but the first, so {4, 5}
         // prints as [4,5] and an empty array prints as [].
         int length;
         if (object instanceof AtomicIntegerArray) {
            AtomicIntegerArray intArray = (AtomicIntegerArray) object;
            length = intArray.length();
            writer.write('[');
            for (int i = 0; i < length; ++i) {
               int value = intArray.get(i);
               if (i != 0) {
                  writer.write(',');
               }
               writer.writeInt(value);
            }
            writer.write(']');
         } else {
            AtomicLongArray longArray = (AtomicLongArray) object;
            length = longArray.length();
            writer.write('[');
            for (int i = 0; i < length; ++i) {
               long value = longArray.get(i);
               if (i != 0) {
                  writer.write(',');
               }
               writer.writeLong(value);
            }
            writer.write(']');
         }
      }
   }

   @Override
   public final int getSize() {
      return 14;
   }
}
