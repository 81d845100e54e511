/*
 * Two static methods fill a Bundle with string values and send it through EventDispatcher under a
 * fixed numeric code, but only while PlatformChecks.isEnabled() holds. Two helpers turn strings
 * into int ids through a BufferWriter's internString, either one value or a whole list.
 */
package evlenia;

import android.os.Bundle;

import java.util.List;

public final class EventLogger6 extends BaseHelper {

    public static void logEvent(
            String content1, String content2, String content3, String content4, String content5) {
        // The check wraps the whole body, so when it fails no Bundle is built and nothing is sent.
        if (PlatformChecks.isEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content1);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content2);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content3);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content4);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content5);
            EventDispatcher.intern(StringDecoder.decode(new byte[]{}, new byte[]{})).send(84071285, bundle);
        }
    }

    public static void logSimpleEvent(String content1) {
        if (PlatformChecks.isEnabled()) {
            Bundle bundle = new Bundle();
            // This first entry pairs two StringDecoder results, so content1 is the only value the
            // caller supplies.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content1);
            EventDispatcher.intern(StringDecoder.decode(new byte[]{}, new byte[]{})).send(84071797, bundle);
        }
    }

    // Returns null for an empty list.
    public static int[] mapToIds(BufferWriter stringPool, List<String> content) {
        if (content.isEmpty()) {
            return null;
        }
        int[] vec = new int[content.size()];
        for (int i = 0; i < vec.length; i++) {
            // Ids are taken in list order, so vec[i] always belongs to content.get(i).
            vec[i] = stringPool.internString(content.get(i));
        }
        return vec;
    }

    public static int toIdOrZero(BufferWriter stringPool, String string) {
        // A null string becomes id 0 and never reaches internString.
        return string == null ? 0 : stringPool.internString(string);
    }
}
