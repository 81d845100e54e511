/*
 * Marks type uses and type parameters with the Nonnull qualifier as a nickname, kept at runtime,
 * and its empty default list sets no scope-wide default.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.TypeQualifierDefault;
import javax.annotation.meta.TypeQualifierNickname;

@Nonnull
@TypeQualifierNickname
@TypeQualifierDefault({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullableType2 {
}
