/*
 * Declaration container that also exposes a Class object through getValueClass.
 */
package com.gardebex.free_diy.view;

public interface ClassProvider extends DeclarationContainer {
    Class<?> getValueClass();
}
