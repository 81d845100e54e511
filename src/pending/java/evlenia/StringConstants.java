package evlenia;

public class StringConstants {
    public static final String primaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String secondaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String tertiaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String quaternaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String quinaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String senaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String septenaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String octonaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
    public static String nonaryString = StringCipher.decode(
            new byte[]{},
            new byte[]{}
    );
}
