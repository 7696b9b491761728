package com.gardebex.free_diy.view;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.WhereCondition;

public final class RawCondition {

    /**
     * A property condition that can also compare one column with another: the "?" of op then stands
     * for the other column instead of a bound value.
     */
    public static class PropertyCondition extends WhereCondition.PropertyCondition {
        public final Property other;

        public PropertyCondition(Property property, Property other, String op) {
            super(property, op);
            this.other = other;
        }

        public PropertyCondition(Property property, String op, Object[] values) {
            super(property, op, values);
            this.other = null;
        }

        @Override
        public void appendTo(StringBuilder builder, String tableAlias) {
            if (other == null) {
                super.appendTo(builder, tableAlias);
                return;
            }
            SqlUtils.appendProperty(builder, tableAlias, property).append(op.replace("?", ""));
            SqlUtils.appendProperty(builder, tableAlias, other);
        }
    }
}
