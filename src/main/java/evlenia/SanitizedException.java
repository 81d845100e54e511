package evlenia;

/**
 * Exception whose message has control characters replaced by their hexadecimal codes.
 */
public class SanitizedException
		extends Exception {
	
	/**
	 * Serial version tracker ID used when serializing and deserializing.
	 */
	private static final long serialVersionUID = -5437299376222011036L;
	
	/**
	 * Constant indicating the first printable ASCII character.
	 */
	public final static int FIRST_PRINTABLE = 32;
	
	
	/**
	 * Creates an exception with a cleaned message.
	 *
	 * @param newMessage message to be scrubbed of control chars.
	 */
	public SanitizedException(final String newMessage) {
		super(clean(newMessage));
	}
	
	/**
	 * Creates an exception with a cleaned message and a cause.
	 *
	 * @param message String content of the exception
	 * @param cause   The cause (which is saved for later retrieval by the Throwable.getCause() method). (A null
	 *                value is permitted, and indicates that the cause is nonexistent or unknown.)
	 */
	public SanitizedException(final String message, final Throwable cause) {
		super(clean(message));
		initCause(cause);
	}
	
	/**
	 * Creates an exception without a message.
	 */
	public SanitizedException() {
	}
	
	
	/**
	 * Returns the input unchanged if it has no control characters, else a copy in which each
	 * control character is replaced by its hexadecimal code.
	 *
	 * @param rawinput A String our caller needs scrubbed.
	 * @return A clean string scrubbed of control chars.
	 */
	public static String clean(final String rawinput) {
		// first assume there is nothing to clean.
		char[] cl = rawinput.toCharArray();
		int dirty = 0;
		for (; dirty < cl.length; dirty++) {
			if (cl[dirty] < FIRST_PRINTABLE) {
				break;
			}
		}
		if (dirty == cl.length) {
			return rawinput; // nothing to do.
		}
		
		// some control characters were detected.
		StringBuilder result = new StringBuilder(cl.length * 2);
		for (int index = 0; index < cl.length; index++) {
			char c = cl[index];
			if (c < FIRST_PRINTABLE) {
				result.append("");
				String hexCode = Integer.toHexString(c);
				if (hexCode.length() == 1) { // ensure padded 2-digits
					result.append("0");
				}
				result.append(hexCode);
				result.append("]");
			} else {
				result.append(c);
			}
		}
		return result.toString();
	}
}
