package evlenia;

import java.util.HashMap;
import java.util.Map;

/** Static factory methods for {@link Escaper}s. */
@Beta
@Internal3
public final class Escapers {

    public static final Escaper NO_OP = new CharEscaper() {

        @CheckReturn
        @Override
        public char[] escapeChar(char c) {
            return null;
        }

        @Override
        public String escape(String string) {
            return Preconditions3.checkNotNull(string);
        }
    };

    /**
     * Builder for escapers backed by a map of character replacements, a safe character range
     * and an optional replacement for unsafe characters.
     *
     * <p>A new builder has no replacements, the full {@code char} range as its safe range and
     * no unsafe replacement.
     */
    public static final class Builder {

        public final Map<Character, String> replacementMap;
        public char safeMin;
        public char safeMax;
        @CheckReturn
        public String unsafeReplacement;

        public Builder() {
            replacementMap = new HashMap<Character, String>();
            safeMin = Character.MIN_VALUE;
            safeMax = Character.MAX_VALUE;
            unsafeReplacement = null;
        }

        /**
         * Adds a literal replacement string for the given character.
         *
         * @param c The character that should be escaped.
         * @param replacement The replacement string to use; must not be null.
         * @return {@code this}, so that calls can be chained.
         */
        @ExperimentalApi
        public Builder addReplacement(char c, String replacement) {
            Preconditions3.checkNotNull(replacement);
            replacementMap.put(c, replacement);
            return this;
        }

        /**
         * Sets the safe range for the eventual {@code Escaper}. The default safe range is the
         * full {@code char} range.
         *
         * @param safeMin the lowest 'safe' character.
         * @param safeMax the highest 'safe' character.
         * @return {@code this}, so that calls can be chained.
         */
        @ExperimentalApi
        public Builder setSafeRange(char safeMin, char safeMax) {
            this.safeMin = safeMin;
            this.safeMax = safeMax;
            return this;
        }

        /**
         * Sets the literal replacement used for unsafe characters, or {@code null} for none.
         *
         * @param unsafeReplacement the literal replacement for unsafe characters.
         * @return {@code this}, so that calls can be chained.
         */
        @ExperimentalApi
        public Builder setUnsafeReplacement(String unsafeReplacement) {
            this.unsafeReplacement = unsafeReplacement;
            return this;
        }

        /**
         * Returns a new escaper based on the current state of the builder.
         */
        public Escaper build() {
            return new ArrayCharEscaper(replacementMap, safeMin, safeMax) {
                @CheckReturn
                public final char[] replacementChars =
                        unsafeReplacement != null ? unsafeReplacement.toCharArray() : null;

                @CheckReturn
                @Override
                public char[] lookup(char c) {
                    return replacementChars;
                }
            };
        }
    }

    /**
     * Returns an {@link Escaper} that does no escaping, passing all character data through
     * unchanged.
     */
    public static Escaper noOp() {
        return NO_OP;
    }

    /**
     * Returns a new {@link Builder}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /* Helper method to turn an escaped char[] into a String. */
    @CheckReturn
    public static String charsToString(@CheckReturn char[] chars) {
        return chars != null ? new String(chars) : null;
    }

    /* Helper method to turn an escaped code point into a String. */
    @CheckReturn
    public static String escapeCodePoint(UnicodeEscaper escaper, int codePoint) {
        return charsToString(escaper.escapeCodePoint(codePoint));
    }

    /* Helper method to turn an escaped char into a String. */
    @CheckReturn
    public static String escapeChar(CharEscaper escaper, char c) {
        return charsToString(escaper.escapeChar(c));
    }

    /* Helper method to turn a char escaper into a unicode escaper. */
    public static UnicodeEscaper fromCharEscaper(final CharEscaper escaper) {
        return new UnicodeEscaper() {
            @CheckReturn
            @Override
            public char[] escapeCodePoint(int cp) {
                char[] surrogateHi, surrogateLo;

                // Simple BMP only code points.
                if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                    return escaper.escapeChar((char) cp);
                }

                // Split the code point into a surrogate pair and escape both halves.
                char[] surrogatePair = new char[2];
                Character.toChars(cp, surrogatePair, 0);
                surrogateHi = escaper.escapeChar(surrogatePair[0]);
                surrogateLo = escaper.escapeChar(surrogatePair[1]);
                // Return null as a short cut if neither is set.
                if (surrogateHi == null && surrogateLo == null) {
                    return null;
                }

                // Combine the replacements. Note that we handle one of the replacements being null,
                // which means that the corresponding original surrogate should be returned.
                int hiCount = (surrogateHi != null) ? surrogateHi.length : 1;
                int loCount = (surrogateLo != null) ? surrogateLo.length : 1;
                char[] result = new char[hiCount + loCount];
                if (surrogateHi != null) {
                    for (int i = 0; i < surrogateHi.length; ++i) {
                        result[i] = surrogateHi[i];
                    }
                } else {
                    result[0] = surrogatePair[0];
                }
                if (surrogateLo != null) {
                    for (int i = 0; i < surrogateLo.length; ++i) {
                        result[hiCount + i] = surrogateLo[i];
                    }
                } else {
                    result[hiCount] = surrogatePair[1];
                }
                return result;
            }
        };
    }

    /**
     * Converts a {@link Escaper} into a {@code UnicodeEscaper} such that the resulting
     * {@code UnicodeEscaper} operates directly on Unicode code points, (as opposed to 16-bit {@code
     * char} values). If the provided {@code escaper} is already a {@code UnicodeEscaper} then it is
     * returned. If the provided {@code escaper} is not a {@link CharEscaper} or a {@code
     * UnicodeEscaper} an {@code IllegalArgumentException} is thrown.
     */
    public static UnicodeEscaper asUnicodeEscaper(Escaper escaper) {
        Preconditions3.checkNotNull(escaper);
        if (escaper instanceof UnicodeEscaper) {
            return (UnicodeEscaper) escaper;
        } else if (escaper instanceof CharEscaper) {
            return fromCharEscaper((CharEscaper) escaper);
        }
        throw new IllegalArgumentException(
                "Cannot create a UnicodeEscaper from: " + escaper.getClass().getName());
    }
}
