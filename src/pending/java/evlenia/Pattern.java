package evlenia;

/**
 * Instances of this class represent regular expressions that are used
 * to search in char sequences.
 */
@Compatible
@PlatformCompatible
public abstract class Pattern {

	/**
	 * Compiles the expression into a <code>Pattern</code>.
	 *
	 * @param regex
	 *            the expression to be compiled.
	 * @return the given regular expression compiled into a <code>Pattern</code>
	 *         instance.
	 */
	public static Pattern compile(String regex) {
		return PatternFactory.create(regex);
	}

	/**
	 * Checks if the semantic is PCRE like.
	 *
	 * @return true if it is PCRE like
	 */
	public static boolean isPcreLike() {
		return PatternFactory.isPcreLike();
	}

	/**
	 * Returns the flags used in this pattern.
	 *
	 * @return the flags used in this pattern.
	 */
	public abstract int flags();

	/**
	 * Creates a <code>Matcher</code> instance to find appearances of the
	 * pattern in the given {@code anInput}.
	 *
	 * @param anInput
	 *            the char sequence which should be searched.
	 * @return the found <code>Matcher</code> instance.
	 */
	public abstract Matcher matcher(CharSequence anInput);

	public abstract String pattern();

	@Override
	public abstract String toString();

}
