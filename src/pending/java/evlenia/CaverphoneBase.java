/*
 * Adapts a String converter to a generic encoder: input that is not a String raises
 * EncoderException, and two strings match when their converted forms are equal.
 */
package evlenia;

public abstract class CaverphoneBase implements StringConverter {
	@Override
	public Object encode(final Object pObject) throws EncoderException {
		if (!(pObject instanceof String)) {
			throw new EncoderException("Parameter supplied to Caverphone encode is not of type java.lang.String");
		}
		return this.convert((String) pObject);
	}

	public boolean sameEncoding(final String str1, final String str2)
			throws EncoderException {
		return this.convert(str1).equals(this.convert(str2));
	}
}
