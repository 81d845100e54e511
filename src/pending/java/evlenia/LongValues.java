/*
 * Type-use annotation carrying an array of long values, kept at runtime and declared as a subtype
 * qualifier with ProcessorImpl.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@SubtypeQualifier(ProcessorImpl.class)
public @interface LongValues{
    long[] value() ;
}
