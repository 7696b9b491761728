/*
 * Class loader that returns a fixed set of fastjson and related classes straight from a static
 * name-to-class map, and delegates every other name to a parent loader chosen at construction. The
 * static initializer fills the map once and also reads this class's protection domain.
 * defineClassFromBytes assigns that protection domain to each class it defines from raw bytes.
 * Because lookups go through the map first, classes defined here resolve the listed names to the
 * same Class objects the rest of the app uses, not to separate copies.
 */
package com.gardebex.free_diy.view;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.JSONPathException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;

public final class WhitelistClassLoader extends ClassLoader {
    /**
     * Keys are binary names from getName, so lookups must use the same form; for example, a nested
     * class uses $.
     */
    public static final HashMap<String, Class<?>> classCache;
    public static final ProtectionDomain protectionDomain;

    static {
        classCache = new HashMap<String, Class<?>>();

        // The read happens inside doPrivileged, so any permission check on getProtectionDomain is
        // made against this class's own permissions.
        protectionDomain = (ProtectionDomain) AccessController.doPrivileged(new PrivilegedAction() {
            @Override
            public Object run() {
                return WhitelistClassLoader.class.getProtectionDomain();
            }
        });

        // classes handed out directly instead of being loaded by the parent
        Class[] classes = {
                StringConstants.class,
                JSONObject.class,
                JSONArray.class,
                JSONPath.class,
                Named.class,
                JSONException.class,
                JSONPathException.class,
                JsonInputReader.class,
                JsonStreamSource.class,
                JsonOutputWriter.class,
                TypeToken2.class,
                FieldDescriptor.class,
                TypeResolver.class,
                IoSupport.class,
                IdentityTable.class,
                GenericTypeData.class,
                BeanDescriptor.class,
                TypeAdapterFactory.class,
                BeanWriter.class,
                SerializerFilters.class,
                BeanWriteInfo.class,
                SerializeContext.class,
                OutputBuffer.class,
                ReadableBase.class,
                EmptyHolder.class,
                ApplyCondition.class,
                ValueProvider.class,
                BeforeFilter.class,
                ContextFilter.class,
                NameFilter.class,
                ReadyCheck.class,
                PropertyFilter.class,
                ValueFilter.class,
                SerializerFeature.class,
                TypeWriter.class,
                WriterConfig.class,
                ValueWriter.class,
                JsonOutputFormatter.class,
                ReaderConfig.class,
                FieldReader.class,
                TokenLexer.class,
                TokenKind.class,
                ReadContext.class,
                TokenScanner.class,
                StringInternPool.class,
                Feature.class,
                LexerBase.class,
                CharArrayLexer.class,
                BytecodeSupport.class,
                JsonParser.class,
                Callback.class,
                ValueReader.class,
                TypeProvider.class,
                FormatSpec.class,
                FieldAccess.class,
                ExtraFieldHandler.class,
        };

        // The map is filled only here and is only read afterwards.
        for (Class clazz : classes) {
            classCache.put(clazz.getName(), clazz);
        }
    }

    /**
     * The parent is picked before super runs, because it must be passed to the ClassLoader
     * constructor.
     */
    public WhitelistClassLoader() throws ClassNotFoundException {
        super(resolveParentLoader());
    }

    private static ClassLoader resolveParentLoader() throws ClassNotFoundException {
        // The context loader is used only if it can see StringConstants, which keeps the parent
        // consistent with the classes in the map; otherwise the loader of StringConstants itself
        // is used.
        ClassLoader parentLoader = Thread.currentThread().getContextClassLoader();
        if (parentLoader != null) {
            try {
                parentLoader.loadClass(StringConstants.class.getName());
                return parentLoader;
            } catch (ClassNotFoundException e) {
                // ignore
            }
        }

        return StringConstants.class.getClassLoader();
    }

    @Override
    public final java.lang.Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Names in the map skip the usual parent-first delegation and the findLoadedClass check,
        // and resolve is ignored for them.
        Class clazz = classCache.get(name);
        if (clazz != null) {
            return clazz;
        }

        return super.loadClass(name, resolve);
    }

    /**
     * Defines a class from the first length bytes of b with the shared protection domain. The name
     * must match the class inside the bytes, and defining the same name twice in this loader
     * throws LinkageError.
     */
    public final Class defineClassFromBytes(String name, byte[] b, int length) throws ClassFormatError {
        return defineClass(name, b, 0, length, protectionDomain);
    }
}
