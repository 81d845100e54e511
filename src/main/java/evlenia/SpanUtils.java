/*
 * Sets a span after first removing any span of the same class with identical start, end and flags,
 * so repeated calls replace a span rather than stack duplicates.
 */
package evlenia;

import android.text.Spannable;

public final class SpanUtils {
    public static void setSpanExclusive(Spannable text, Object what, int start, int end, int flags) {
        final Object[] spans = text.getSpans(start, end, what.getClass());
        for (Object span : spans) {
            if (text.getSpanStart(span) == start
                    && text.getSpanEnd(span) == end
                    && text.getSpanFlags(span) == flags) {
                text.removeSpan(span);
            }
        }
        text.setSpan(what, start, end, flags);
    }
}
