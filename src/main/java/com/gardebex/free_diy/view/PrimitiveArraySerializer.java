/*
 * Writes primitive arrays as JSON through the serializer's writer. int, short, long, boolean,
 * float and double arrays become bracketed, comma-separated lists, byte arrays go to
 * writeByteArray, and char arrays become one string. Null writes what the writer emits for
 * WriteNullListAsEmpty. With single quotes enabled, a char array is copied straight into the
 * writer's buffer and escaped in place; otherwise it goes through writeStringWithQuote.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public final class PrimitiveArraySerializer implements ObjectWriter2 {
    /**
     * Shared instance; the class holds no state.
     */
    public static final PrimitiveArraySerializer INSTANCE = new PrimitiveArraySerializer();

    @Override
    public final void write(SerializeContext serializer2, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter2 out = serializer2.out;
        if (object == null) {
            out.writeNullAs(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        int i;
        if (object instanceof int[]) {
            int[] array = (int[]) object;
            out.write('[');

            // A comma is written before every element except the first, so {1,2,3} becomes [1,2,3]
            // and an empty array becomes [].
            for (i = 0; i < array.length; i++) {
                if (i != 0) {
                    out.write(',');
                }
                int item = array[i];
                out.writeInt(item);
            }
            out.write(']');
            return;
        } else if (object instanceof short[]) {
            short[] array = (short[]) object;

            out.write('[');
            for (i = 0; i < array.length; ++i) {
                if (i != 0) {
                    out.write(',');
                }
                short item = array[i];
                // Shorts are widened to int and written with writeInt.
                out.writeInt(item);
            }

            out.write(']');
            return;
        } else if (object instanceof long[]) {
            long[] array = (long[]) object;

            out.write('[');

            for (i = 0; i < array.length; ++i) {
                if (i != 0) {
                    out.write(',');
                }
                long item = array[i];
                out.writeLong(item);

            }
            out.write(']');
            return;
        } else if (object instanceof boolean[]) {
            boolean[] array = (boolean[]) object;

            out.write('[');

            for (i = 0; i < array.length; i++) {
                if (i != 0) {
                    out.write(',');
                }
                boolean item = array[i];
                if (item) {
                    out.write("true");
                } else {
                    out.write("false");
                }
            }

            out.write(']');
            return;
        } else if (object instanceof float[]) {
            float[] array = (float[]) object;
            out.write('[');

            for (i = 0; i < array.length; i++) {
                if (i != 0) {
                    out.write(',');
                }

                float item = array[i];
                // NaN is written as null. Every other value, infinities included, is written raw
                // with Float.toString; for example, 1.5f becomes 1.5.
                if (Float.isNaN(item)) {
                    out.writeNull();
                } else {
                    out.appendRaw(Float.toString(item));
                }
            }

            out.write(']');
            return;
        } else if (object instanceof double[]) {
            double[] array = (double[]) object;

            out.write('[');
            for (i = 0; i < array.length; ++i) {
                if (i != 0) {
                    out.write(',');
                }
                double item = array[i];
                // Same rule as floats: NaN becomes null, and other values are written with
                // Double.toString.
                if (Double.isNaN(item)) {
                    out.writeNull();
                } else {
                    out.appendRaw(Double.toString(item));
                }
            }

            out.write(']');
            return;
        } else if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;

            out.writeByteArray(bytes);
            return;
        }

        // Anything not matched above is cast to char[], so any other type throws
        // ClassCastException here.
        char[] chars = (char[]) object;
        if (out.useSingleQuotes) {
            // Room for the chars plus both quotes is reserved first. For example, 3 chars at count
            // 10 need 15.
            int requireCapacity = out.count + chars.length + 2;

            if (requireCapacity > out.buf.length) {
                out.expandCapacity(requireCapacity);
            }
            int start = out.count;
            // end is computed before start moves past the opening quote, so it points one past the
            // last copied char.
            int end = start + chars.length + 1;
            char[] buf = out.buf;
            int pos;
            buf[start++] = '\'';
            System.arraycopy(chars, 0, buf, start, chars.length);
            out.count = requireCapacity;

            int len = 0;
            char lastSpecialChar = 0;
            int specialCharIndex = -1;
            // The first pass counts the chars that need a backslash: codes up to 13, backslash,
            // single quote, and slash when WriteSlashAsSpecial is on. It also remembers the last
            // such char and its position.
            for (pos = start; pos < end; ++pos) {
                char ch = out.buf[pos];
                if (ch <= 13 || ch == '\\' || ch == '\''
                        || ch == '/' && out.isEnabled(SerializerFeature.WriteSlashAsSpecial)) {
                    len++;
                    specialCharIndex = pos;
                    lastSpecialChar = ch;
                }
            }
            // Each escape adds one char, so the required capacity grows by len.
            requireCapacity += len;
            if (requireCapacity > out.buf.length) {
                out.expandCapacity(requireCapacity);
            }
            out.count = requireCapacity;

            // A single special char is escaped by shifting the tail right one slot, then writing a
            // backslash and its replacement from IOUtils2.replaceChars.
            if (len == 1) {
                System.arraycopy(out.buf, specialCharIndex + 1, out.buf, specialCharIndex + 2, end - specialCharIndex - 1);
                out.buf[specialCharIndex] = '\\';
                out.buf[specialCharIndex + 1] = IOUtils2.replaceChars[lastSpecialChar];
            } else if (len > 1) {
                System.arraycopy(out.buf, specialCharIndex + 1, out.buf, specialCharIndex + 2, end - specialCharIndex - 1);
                out.buf[specialCharIndex] = '\\';
                out.buf[specialCharIndex + 1] = IOUtils2.replaceChars[lastSpecialChar];
                end = end + 1;

                // The remaining special chars are handled walking backwards, so each shift moves
                // only text that is already final. end grows by one per escape to cover the longer
                // tail.
                for (i = specialCharIndex - 1; i >= start; --i) {
                    char ch = out.buf[i];
                    if (ch <= 13 || ch == '\\' || ch == '\'' || ch == '/' && out.isEnabled(SerializerFeature.WriteSlashAsSpecial)) {
                        System.arraycopy(out.buf, i + 1, out.buf, i + 2, end - i - 1);
                        out.buf[i] = '\\';
                        out.buf[i + 1] = IOUtils2.replaceChars[ch];
                        end++;
                    }
                }
            }

            // The closing quote goes in the last slot of the grown count. For example, a'b at
            // count 0 needs 5 and then 6 slots: quote, a, backslash, the replacement for the
            // quote, b, quote.
            out.buf[out.count - 1] = '\'';

        } else {
            // Without single quotes, the chars are made into a String and written by
            // writeStringWithQuote, with 0 as the quote argument.
            out.writeStringWithQuote(new String(chars), (char) 0);
        }
    }
}
