/*
 * Holds one Resource2 reference, fixed at construction and exposed as a final field.
 */
package com.gardebex.free_diy.view;

public final class DelegateHolder2 {
    public final Resource2 delegate;

    public DelegateHolder2(Resource2 delegate) {
        this.delegate = delegate;
    }
}
