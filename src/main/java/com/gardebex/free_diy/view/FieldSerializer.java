/*
 * Writes one bean property as a JSON name/value pair for a fastjson-style serializer. The
 * constructor gathers settings from the bean type's annotation and the field's annotation into
 * boolean flags and a feature mask, and prebuilds the double-quoted key. A caller reads the value
 * with getPropertyValue or getPropertyValueDirect, emits the key with writePrefix, then emits the
 * value with writeValue, which picks a value writer on its first call and caches it for later
 * calls. Instances sort by their FieldInfo through compareTo.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Pattern;

public final class FieldSerializer implements Comparable {
    public final FieldInfo fieldInfo;
    /**
     * Optional format pattern from the field annotation, null when absent or blank;
     * getPropertyValue uses it for dates and writeValue uses it for numbers and formatted writing.
     */
    public String format;
    public final String keyWithQuotes;
    /**
     * Single-quoted and unquoted key variants stay null until writePrefix first needs them and are
     * then built once.
     */
    public String keyWithQuotesSingle;
    public String keyWithColon;
    public final boolean singleQuoteFlag;
    public final FormatSpec valueWriter;
    public boolean writeEnumUsingToString;
    public boolean writeEnumUsingName;
    /**
     * Writer and value class picked on the first writeValue call and reused afterwards; the class
     * comes from the first value seen, or from the declared type when that value is null.
     */
    public SerializerEntry cachedValueSerializer;
    public boolean disableCircularReferenceDetect;
    /**
     * Feature bits from the bean type's BrowserCompatible and WriteMapNullValue settings and from
     * all field-annotation features; writeValue ORs them into the runtime features and tests them
     * for null defaults and WriteClassName.
     */
    public int features;
    /**
     * Set when the field annotation names its own writer class; writeValue then keeps that writer
     * even when a value's runtime class differs from the cached one.
     */
    public boolean serializeUsingCustom;
    /**
     * Turns on the isInitialized check in getPropertyValueDirect when the getter is reported as a
     * Hibernate proxy or collection.
     */
    public boolean checkHibernateLazy;
    public boolean browserCompatible;

    public FieldSerializer(Class<?> beanType, FieldInfo fieldInfo) {
        this.writeEnumUsingToString = false;
        this.writeEnumUsingName = false;
        this.disableCircularReferenceDetect = false;
        this.serializeUsingCustom = false;
        this.checkHibernateLazy = false;

        this.fieldInfo = fieldInfo;
        this.valueWriter = new FormatSpec(fieldInfo);

        // The bean type's annotation is read first and the field annotation second; flags only
        // ever change from false to true, so a feature set at either level stays on.
        if (beanType != null) {
            TypeAnnotation jsonType =
                    ReflectionUtils.getAnnotation(beanType, TypeAnnotation.class);

            if (jsonType != null) {
                for (SerializerFeature ss : jsonType.serialzeFeatures()) {
                    if (ss == SerializerFeature.WriteEnumUsingToString) {
                        this.writeEnumUsingToString = true;
                    }
                    else if (ss == SerializerFeature.WriteEnumUsingName) {
                        this.writeEnumUsingName = true;
                    }
                    else if (ss == SerializerFeature.DisableCircularReferenceDetect) {
                        this.disableCircularReferenceDetect = true;
                    }
                    else if (ss == SerializerFeature.BrowserCompatible) {
                        this.features |= SerializerFeature.BrowserCompatible.mask;
                        browserCompatible = true;
                    }
                    else if (ss == SerializerFeature.WriteMapNullValue) {
                        this.features |= SerializerFeature.WriteMapNullValue.mask;
                    }
                }
            }
        }

        // Whichever member is read later, the getter if present or else the field, goes through
        // ReflectionUtils.setAccessible before any read.
        Method method = fieldInfo.getter;
        if (method != null) {
            ReflectionUtils.setAccessible(method);
        }
        else {
            ReflectionUtils.setAccessible(fieldInfo.field);
        }

        // The key is a double quote, the name, then a quote and colon, e.g. "age": for a field
        // named age.
        keyWithQuotes = FinishedArtworkChecker.appendAll(new StringBuilder("\""), fieldInfo.name, "\":");

        boolean singleQuoteFlag = false;
        FieldAnnotation annotation = fieldInfo.getAnnotation();
        if (annotation != null) {
            for (SerializerFeature feature : annotation.serialzeFeatures()) {
                if ((feature.mask & SerializerFeature.E) != 0) {
                    singleQuoteFlag = true;
                    break;
                }
            }

            // A blank or whitespace-only format counts as none, so every later check only has to
            // test for null.
            format = annotation.format();
            if (format.trim().length() == 0) {
                format = null;
            }
            for (SerializerFeature feature : annotation.serialzeFeatures()) {
                if (feature == SerializerFeature.WriteEnumUsingToString) {
                    writeEnumUsingToString = true;
                }
                else if (feature == SerializerFeature.WriteEnumUsingName) {
                    writeEnumUsingName = true;
                }
                else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
                    disableCircularReferenceDetect = true;
                }
                else if (feature == SerializerFeature.BrowserCompatible) {
                    browserCompatible = true;
                }
            }
            // SerializerFeature.of folds every field-annotation feature into the mask, including
            // those already turned into flags above.
            features |= SerializerFeature.of(annotation.serialzeFeatures());
        }
        this.singleQuoteFlag = singleQuoteFlag;

        checkHibernateLazy = ReflectionUtils.isHibernateProxy(method) || ReflectionUtils.isHibernateCollection(method);
    }

    /**
     * Reads through the getter, or through the field when there is no getter, then turns a
     * non-null java.util.Date or java.sql.Date into text when a format is set; any other type is
     * returned unchanged.
     */
    public Object getPropertyValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object propertyValue;
        FieldInfo fieldInfo = this.fieldInfo;
        Method method = fieldInfo.getter;
        if (method != null) {
            propertyValue = method.invoke(object);
        }
        else {
            propertyValue = fieldInfo.field.get(object);
        }

        if (this.format != null && propertyValue != null) {
            Class<?> fieldClass = fieldInfo.fieldClass;
            if (fieldClass == Date.class || fieldClass == java.sql.Date.class) {
                // A new SimpleDateFormat is built on each call with the shared default locale and
                // time zone, so no formatter instance is shared between calls.
                SimpleDateFormat dateFormat = new SimpleDateFormat(this.format, StringConstants.DEFAULT_LOCALE);
                dateFormat.setTimeZone(StringConstants.DEFAULT_TIME_ZONE);
                propertyValue = dateFormat.format(propertyValue);
            }
        }

        return propertyValue;
    }

    /**
     * Reads the raw value with no date formatting; when checkHibernateLazy is set it returns null
     * for a null value and for any value that Hibernate.isInitialized reports as not loaded.
     */
    public Object getPropertyValueDirect(Object object) throws InvocationTargetException, IllegalAccessException {
        Object fieldValue;
        Method method = this.fieldInfo.getter;
        if (method != null) {
            fieldValue = method.invoke(object);
        }
        else {
            fieldValue = this.fieldInfo.field.get(object);
        }

        if (this.checkHibernateLazy) {
            boolean shouldSerialize;
            if (fieldValue == null) {
                Pattern pattern = ReflectionUtils.NULL_PATTERN;
                shouldSerialize = false;
            } else {
                // The isInitialized method is looked up once and kept in ReflectionUtils; if the
                // class or method is missing, hibernateUnavailable is set, and while that flag
                // stays set no new lookup is tried and every value is kept.
                if (ReflectionUtils.isInitializedMethod == null && !ReflectionUtils.hibernateUnavailable) {
                    try {
                        Class<?> hibernateClass = Class.forName("org.hibernate.Hibernate");
                        ReflectionUtils.isInitializedMethod = hibernateClass.getMethod("isInitialized", Object.class);
                    } catch (Throwable e) {
                        ReflectionUtils.hibernateUnavailable = true;
                    }
                }
                Method m = ReflectionUtils.isInitializedMethod;
                if (m != null) {
                    try {
                        // If the reflective call throws, the value is kept rather than dropped.
                        shouldSerialize = (Boolean) m.invoke(null, fieldValue);
                    } catch (Throwable ignore) {
                         shouldSerialize = true; // assume not lazy if reflection fails
                    }
                } else {
                    shouldSerialize = true;
                }
            }

            if (!shouldSerialize) {
                return null;
            }
        }

        return fieldValue;
    }

    /**
     * Key style follows the writer: double-quoted by default, single-quoted when UseSingleQuotes
     * is on for the writer or the field, and bare with a colon when the writer does not quote
     * field names.
     */
    public void writePrefix(SerializeContext serializer) throws IOException {
        JsonWriter2 out = serializer.writer;

        if (out.quoteFieldNames) {
            if (SerializerFeature.isEnabled(out.features, fieldInfo.features, SerializerFeature.UseSingleQuotes)) {
                if (keyWithQuotesSingle == null) {
                    this.keyWithQuotesSingle = FinishedArtworkChecker.appendAll(new StringBuilder("'"), fieldInfo.name, "':");
                }
                out.write(keyWithQuotesSingle);
            }
            else {
                out.write(this.keyWithQuotes);
            }
        }
        else {
            if (keyWithColon == null) {
                keyWithColon = FinishedArtworkChecker.appendAll(new StringBuilder(), fieldInfo.name, ":");
            }
            out.write(keyWithColon);
        }
    }

    /**
     * Order comes from FieldInfo alone; an argument that is not a FieldSerializer throws
     * ClassCastException from the cast.
     */
    @Override
    public int compareTo(Object o) {
        FieldSerializer other = (FieldSerializer) o;
        return this.fieldInfo.compareTo(other.fieldInfo);
    }

    /**
     * Steps run in a fixed order, each returning once it has written: null handling, enum name or
     * toString, format-driven writing, class-name writing, the large-long BrowserCompatible case,
     * then the plain writer.
     */
    public void writeValue(SerializeContext serializer, Object propertyValue) throws Exception {
        SerializerEntry valueSerializer = this.cachedValueSerializer;

        final Class<?> runtimeFieldClass = fieldInfo.fieldClass;

        if (valueSerializer == null) {
            Class<?> valueClass;
            if (propertyValue == null) {
                // For a null value, a primitive field type maps to its boxed class for the writer
                // lookup, e.g. an int field looks up the Integer writer; any other declared type
                // is used as is.
                if (runtimeFieldClass == byte.class) {
                    valueClass = Byte.class;
                }
                else if (runtimeFieldClass == short.class) {
                    valueClass = Short.class;
                }
                else {
                    if (runtimeFieldClass == int.class) {
                        valueClass = Integer.class;
                    }
                    else if (runtimeFieldClass == long.class) {
                        valueClass = Long.class;
                    }
                    else if (runtimeFieldClass == float.class) {
                        valueClass = Float.class;
                    }
                    else if (runtimeFieldClass == double.class) {
                        valueClass = Double.class;
                    }
                    else if (runtimeFieldClass == boolean.class) {
                        valueClass = Boolean.class;
                    }
                    else {
                        valueClass = runtimeFieldClass;
                    }
                }
            }
            else {
                valueClass = propertyValue.getClass();
            }

            FieldAnnotation annotation2 = fieldInfo.getAnnotation();

            ObjectWriter2 compatibleWithJavaBean;
            // A writer class named on the field annotation wins and is made with its no-argument
            // constructor; otherwise a format turns double and float into DecimalFormat-backed
            // codecs; everything else comes from the config lookup.
            if (annotation2 != null && annotation2.serializeUsing() != Void.class) {
                compatibleWithJavaBean = (ObjectWriter2) annotation2.serializeUsing().newInstance();
                this.serializeUsingCustom = true;
            }
            else if (this.format != null) {
                if ((valueClass == double.class || valueClass == Double.class)) {
                    DecimalFormat decimalFormat = new DecimalFormat(format);
                    DoubleCodec codec = new DoubleCodec();
                    codec.decimalFormat = decimalFormat;
                    compatibleWithJavaBean = codec;
                }
                else if ((valueClass == float.class || valueClass == Float.class)) {
                    DecimalFormat decimalFormat = new DecimalFormat(format);
                    FloatCodec codec = new FloatCodec();
                    codec.decimalFormat = decimalFormat;
                    compatibleWithJavaBean = codec;
                }
                else {
                    compatibleWithJavaBean = serializer.config.getObjectWriter(valueClass);
                }
            }
            else {
                compatibleWithJavaBean = serializer.config.getObjectWriter(valueClass);
            }
            valueSerializer = new SerializerEntry(compatibleWithJavaBean, valueClass);
            // The entry is cached even when it was chosen from a null value, so its value class
            // may be the declared type rather than a runtime class.
            this.cachedValueSerializer = valueSerializer;
        }
        final Type runtimeFieldType = fieldInfo.fieldType;
        
        // Runtime features start from the field's own features, gain
        // DisableCircularReferenceDetect when that flag is set, then gain this serializer's mask.
        int runtimeFeatures = disableCircularReferenceDetect ? fieldInfo.features | SerializerFeature.DisableCircularReferenceDetect.mask : fieldInfo.features;
        runtimeFeatures |= this.features;
        
        if (propertyValue == null) {
            JsonWriter2 out = serializer.writer;
            final Class<?> class1 = runtimeFieldClass;
            final Class<?> valueClass = valueSerializer.valueClass;

            if (class1 == Object.class && out.isEnabled(SerializerFeature.E)) {
                out.writeNull();
                return;
            }

            // Null numbers, strings, booleans, and collections or arrays go to
            // writeNullWithDefault with the matching WriteNull bit from this.features; the test
            // uses the cached value class, so a null Integer field counts as a Number.
            if (Number.class.isAssignableFrom(valueClass)) {
                out.writeNullWithDefault(this.features, SerializerFeature.WriteNullNumberAsZero.mask);
                return;
            }
            if (String.class == valueClass) {
                out.writeNullWithDefault(this.features, SerializerFeature.WriteNullStringAsEmpty.mask);
                return;
            }
            if (Boolean.class == valueClass) {
                out.writeNullWithDefault(this.features, SerializerFeature.WriteNullBooleanAsFalse.mask);
                return;
            }
            if (Collection.class.isAssignableFrom(valueClass) || valueClass.isArray()) {
                out.writeNullWithDefault(this.features, SerializerFeature.WriteNullListAsEmpty.mask);
                return;
            }
            
            if (out.isEnabled(SerializerFeature.E)
                    && valueSerializer.serializer instanceof ObjectSerializer) {
                out.writeNull();
                return;
            }
            
            // A null of any other type is handed to its writer with the full runtime features.
            ObjectWriter2 objectWriter = valueSerializer.serializer;
            objectWriter.write(serializer, null, fieldInfo.name, runtimeFieldType, runtimeFeatures);
            return;
        }

        // Enum name or toString output is written as a string and is checked before any format or
        // class-name handling.
        if (fieldInfo.isEnum) {
            if (this.writeEnumUsingName) {
                serializer.config.getObjectWriter(String.class).write(serializer, ((Enum) propertyValue).name(), fieldInfo.name, String.class, runtimeFeatures);
                return;
            }
            if (this.writeEnumUsingToString) {
                serializer.config.getObjectWriter(String.class).write(serializer, ((Enum) propertyValue).toString(), fieldInfo.name, String.class, runtimeFeatures);
                return;
            }
        }

        // A value whose runtime class differs from the cached one gets a writer looked up for that
        // class on every call, unless a custom annotation writer is in force. E.g. an Object field
        // whose first value is a String caches the String writer, and a later Integer value gets
        // the Integer writer.
        Class<?> nextClass = propertyValue.getClass();
        ObjectWriter2 valueGenericObjectSerializer;
        if (nextClass != valueSerializer.valueClass && !serializeUsingCustom) {
            valueGenericObjectSerializer = serializer.config.getObjectWriter(nextClass);
        }
        else {
            valueGenericObjectSerializer = valueSerializer.serializer;
        }

        // With a format set, every writer except the two number codecs writes through that format:
        // a TypeWriter gets the FormatSpec built in the constructor, and any other writer is
        // bypassed for writeWithFormat.
        if (this.format != null && !(valueGenericObjectSerializer instanceof DoubleCodec) && !(valueGenericObjectSerializer instanceof FloatCodec)) {
            if (valueGenericObjectSerializer instanceof TypeWriter) {
                ((TypeWriter) valueGenericObjectSerializer).writeValue(serializer, propertyValue, this.valueWriter);
            }
            else {
                serializer.writeWithFormat(propertyValue, format);
            }
            return;
        }

        JsonWriter2 out = serializer.writer;
        // writeWithClassName on the field sends bean and map writers the value with true as the
        // last argument; writers of other kinds fall through to the checks below.
        if (fieldInfo.writeWithClassName) {
            if (valueGenericObjectSerializer instanceof ObjectSerializer) {
                ObjectSerializer javaBeanSerializer = (ObjectSerializer) valueGenericObjectSerializer;
                javaBeanSerializer.writeWithType(serializer, propertyValue, fieldInfo.name, runtimeFieldType, runtimeFeatures, true);
                return;
            } else if (valueGenericObjectSerializer instanceof MapSerializer) {
                MapSerializer mapSerializer = (MapSerializer) valueGenericObjectSerializer;
                mapSerializer.writeMap(serializer, propertyValue, fieldInfo.name, runtimeFieldType, runtimeFeatures , true);
                return;
            }
        }

        // With WriteClassName in this serializer's mask and a runtime class that differs from the
        // declared one, a bean writer is called with false as the last argument.
        if ((this.features & SerializerFeature.WriteClassName.mask) != 0
                && nextClass != runtimeFieldClass
                && valueGenericObjectSerializer instanceof ObjectSerializer) {
            ObjectSerializer javaBeanSerializer = (ObjectSerializer) valueGenericObjectSerializer;
            javaBeanSerializer.writeWithType(serializer, propertyValue, fieldInfo.name, runtimeFieldType, runtimeFeatures, false);
        }
        else {
            if (browserCompatible) {
                // With BrowserCompatible, a long outside ±9007199254740991 (2^53 − 1) is written
                // as a quoted Long.toString instead of going through the serializer. For example,
                // 9007199254740992 takes this path.
                if ((runtimeFieldClass == long.class || runtimeFieldClass == Long.class)
                        && (((Long) propertyValue).longValue() > 9007199254740991L
                        || ((Long) propertyValue).longValue() < -9007199254740991L)) {
                    out.writeRaw("\"" + Long.toString(((Long) propertyValue)) + "\"");
                    return;
                }
            }

            // Passes the declared generic type from fieldInfo, not the runtime class, as the type
            // argument.
            valueGenericObjectSerializer.write(serializer, propertyValue, fieldInfo.name, fieldInfo.fieldType, runtimeFeatures);
        }
    }

    /**
     * Pairs a chosen writer with the class it was chosen for, which writeValue compares with each
     * value's runtime class.
     */
    public static final class SerializerEntry {
        public final ObjectWriter2 serializer;
        public final Class<?>      valueClass;

        public SerializerEntry(ObjectWriter2 serializer, Class<?> valueClass) {
            this.serializer = serializer;
            this.valueClass = valueClass;
        }
    }
}
