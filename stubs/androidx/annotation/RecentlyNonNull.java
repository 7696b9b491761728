/* Stand-in for androidx.annotation.RecentlyNonNull (a Google-internal annotation in no served artifact). */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
