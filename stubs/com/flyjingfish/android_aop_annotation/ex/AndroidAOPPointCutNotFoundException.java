/* Stand-in for AndroidAOP's AndroidAOPPointCutNotFoundException (missing from the served android-aop-annotation 1.3.1). */
package com.flyjingfish.android_aop_annotation.ex;

public class AndroidAOPPointCutNotFoundException extends RuntimeException {
    public AndroidAOPPointCutNotFoundException(String message) {
        super(message);
    }
}
