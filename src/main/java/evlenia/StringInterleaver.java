package evlenia;

/** Utils to interleave two strings. */
public final class StringInterleaver {

    /**
     * Creates a third string by interleaving characters from {@code first} with characters from
     * {@code second}.
     *
     * <p>{@code first} must be as long as {@code second} or one character longer. Otherwise, an
     * {@link IllegalArgumentException} is thrown.
     *
     * <p>Returned {@code String} starts with the first character of {@code first}, followed by the
     * first character of {@code second}, the second character of {@code first}, and so on.
     *
     * @return an interleaved string from the input.
     */
    public static String interleave(String first, String second) {
        int lenDiff = first.length() - second.length();
        if (lenDiff < 0 || lenDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder interleaved = new StringBuilder(first.length() + second.length());

        for (int i = 0; i < first.length(); i++) {
            interleaved.append(first.charAt(i));

            if (second.length() > i) {
                interleaved.append(second.charAt(i));
            }
        }

        return interleaved.toString();
    }
}
