/*
 * Two choices, EXCEPTION and LOG, with no behavior of their own.
 */
package evlenia;

public enum LogMode {

    EXCEPTION,
    LOG

}
