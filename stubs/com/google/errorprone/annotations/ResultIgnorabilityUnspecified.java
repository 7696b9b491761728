/* Stand-in for errorprone's ResultIgnorabilityUnspecified (absent from the served error_prone_annotations). */
package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
