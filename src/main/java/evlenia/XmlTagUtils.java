/*
 * Static helpers that read an XmlPullParser's current event: they look up attribute values by full
 * name or by name without its namespace, and they test whether the event is a start or end tag,
 * optionally with a given name. No helper advances the parser.
 */
package evlenia;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlTagUtils {

	// Namespace Utils

	/**
	 * Strips namespace from tag and returns the simple tag name.
	 */
	public static String stripNamespace(String tag) {
		// Only the text after the first colon is kept, so "android:name" becomes "name", and a tag
		// with no colon comes back unchanged.
		int colon = tag.indexOf(':');
		return colon != -1 ? tag.substring(colon + 1) : tag;
	}

	@Nullable
	public static String findAttributeValue(XmlPullParser parser, String attribute) {
		int count = parser.getAttributeCount();

		// Returns the value of the first exact match in attribute order, or null when none
		// matches; a later attribute with the same name is never reached.
		for (int i = 0; i < count; i++) {
			if (parser.getAttributeName(i).equals(attribute)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	@Nullable
	public static String findAttributeValueByLocalName(XmlPullParser parser,
													   String localName) {
		int count = parser.getAttributeCount();

		for (int i = 0; i < count; i++) {
			// Names are compared without their prefix, so localName "id" matches both "id" and
			// "app:id".
			if (stripNamespace(parser.getAttributeName(i)).equals(localName)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	// Tag matching.

	public static boolean isStartTag(XmlPullParser parser)
			throws XmlPullParserException {
		return parser.getEventType() == XmlPullParser.START_TAG;
	}

	public static boolean isEndTag(XmlPullParser parser) throws XmlPullParserException {
		return parser.getEventType() == XmlPullParser.END_TAG;
	}

	public static boolean isStartTagNamed(XmlPullParser parser, String name)
			throws XmlPullParserException {
		// getName is called only once the event is known to be START_TAG.
		return isStartTag(parser) && parser.getName().equals(name);
	}

	public static boolean isStartTagLocalName(
			XmlPullParser parser, String localName) throws XmlPullParserException {
		return isStartTag(parser) && stripNamespace(parser.getName()).equals(localName);
	}

	public static boolean isEndTagNamed(XmlPullParser parser, String tag)
			throws XmlPullParserException {
		return isEndTag(parser) && parser.getName().equals(tag);
	}
}
