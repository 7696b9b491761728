/*
 * Serializer with two modes chosen at construction. Mode 0 reads a java.sql.Clob's character
 * stream to the end and writes it as one JSON string. Any other mode writes an Enumeration as a
 * JSON array. The two shared static instances cover both modes. In array mode, each non-null
 * element is written by the writer that the context's provider returns for the element's runtime
 * class, and the element index is passed as its field name.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.Enumeration;

/**
 * Writes java.sql.Clob values as strings (mode 0) and Enumeration values as JSON arrays (mode 1).
 */
public final class ClobEnumSerializer implements ObjectWriter2 {
   public static final ClobEnumSerializer clobSerializer = new ClobEnumSerializer(0);
   public static final ClobEnumSerializer enumSerializer = new ClobEnumSerializer(1);
   /**
    * 0 selects Clob handling; every other value falls through to the Enumeration branch.
    */
   public final int mode;

   public ClobEnumSerializer(int mode) {
      this.mode = mode;
   }

   @Override
   public final void write(SerializeContext serializeContext, Object obj, Object obj2, Type fieldType, int features) throws IOException {
      switch (this.mode) {
         case 0:
            try {
               if (obj == null) {
                  serializeContext.writeNull();
                  return;
               }

               Reader reader = ((Clob) obj).getCharacterStream();
               StringBuilder sbuf = new StringBuilder();

               char[] buf;
               int len;
               try {
                  buf = new char[2048];

                  // Reads up to 2048 chars per pass until read returns -1, so an empty Clob yields
                  // an empty string. Read failures become a fastjson JSONException, and the reader
                  // is closed in both cases.
                  while ((len = reader.read(buf, 0, buf.length)) >= 0) {
                     sbuf.append(buf, 0, len);
                  }
               } catch (Exception e) {
                  throw new JSONException("read string from reader error", e, 0);
               } finally {
                  reader.close();
               }

               String strVal = sbuf.toString();
               serializeContext.writeString(strVal);
            } catch (SQLException e) {
               // An SQLException from getCharacterStream is rethrown as an IOException to fit the
               // write signature.
               throw new IOException("write clob error", e);
            }
            break;
         default:
            JsonWriter2 writer = serializeContext.jsonWriter;
            if (obj == null) {
               // A null Enumeration is passed to writeFeature with WriteNullListAsEmpty rather
               // than written as an array.
               writer.writeFeature(SerializerFeature.WriteNullListAsEmpty);
            } else {
               Type elementType = null;
               // The element type comes from the field's first generic argument only when
               // WriteClassName is on. Otherwise null is passed to the element writers.
               if (writer.isEnabled(SerializerFeature.WriteClassName) && fieldType instanceof ParameterizedType) {
                  ParameterizedType param = (ParameterizedType)fieldType;
                  elementType = param.getActualTypeArguments()[0];
               }

               Enumeration<Object> enumeration = (Enumeration) obj;
               int i = 0;
               SerialContext parent = serializeContext.current;
               // Pushes a context for this Enumeration so that nested writers see it as their
               // parent. The finally block restores the previous context even if an element write
               // throws.
               serializeContext.setContext(parent, obj, obj2, 0, 0);

               try {
                  // 91, 44 and 93 are the characters '[', ',' and ']'. A comma is written before
                  // every element except the first. Example: elements a, null, b give [a,null,b].
                  writer.write(91);

                  while (enumeration.hasMoreElements()) {
                     Object item = enumeration.nextElement();
                     int idx = i++;
                     if (idx != 0) {
                        writer.write(44);
                     }

                     if (item == null) {
                        writer.writeNull();
                     } else {
                        Class<?> clazz = item.getClass();
                        ObjectWriter2 objWriter = serializeContext.provider.getObjectWriter(clazz);
                        objWriter.write(serializeContext, item, idx, elementType, 0);
                     }
                  }

                  writer.write(93);
               } finally {
                  serializeContext.current = parent;
               }
            }
      }
   }
}
