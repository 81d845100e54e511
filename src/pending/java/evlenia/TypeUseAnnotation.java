/*
 * Marker annotation with no members for type uses and type parameters, kept only in source and
 * included in generated docs.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Qualifier @ApplyTo({}) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @Retention (RetentionPolicy.SOURCE)
@QualifierNickname
@Documented
public @interface TypeUseAnnotation {}
