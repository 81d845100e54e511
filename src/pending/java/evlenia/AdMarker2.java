package evlenia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime annotation that can annotate types only. Its Targets list names fields, methods and
 * parameters.
 */
@Annotation2
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Targets({
        ElementType.FIELD,
        ElementType.METHOD,
        ElementType.PARAMETER
})
@Checked
public @interface AdMarker2 {
}
