package evlenia;

/**
 * <p>
 * 文本编码工具类
 */
public final class TextCodec {
    public TextCodec() { throw new UnsupportedOperationException("u can't instantiate me..."); }

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }

    /**
     * Base64编码
     *
     * @param input 要编码的字节数组
     * @return 编码后的字符串
     */
    public static String encodeBase64(final byte[] input) {
        if (input == null || input.length == 0) return "";
        return android.util.Base64.encodeToString(input, android.util.Base64.NO_WRAP);
    }

    /**
     * Base64编码
     *
     * @param input 要编码的字节数组
     * @return 编码后的字符串
     */
    public static byte[] encodeBase64Bytes(final byte[] input) {
        if (input == null || input.length == 0) return new byte[0];
        return android.util.Base64.encode(input, android.util.Base64.NO_WRAP);
    }

    /**
     * UTF8编码后转换为 Base64 编码
     *
     */
    public static byte[] encodeUtf8Bytes(final String input) {
        return encodeBase64Bytes(input.getBytes());
    }

    /**
     * Base64解码
     *
     * @param input 要解码的字符串
     * @return 解码后的字节数组
     */
    public static byte[] decodeBase64(final String input) {
        if (input == null || input.length() == 0) return new byte[0];
        return android.util.Base64.decode(input, android.util.Base64.NO_WRAP);
    }

    /**
     * Base64解码
     *
     * @param input 要解码的字节数组
     * @return 解码后的字节数组
     */
    public static byte[] decodeBase64Bytes(final byte[] input) {
        if (input == null || input.length == 0) return new byte[0];
        return android.util.Base64.decode(input, android.util.Base64.NO_WRAP);
    }

    /**
     * URL编码
     *
     * <pre>
     * Converts a String to the "x-www-form-urlencoded" format
     *
     * 1. The alphanumeric characters "a" through "z", "A" through "Z" and "0"
     * through "9" remain the same.
     *
     * 2. The special characters ".", "-", "*", and "_" remain the same.
     *
     * 3. The space character " " is converted into a plus sign "+".
     *
     * 4. All other characters are unsafe and are first converted into one or
     * more bytes using some encoding scheme. Then each byte is represented by
     * the 3-character string "%xy", where xy is the two-digit hexadecimal
     * representation of the byte.
     * </pre>
     *
     */
    public static String urlEncode(final String input, final String encoding) {
        if (input == null || input.length() == 0) return "";
        try {
            return java.net.URLEncoder.encode(input, encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * URL编码 默认为UTF8编码
     */
    public static String urlEncodeUtf8(String input) {
        return urlEncode(input, "UTF-8");
    }

    /**
     * URL解码
     *
     * <pre>
     *     解码前, 后面不是两位十六进制数的 "%" 转为 "%25", "+" 转为 "%2B",
     *     因此 "+" 保持不变
     * </pre>
     *
     */
    public static String urlDecode(String input, String encoding) {
        if (input == null || input.length() == 0) return "";
        try {
            input = input.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B");
            return java.net.URLDecoder.decode(input, encoding);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * URL解码, 默认为UTF8编码
     */
    public static String urlDecodeUtf8(String input) {
        return urlDecode(input, "UTF-8");
    }

    public static String fromBinary(String str){
        if (str == null || str.length() == 0) return "";
        String[] sArray = str.split(" ");
        StringBuilder sb = new StringBuilder();
        for(String  s : sArray){
            sb.append((char)Integer.parseInt(s, 2));
        }
        return sb.toString();
    }

    public static String toBinary(String str){
        if (str == null || str.length() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            sb.append(Integer.toBinaryString(c)).append(" ");
        }
        return sb.deleteCharAt(sb.length()-1).toString();
    }

    public static CharSequence fromHtml(String html) {
        if (html == null || html.length() == 0) return "";
        return android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    public static String escapeHtml(CharSequence cs) {
        if (cs == null || cs.length() == 0) return "";
        StringBuilder out = new StringBuilder();

        for(int i = 0; i < cs.length(); ++i) {
            char ch = cs.charAt(i);
            switch(ch) {
                case '"':
                    out.append("&quot;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '\'':
                    out.append("&#39;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                default:
                    out.append(ch);
            }
        }

        return out.toString();
    }
}
