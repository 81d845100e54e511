/*
 * Enumerates three suffix categories: UNKNOWN, ICANN and PRIVATE, in that order.
 */
package evlenia;

public enum SuffixType {
	UNKNOWN, ICANN, PRIVATE
}
