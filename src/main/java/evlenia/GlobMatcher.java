package evlenia;

import java.util.regex.Pattern;

public class GlobMatcher {
    public final Pattern pattern;

    /**
     * Matches a string against the glob pattern specified by argument.
     * Alternatives in the pattern are separated by ':'.
     *
     * @param glob the glob pattern to use.
     */
    public GlobMatcher(final String glob) {
        final String[] segments = glob.split("\\:");
        final StringBuilder patternString = new StringBuilder(glob.length() * 2);
        boolean addPipe = false;
        for (final String segment : segments) {
            if (addPipe) {
                patternString.append('|');
            }
            patternString.append('(');
            patternString.append(toRegex(segment));
            patternString.append(')');
            addPipe = true;
        }
        this.pattern = Pattern.compile(patternString.toString());
    }

    public static CharSequence toRegex(final String segment) {
        final StringBuilder regex = new StringBuilder(segment.length() * 2);
        for (final char currentChar : segment.toCharArray()) {
            switch (currentChar) {
                case '?':
                    regex.append(".");
                    break;
                case '*':
                    regex.append(".*");
                    break;
                default:
                    // Escape all regexp chars:
                    regex.append(Pattern.quote(String.valueOf(currentChar)));
                    break;
            }
        }
        return regex;
    }

    /**
     * @param text the text to match.
     * @return {@code true} if the instance matches the given argument for
     * the given glob pattern.
     */
    public boolean matches(final String text) {
        return this.pattern.matcher(text).matches();
    }
}
