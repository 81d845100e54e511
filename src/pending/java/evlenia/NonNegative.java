/*
 * Runtime-retained qualifier for numbers whose nested Validator returns ALWAYS for non-negative
 * values and NEVER for negative values or non-Number arguments.
 */
package evlenia;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents that the parameter or method should be non-negative.
 */
@QualifierType(applicableTo = Number.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NonNegative {
    /**
     * The Validator does not read this value; its result depends only on the argument.
     */
    Certainty when() default Certainty.ALWAYS;

    class Validator implements QualifierValidator<NonNegative> {
        @Override
        public Certainty validate(NonNegative annotation,Object arg) {
            if(!(arg instanceof Number)){
                return Certainty.NEVER;
            }
            boolean negative;
            Number number = (Number)arg;
            // Long, Double and Float are compared at their own precision; any other Number goes
            // through intValue. NaN and -0.0 are not less than 0, so both give ALWAYS.
            if(number instanceof Long){
                negative = number.longValue()<0;
            }else if(number instanceof Double){
                negative = (Double)number<0;
            }else if(number instanceof Float){
                negative = (Float)number<0;
            }else{
                negative = number.intValue()<0;
            }
            return negative?Certainty.NEVER:Certainty.ALWAYS;
        }
    }
}
