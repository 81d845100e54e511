/*
 * Three levels of checking, from strict through smart to lenient.
 */
package evlenia;

public enum ValidationMode {
    STRICT, SMART, LENIENT
}
