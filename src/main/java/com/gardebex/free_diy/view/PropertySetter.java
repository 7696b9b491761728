/*
 * Base for setters that store one parsed JSON value into a property described by a FieldInfo.
 * setValue picks a path. With a setter method and useGetter false, it calls the setter. With
 * useGetter true, it fetches the existing holder through the method or field and copies into it:
 * atomics are set, maps get putAll, and collections are cleared and refilled. Otherwise it assigns
 * the field directly. Subclasses supply parseInto and may override getFeatureFlags and setValue.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PropertySetter {

    public final Class<?> type;
    public final FieldInfo fieldInfo;

    public abstract void parseInto(JsonParser2 parser, Object obj, Type type, HashMap hashMap);

    public PropertySetter(Class<?> cls, FieldInfo fieldInfo) {
        this.type = cls;
        this.fieldInfo = fieldInfo;
    }

    public int getFeatureFlags() {
        return 0;
    }

    /**
     * Strings take the same route as other values, so the trim format and the primitive-null rule
     * apply to them too.
     */
    public final void setValueAsString(Object obj, String str) {
        setValue(obj, str);
    }

    public void setValue(Object obj, Object obj2) {
        Map map;
        FieldInfo fieldInfo = this.fieldInfo;
        // A primitive field cannot hold null, so a null value is dropped and the property keeps
        // its current value.
        if (obj2 == null && fieldInfo.fieldClass.isPrimitive()) {
            return;
        }
        // When a String property has the format "trim", surrounding whitespace is stripped before
        // storing; for example, "  red " becomes "red".
        if (fieldInfo.fieldClass == String.class) {
            String str = fieldInfo.format;
            if (obj2 != null && str != null && str.equals("trim")) {
                obj2 = ((String) obj2).trim();
            }
        }
        try {
            Method method = fieldInfo.method;
            if (method != null) {
                // Without useGetter the method is a setter that takes the value. With useGetter it
                // is a no-argument getter whose returned holder is updated in place.
                if (!fieldInfo.useGetter) {
                    method.invoke(obj, obj2);
                    return;
                }
                Class cls = fieldInfo.fieldClass;
                // Atomic holders keep their identity and only the wrapped value is copied. A null
                // holder means nothing is written, while a null incoming value fails on unboxing
                // and is rethrown as JSONException.
                if (cls == AtomicInteger.class) {
                    AtomicInteger atomicInteger = (AtomicInteger) method.invoke(obj, new Object[0]);
                    if (atomicInteger != null) {
                        atomicInteger.set(((AtomicInteger) obj2).get());
                        return;
                    }
                    return;
                } else if (cls == AtomicLong.class) {
                    AtomicLong atomicLong = (AtomicLong) method.invoke(obj, new Object[0]);
                    if (atomicLong != null) {
                        atomicLong.set(((AtomicLong) obj2).get());
                        return;
                    }
                    return;
                } else if (cls == AtomicBoolean.class) {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) method.invoke(obj, new Object[0]);
                    if (atomicBoolean != null) {
                        atomicBoolean.set(((AtomicBoolean) obj2).get());
                        return;
                    }
                    return;
                } else {
                    // The map branch is chosen from the getter's declared return type, whereas the
                    // field path below checks fieldClass.
                    if (Map.class.isAssignableFrom(method.getReturnType())) {
                        map = (Map) method.invoke(obj, new Object[0]);
                        if (map != null) {
                            // Collections.emptyMap and JDK unmodifiable wrappers, recognised by
                            // identity and class-name prefix, are left alone because writing to
                            // them throws. Other maps get the incoming entries merged in without
                            // being cleared.
                            if (map != Collections.emptyMap() && !map.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
                                map.putAll((Map) obj2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Any other getter result is treated as a Collection; a null holder or a null
                    // value leaves it unchanged.
                    Collection collection = (Collection) method.invoke(obj, new Object[0]);
                    if (collection != null && obj2 != null) {
                        // Unlike maps, writable collections are cleared first, so afterwards they
                        // hold exactly the parsed elements.
                        if (collection != Collections.emptySet() && collection != Collections.emptyList() && !collection.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
                            collection.clear();
                            collection.addAll((Collection) obj2);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            // Without a method, the same holder rules apply to the reflected field.
            Field field = fieldInfo.field;
            if (fieldInfo.useGetter) {
                Class cls2 = fieldInfo.fieldClass;
                if (cls2 == AtomicInteger.class) {
                    AtomicInteger atomicInteger2 = (AtomicInteger) field.get(obj);
                    if (atomicInteger2 != null) {
                        atomicInteger2.set(((AtomicInteger) obj2).get());
                        return;
                    }
                    return;
                } else if (cls2 == AtomicLong.class) {
                    AtomicLong atomicLong2 = (AtomicLong) field.get(obj);
                    if (atomicLong2 != null) {
                        atomicLong2.set(((AtomicLong) obj2).get());
                        return;
                    }
                    return;
                } else if (cls2 == AtomicBoolean.class) {
                    AtomicBoolean atomicBoolean2 = (AtomicBoolean) field.get(obj);
                    if (atomicBoolean2 != null) {
                        atomicBoolean2.set(((AtomicBoolean) obj2).get());
                        return;
                    }
                    return;
                } else {
                    if (!Map.class.isAssignableFrom(cls2)) {
                        Collection collection2 = (Collection) field.get(obj);
                        if (collection2 != null && obj2 != null) {
                            if (collection2 != Collections.emptySet() && collection2 != Collections.emptyList() && !collection2.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
                                collection2.clear();
                                collection2.addAll((Collection) obj2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    map = (Map) field.get(obj);
                    if (map != null) {
                        if (map != Collections.emptyMap() && !map.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
                            map.putAll((Map) obj2);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else if (field != null) {
                field.set(obj, obj2);
                return;
            } else {
                return;
            }
        } catch (Exception e) {
            throw new JSONException("set property error, " + this.type.getName() + "#" + fieldInfo.name, e, 0);
        }
    }
}
