/*
 * Keeps the filters attached to one serializer in typed lists and applies them, together with a
 * SerializeContext's own lists, while a property is written. registerFilter files a filter under
 * every interface it implements and creates each list on first use, so a list stays null until it
 * is needed and every reader null-checks it. Each apply method runs the context's filters before
 * this object's. The two pass methods stop at the first rejection, while processKey and
 * processValue let each filter replace the running result in turn.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SerializerFilters {
    /**
     * Holds registered ContextFilter instances.
     */
    public ArrayList extraFilters;
    /**
     * Holds registered BeforeFilter instances.
     */
    public ArrayList contextFilters;
    /**
     * Holds ReadyCheck instances, checked by passesPreFilters.
     */
    public ArrayList preFilters;
    public ArrayList valueFilters;
    /**
     * Holds NameFilter instances, applied by processKey.
     */
    public ArrayList keyFilters;
    public ArrayList propertyFilters;
    /**
     * Holds registered ApplyCondition instances.
     */
    public ArrayList labelFilters;
    /**
     * Holds ValueProvider instances, which run last in processValue.
     */
    public ArrayList postValueFilters;

    public SerializerFilters() {
        this.extraFilters = null;
        this.contextFilters = null;
        this.preFilters = null;
        this.valueFilters = null;
        this.keyFilters = null;
        this.propertyFilters = null;
        this.labelFilters = null;
        this.postValueFilters = null;
    }

    /**
     * A null filter is ignored. There is no duplicate check, so registering the same filter twice
     * makes it run twice, and an object that implements several interfaces lands in each matching
     * list.
     */
    public final void registerFilter(ReadableBase filter) {
        if (filter == null) {
            return;
        }

        if (filter instanceof PropertyFilter) {
            if (this.propertyFilters == null) {
                this.propertyFilters = new ArrayList();
            }
            this.propertyFilters.add((PropertyFilter) filter);
        }

        if (filter instanceof NameFilter) {
            if (this.keyFilters == null) {
                this.keyFilters = new ArrayList();
            }
            this.keyFilters.add((NameFilter) filter);
        }

        if (filter instanceof ValueFilter) {
            if (this.valueFilters == null) {
                this.valueFilters = new ArrayList();
            }
            this.valueFilters.add((ValueFilter) filter);
        }

        if (filter instanceof ValueProvider) {
            if (this.postValueFilters == null) {
                this.postValueFilters = new ArrayList();
            }
            this.postValueFilters.add((ValueProvider) filter);
        }

        if (filter instanceof ReadyCheck) {
            if (this.preFilters == null) {
                this.preFilters = new ArrayList();
            }
            this.preFilters.add((ReadyCheck) filter);
        }

        if (filter instanceof ContextFilter) {
            if (this.extraFilters == null) {
                this.extraFilters = new ArrayList();
            }
            this.extraFilters.add((ContextFilter) filter);
        }

        if (filter instanceof BeforeFilter) {
            if (this.contextFilters == null) {
                this.contextFilters = new ArrayList();
            }
            this.contextFilters.add((BeforeFilter) filter);
        }

        if (filter instanceof ApplyCondition) {
            if (this.labelFilters == null) {
                this.labelFilters = new ArrayList();
            }
            this.labelFilters.add((ApplyCondition) filter);
        }
    }

    /**
     * Returns false at the first ReadyCheck that is not ready, checking the context list first, so
     * a rejection there skips this object's checks. Returns true when both lists are null or every
     * check passes.
     */
    public final boolean passesPreFilters(
            SerializeContext context, Object target, String propertyName, Object propertyValue) {
        ArrayList contextPreFilters = context.preFilters;
        if (contextPreFilters != null) {
            Iterator iter = contextPreFilters.iterator();
            while (iter.hasNext()) {
                ReadyCheck filter = (ReadyCheck) iter.next();
                if (!filter.isReady()) {
                    return false;
                }
            }
        }

        ArrayList preFilters = this.preFilters;
        if (preFilters != null) {
            Iterator iter = preFilters.iterator();

            while (iter.hasNext()) {
                ReadyCheck filter = (ReadyCheck) iter.next();
                if (!filter.isReady()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Follows the same order and short-circuit as passesPreFilters, using each PropertyFilter's
     * apply result.
     */
    public final boolean passesPropertyFilters(
            SerializeContext context, Object target, String propertyName) {
        ArrayList contextPropertyFilters = context.propertyFilters;
        if (contextPropertyFilters != null) {
            Iterator iter = contextPropertyFilters.iterator();
            while (iter.hasNext()) {
                PropertyFilter filter = (PropertyFilter) iter.next();
                if (!filter.apply()) {
                    return false;
                }
            }
        }

        ArrayList propertyFilters = this.propertyFilters;
        if (propertyFilters != null) {
            Iterator iter = propertyFilters.iterator();

            while (iter.hasNext()) {
                PropertyFilter filter = (PropertyFilter) iter.next();
                if (!filter.apply()) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Each NameFilter's result overwrites propertyName, so the returned name is the last filter's
     * output, or the incoming name when no NameFilter is registered in either place.
     */
    public final String processKey(
            SerializeContext context, Object target, String propertyName, Object propertyValue) {
        ArrayList contextKeyFilters = context.keyFilters;
        if (contextKeyFilters != null) {
            Iterator iter = contextKeyFilters.iterator();
            while (iter.hasNext()) {
                NameFilter filter = (NameFilter) iter.next();
                propertyName = filter.processName();
            }
        }

        ArrayList keyFilters = this.keyFilters;
        if (keyFilters != null) {
            Iterator iter = keyFilters.iterator();

            while (iter.hasNext()) {
                NameFilter filter = (NameFilter) iter.next();
                propertyName = filter.processName();
            }
        }

        return propertyName;
    }

    /**
     * Converts the value first, then passes it through four stages in a fixed order: context value
     * filters, own value filters, context ValueProviders, then own ValueProviders, each replacing
     * the value. A null value skips the conversion but still goes through every stage.
     */
    public final Object processValue(
            SerializeContext context,
            FormatSpec formatSpec,
            Object target,
            String propertyName,
            Object propertyValue,
            int features) {
        if (propertyValue != null) {
            SerializerFeature feature = SerializerFeature.WriteNonStringValueAsString;
            // Numbers and Booleans become strings when WriteNonStringValueAsString is enabled for
            // the writer or in the passed features, or is set in the field's own feature mask.
            if ((SerializerFeature.isEnabled(context.writer.features, features, feature)
                            || formatSpec != null
                                    && (formatSpec.fieldInfo.features & feature.mask) != 0)
                    && (propertyValue instanceof Number || propertyValue instanceof Boolean)) {
                // Only a Number uses the field's pattern, so 3.14159 with "0.00" gives "3.14";
                // Booleans and numbers without a pattern use toString, so true gives "true".
                String format =
                        propertyValue instanceof Number && formatSpec != null
                                ? formatSpec.format
                                : null;
                propertyValue =
                        format != null
                                ? new DecimalFormat(format).format(propertyValue)
                                : propertyValue.toString();
            } else if (formatSpec != null && formatSpec.fieldInfo.parseString) {
                // Reached for a field marked parseString when the string conversion did not apply;
                // the value must be a String here, or the cast throws ClassCastException.
                propertyValue = StringConstants.parse((String) propertyValue);
            }
        }

        ArrayList valueFilters = context.valueFilters;
        if (valueFilters != null) {
            Iterator iter = valueFilters.iterator();
            while (iter.hasNext()) {
                ValueFilter filter = (ValueFilter) iter.next();
                propertyValue = filter.processValue();
            }
        }

        valueFilters = this.valueFilters;
        if (valueFilters != null) {
            Iterator iter = valueFilters.iterator();
            while (iter.hasNext()) {
                ValueFilter filter = (ValueFilter) iter.next();
                propertyValue = filter.processValue();
            }
        }

        valueFilters = context.postValueFilters;
        if (valueFilters != null) {
            Iterator iter = valueFilters.iterator();
            while (iter.hasNext()) {
                ValueProvider filter = (ValueProvider) iter.next();
                propertyValue = filter.provideValue();
            }
        }

        valueFilters = this.postValueFilters;
        if (valueFilters != null) {
            Iterator iter = valueFilters.iterator();
            while (iter.hasNext()) {
                ValueProvider filter = (ValueProvider) iter.next();
                propertyValue = filter.provideValue();
            }
        }

        return propertyValue;
    }
}
