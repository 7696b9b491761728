/* Stand-in for AndroidAOP's AndroidAOPIllegalArgumentException (missing from the served android-aop-annotation 1.3.1). */
package com.flyjingfish.android_aop_annotation.ex;

public class AndroidAOPIllegalArgumentException extends IllegalArgumentException {
    public AndroidAOPIllegalArgumentException() {
        super();
    }
}
