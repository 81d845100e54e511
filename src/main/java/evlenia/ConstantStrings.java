/*
 * Holds one shared string decoded at class load and one mutable string.
 */
package evlenia;

public class ConstantStrings {
    public static final String value = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static String nonaryString;
}
