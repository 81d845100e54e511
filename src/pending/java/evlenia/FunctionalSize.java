/*
 * Computes a size as a long from a SizeRequest, with two reserved negative constants.
 */
package evlenia;

/**
 * @Description: 计算大小
 */
public interface FunctionalSize {

	int VALUE_UNKNOWN = -1;

	int VALUE_INVALID = -2;

	long calculate(SizeRequest request) throws SanitizedException;

}
