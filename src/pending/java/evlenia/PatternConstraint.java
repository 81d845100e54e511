package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

/**
 * Checks that the annotated {@link String} matches the supplied regular expression.
 */
@ConstraintType(applicableTo = String.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PatternConstraint {

    /**
     * @return String representation of the regular expression the annotated {@code String} should
     *         match
     */
    @RegexValue String value();

    /**
     * @return Bit field of regex flags, as would be supplied to {@link Pattern#compile}
     */
    int flags() default 0;

    class PatternValidator implements ConstraintChecker<PatternConstraint> {

        @Override
        public Certainty validate(PatternConstraint constraint, Object object) {
            final Pattern pattern = Pattern.compile(constraint.value(), constraint.flags());
            if (pattern.matcher((String) object).matches()) {
                return Certainty.ALWAYS;
            }
            return Certainty.NEVER;
        }
    }
}
