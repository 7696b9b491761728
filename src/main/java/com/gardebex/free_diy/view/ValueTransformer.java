/*
 * Contract that maps one TransformValue to another through transform.
 */
package com.gardebex.free_diy.view;

public interface ValueTransformer extends ElementBase {
    TransformValue transform(TransformValue input);
}
