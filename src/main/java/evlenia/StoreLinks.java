package evlenia;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

public class StoreLinks {

    /**
     * At -1 every bit is set in two's complement, so hasBits(NO_FLAGS, b) is true for any b.
     */
    public final static int NO_FLAGS = -1;

    /**
     * Unlike hasDetailsQueryPrefix, this guards only against null, so an empty url still reaches
     * startsWith.
     */
    public static boolean startsWithDetailsQueryPrefix(String url) {
        return url != null && url.startsWith(DETAILS_QUERY_PREFIX);
    }

    /**
     * True only when every bit of bits is set: hasBits(6, 2) gives 6 & 2 = 2, true, while
     * hasBits(6, 3) gives 2, not 3, false; bits of 0 always passes.
     */
    public static boolean hasBits(final int value, final int bits) {
        return (value & bits) == bits;
    }

    public static boolean hasWrappedLinkPrefix(final String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(WRAPPED_LINK_PREFIX);
    }

    public static boolean hasAlternateLinkPrefix(final String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith(PRIMARY_LINK_PREFIX) || url.startsWith(SECONDARY_LINK_PREFIX));
    }

    /**
     * The context is fetched first, so AppContext must be ready; a details-query url leads to a
     * check for the com.android.vending package and for an empty altUrl, any other url to the
     * wrapped-prefix test.
     */
    public static String resolveInstallerUrl(final LinkInfo link) {
        final Context context = AppContext.get();
        if (hasDetailsQueryPrefix(link.url)) {
            if (PackageUtil2.isPackageInstalled(context, "com.android.vending") ||
                    TextUtils.isEmpty(link.altUrl)) {
                return "";
            }
        } else if (!hasWrappedLinkPrefix(link.url)) {
            return "";
        }
        return "";
    }

    public static boolean isFlag32(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 32);
    }

    public static boolean isFlag512(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 512);
    }

    public static boolean isUnprefixedLink(final LinkInfo link) {
        return !hasDirectLinkPrefix(link.url) && !hasAlternateLinkPrefix(link.url);
    }

    public static boolean isFlag2(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 2);
    }

    public static boolean isFlag4(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 4);
    }

    public static boolean isFlag16(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 16);
    }

    /**
     * Needs bits 4, 128, 8 and 1 together, so flags & 141 must equal 141; other bits such as 2 or
     * 16 play no part.
     */
    public static boolean hasAllBaseFlags(@NonNull final LinkInfo link) {
        return isFlag4(link)
                && isFlag128(link)
                && isFlag8(link)
                && isFlag1(link);
    }

    public static boolean isFlag64(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 64);
    }

    public static boolean isFlag128(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 128);
    }

    public static boolean isFlag1(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 1);
    }

    public static boolean isMarketDetailsUrl(final String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("market://details?");
    }

    public static boolean isFlag256(@NonNull final LinkInfo link) {
        return hasBits(link.flags, 256);
    }

    public static boolean isFlag8(final LinkInfo link) {
        return hasBits(link.flags, 8);
    }

    public static boolean hasDirectLinkPrefix(final String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(DIRECT_LINK_PREFIX);
    }

    public static boolean hasDetailsQueryPrefix(final String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(DETAILS_QUERY_PREFIX);
    }

    /**
     * The prefix is stripped only when the url starts with it and is longer than it; replace
     * removes every occurrence, not just the leading one. Otherwise, or if the try block throws,
     * altUrl is returned.
     */
    public static String extractUrl(final LinkInfo link) {
        try {
            if (!TextUtils.isEmpty(link.url) &&
                    link.url.startsWith(WRAPPED_LINK_PREFIX) && !WRAPPED_LINK_PREFIX.equals(link.url)) {
                return link.url.replace(WRAPPED_LINK_PREFIX, "");
            }
            return link.altUrl;
        } catch (Exception ex) {
            return link.altUrl;
        }
    }

    public static final String DETAILS_QUERY_PREFIX = StringDecoder2.decode(new byte[]{});
    public static final String WRAPPED_LINK_PREFIX = StringDecoder2.decode(new byte[]{});
    public static final String PRIMARY_LINK_PREFIX = StringDecoder2.decode(new byte[]{});
    public static final String SECONDARY_LINK_PREFIX = StringDecoder2.decode(new byte[]{});
    public static final String DIRECT_LINK_PREFIX = StringDecoder2.decode(new byte[]{});

    public static String buildMarketUrl(final LinkInfo link) {
        try {
            String prefix = DETAILS_QUERY_PREFIX;
            return prefix.equals(link.url) ? "market://details?id=" + AppContext.get().getPackageName()
                    : "market://details?" + link.url.substring(prefix.length());
        } catch (Exception ex) {
            return String.format(Locale.US, "market://details?id=%s", AppContext.get().getPackageName());
        }
    }

}
