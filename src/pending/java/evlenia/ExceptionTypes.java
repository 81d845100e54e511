package evlenia;

/**
 * Contains static utilities for dealing with exception types.
 */
@Portable
@PlatformCompatible(emulated = true)
public final class ExceptionTypes {

	/**
	 * Returns <code>true</code> if <code>(throwable instanceof type)</code>.
	 */
	public static boolean isInstanceOf(
			@CheckReturn Throwable throwable, Class<? extends Throwable> type) {
		return type.isInstance(throwable);
	}

}
