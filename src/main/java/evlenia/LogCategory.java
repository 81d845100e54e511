/*
 * Runtime-retained annotation that also holds two constant log tag strings, "Network" and "Trace".
 */
package evlenia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LogCategory {
    public static final String networkTag = "Network";
    public static final String traceTag = "Trace";
}
