package com.gardebex.free_diy.view;

/**
 * Resolves a {@link StateTree} for a given class.
 */
public interface ClassResolver {

    /**
     * Resolves the instance for the given class.
     *
     * @param keyType the class to resolve
     * @return the resolved instance
     */
    StateTree resolve(Class<?> keyType);
}
