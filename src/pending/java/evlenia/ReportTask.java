/*
 * Sends a text payload according to its type. Texts longer than 10240 characters are not
 * submitted; an analytics event carrying a head and tail excerpt is logged instead. Shorter texts
 * go to the browser controller as an event or as an error, depending on which of two constant
 * strings the type equals. Texts of any other type are dropped.
 */
package evlenia;

public class ReportTask implements Runnable{
	public final String text;
	public final String type;

	public ReportTask(String text, String type) {
		this.text = text;
		this.type = type;
	}

	@Override
	public void run() {
		// Oversized payloads are logged as a truncated head/tail excerpt instead of being submitted
		if (this.text.length() > 10240L) {
			String prefix = StringCipher.decode(new byte[]{}, new byte[]{});
			// Keeps the first 256 and last 128 characters; both substrings are in range because
			// the length exceeds 10240.
			String head = this.text.substring(0, 256);
			String separator = StringCipher.decode(new byte[]{}, new byte[]{});
			String fullText = text;
			String tail = fullText.substring(fullText.length() - 128, text.length());
			String eventName = StringCipher.decode(new byte[]{}, new byte[]{}) + type;
			String message = prefix + head + separator + tail;

			AnalyticsLogger.logEvent(eventName,
					StringCipher.decode(new byte[]{}, new byte[]{}),
					StringCipher.decode(new byte[]{}, new byte[]{}),
					message,
					StringCipher.decode(new byte[]{}, new byte[]{}));
		} else {
			// The comparison is called on the constant, so type is only matched, never
			// dereferenced.
			if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(type)) {
				BrowserController2.getInstance().submitEvent(type, text);
			} else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(type)) {
				BrowserController2.getInstance().submitError(type, text);
			}
		}
	}
}
