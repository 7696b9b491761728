/*
 * Small helpers for null-tolerant equality and for building strings shaped like Name{a=1, b=2}.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class NullSafeEquals {

   public static boolean equal(@Nullable Object a, @Nullable Object b) {
      // True when both arguments are the same reference, including both null. A null a with a
      // non-null b gives false, and a null b is left to a.equals.
      return a == b || (a != null && a.equals(b));
   }

   public static final class ToStringHelper {
      public final ArrayList properties;
      public final Object instance;

      public ToStringHelper(Object obj) {
         this.instance = obj;
         this.properties = new ArrayList();
      }

      @NonNull
      public final void addProperty(@Nullable Object value, @NonNull String name) {
         // Null values render as the text null through String.valueOf. Properties appear in the
         // order they were added.
         String entry = name + "=" + String.valueOf(value);
         this.properties.add(entry);
      }

      @Override
      @NonNull
      public final String toString() {
         StringBuilder stringBuilder = new StringBuilder(100);
         stringBuilder.append(this.instance.getClass().getSimpleName());
         stringBuilder.append('{');
         ArrayList items = this.properties;
         int size = items.size();

         // Entries are separated by a comma and space, with none after the last, so a helper with
         // no properties prints Name{}.
         for(int i = 0; i < size; ++i) {
            stringBuilder.append((String)items.get(i));
            if (i < size - 1) {
               stringBuilder.append(", ");
            }
         }

         stringBuilder.append('}');
         return stringBuilder.toString();
      }
   }
}
