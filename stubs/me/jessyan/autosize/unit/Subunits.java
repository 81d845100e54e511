/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry here serves: the sub-units
 * that layouts may use besides dp and sp.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
