/*
 * Declares one method, getType, through which implementers report a reflective Type.
 */
package com.gardebex.free_diy.view;

import java.lang.reflect.Type;

public interface TypeProvider {
    Type getType();
}
