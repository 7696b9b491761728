/*
 * Builds an instance of the stored type through UnsafeAllocator.INSTANCE. Any exception from the
 * allocation is rethrown as a RuntimeException that names the type.
 */
package com.gardebex.free_diy.view;

public final class InstanceCreatorSupplier implements ConfigInitializer {
    public final Object type;

    public InstanceCreatorSupplier(Object type) {
        this.type = type;
    }

    @Override
    public Object create() {
        // This cast sits outside the try, so a type value that is not a Class throws
        // ClassCastException unwrapped.
        Class<?> rawType = (Class) this.type;

        try {
            return UnsafeAllocator.INSTANCE.allocateInstance(rawType);
        } catch (Exception e) {
            String typeName = String.valueOf(rawType);
            throw new RuntimeException("Unable to create instance of " + typeName + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
