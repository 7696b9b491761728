/*
 * Abstract Android property that is typed Integer when type is 1 and Float otherwise. Its set
 * method routes the value to the matching abstract setter.
 */
package com.gardebex.free_diy.view;

import android.util.Property;

public abstract class NumberProperty extends Property {

        public final int type;

        public NumberProperty(String str, int i) {
            super(i == 1 ? Integer.class : Float.class, str);
            this.type = i;
        }

        @Override // android.util.Property
        public final void set(Object obj, Object obj2) {
            // Only type 0 takes the float path; every other type casts the value to Integer.
            switch (this.type) {
                case 0:
                    setFloatValue(obj, ((Float) obj2).floatValue());
                    return;
                default:
                    setIntValue(((Integer) obj2).intValue(), obj);
                    return;
            }
        }

        public abstract void setFloatValue(Object obj, float f);

        /**
         * Unlike setFloatValue, this setter takes the value first and the target second.
         */
        public abstract void setIntValue(int i, Object obj);
    }
