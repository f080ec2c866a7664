/*
 * Runtime-visible annotation that holds string values, with a flag for non-ASCII values that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiCheckedValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
