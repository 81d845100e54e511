package evlenia;

/**
 * The search engine in use: the address that a search text is appended to. The engine list of the
 * home sets it, the suggestion box and the web page read it.
 */
public class SearchPrefs {
    public static String nonaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
}
