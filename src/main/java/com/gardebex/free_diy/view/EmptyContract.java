/*
 * Declares no methods or constants; it carries only its type.
 */
package com.gardebex.free_diy.view;

public interface EmptyContract {
}
