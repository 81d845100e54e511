package evlenia;

/**
 * This interface represents a cookie attributes, such as {@code path attribute}
 * and {@code domain attribute}.
 */
public interface CookieAttributes extends Cookie {


	/**
	 * Comment attribute.
	 */
	@Legacy
	String COMMENT = "comment";

	/**
	 * Domain attribute.
	 */
	String DOMAIN = "domain";

	/**
	 * Max-Age attribute.
	 */
	String MAX_AGE = "max-age";

	/**
	 * Expires attribute.
	 */
	String EXPIRES = "expires";

	/**
	 * Path attribute.
	 */
	String PATH = "path";

	/**
	 * Secure attribute.
	 */
	String SECURE = "secure";

	/**
	 * Comment URL attribute.
	 */
	@Legacy
	String COMMENT_URL = "commenturl";

	/**
	 * Discard attribute.
	 */
	@Legacy
	String DISCARD = "discard";

	/**
	 * Port attribute.
	 */
	@Legacy
	String PORT = "port";

	/**
	 * Version attribute.
	 */
	@Legacy
	String VERSION = "version";

	/**
	 * Returns {@code true} if the cookie has got the specified attribute set.
	 *
	 * @param name represents an attribute's name
	 * @return {@code true} if the cookie has got the specified attribute set.
	 */
	boolean containsAttribute(final String name);

	/**
	 * Returns value of the specified attribute.
	 *
	 * @param name represents an attribute's name
	 * @return value of the specified attribute
	 */
	String getAttribute(final String name);
}
