package evlenia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Entry points for parsing, cleaning and fetching HTML documents.
 * 解析、清理和获取HTML文档的入口。
 */
public class CompositionFactory {

    /**
     * Parse HTML into a Document, using the provided parser.
     * 使用提供的分析器将html解析为文档。
     *
     * @param html     HTML to parse
     * @param baseUrl  base URL of the HTML
     * @param parserrb alternate {@link ParseState} to use.
     *                 要使用的备用 {@link ParseState} 。
     * @return The resulting Document.
     */
    public static Document parseWith(String html, String baseUrl, ParseState parserrb) {
        // The supplied parser does all the work here. A null parser throws a NullPointerException
        // before anything is parsed.
        return parserrb.parseInput(html, baseUrl);
    }

    /**
     * Parse HTML into a Document.
     * 将HTML解析为文档。
     *
     * @param html    HTML to parse
     * @param baseUrl base URL of the HTML
     * @return The resulting Document.
     */
    public static Document parse(String html, String baseUrl) {
        return ParseState.parse(html, baseUrl);
    }

    /**
     * Parse a fragment of HTML into the {@code body} of a Document
     * 将html片段解析为<body>
     *
     * @param bodyHtml body HTML fragment   提供html片段
     * @param baseUrl  base URL of the fragment
     * @return Document with the fragment parsed into body
     */
    public static Document parseHtml(String bodyHtml, String baseUrl) {
        return ParseState.parseBodyFragment(bodyHtml, baseUrl);
    }

    /**
     * Parse a fragment of HTML into the {@code body} of a Document, with an empty base URL.
     * 将html片段解析为<body>
     *
     * @param bodyHtml body HTML fragment   提供html片段
     *
     * @return Document with the fragment parsed into body
     */
    public static Document parseHtml(String bodyHtml) {
        return ParseState.parseBodyFragment(bodyHtml, "");
    }

    /**
     * Parse HTML into a Document, with an empty base URL.
     *
     * @param html HTML to parse
     *
     * @return The resulting Document.
     */
    public static Document parse(String html) {
        return ParseState.parse(html, "");
    }

    /**
     * Check if the input HTML is valid, using the specified safelist.
     *<br>
     * 使用指定的允许列表检查输入HTML是否有效。
     *
     * @param bodyHtml  input HTML (body fragment)
     * @param safelist safelist to test against 列表测试
     * @return the result of the cleaner's check
     */
    public static boolean isValid(String bodyHtml, Safelist safelist) {
        // A new Cleaner is built on every call. Checking many fragments against one safelist pays
        // that construction each time.
        Cleaner cleaner = new Cleaner(safelist);
        return cleaner.isValidBodyHtml(bodyHtml);
    }

    /**
     * Parses the HTML, cleans it with the provided safelist and returns the HTML of the cleaned body.
     *<br>
     * 解析HTML，使用提供的safelist清理，并返回清理后文档正文的HTML。
     *
     * @param documentHtml  input HTML
     * @param baseUri       base URL of the HTML
     * @param safelist      safelist configuration to use for cleaning
     * @return cleaned body HTML
     */
    public static String clean(String documentHtml, String baseUri, Safelist safelist) {
        // The cleaner works from the parsed document and produces a separate copy. Only the copy's
        // body is serialised, and dirty is never returned.
        Document dirty = parse(documentHtml, baseUri);
        Cleaner cleaner = new Cleaner(safelist);
        Document clean = cleaner.copy(dirty);
        // Only the body's HTML is returned, so whatever the parser placed in head is absent from
        // the result.
        return clean.body().html();
    }

    /**
     * Parses the HTML, cleans it with the provided safelist, applies the given output settings
     * and returns the HTML of the cleaned body.
     *<br>
     * 解析HTML，使用提供的safelist清理，应用{@code outputSettings}，并返回清理后文档正文的HTML。
     *
     * @param documentHtml  input HTML
     * @param baseUri       base URL of the HTML
     * @param safelist      safelist configuration to use for cleaning
     * @param outputSettings document output settings
     * @return cleaned body HTML
     */
    public static String clean(String documentHtml, String baseUri, Safelist safelist, Document.OutputSettings outputSettings) {
        Document dirty = parse(documentHtml, baseUri);
        Cleaner cleaner = new Cleaner(safelist);
        Document clean = cleaner.copy(dirty);
        // The settings must be applied to the cleaned copy before html() is called, or they would
        // not shape the returned string.
        clean.setOutputSettings(outputSettings);
        return clean.body().html();
    }

    /**
     * Cleans the HTML with the provided safelist, using an empty base URL.
     *<br>
     * 使用提供的安全列表清理HTML。
     *
     * @param dirtyDocument HTML to clean. 要清理的HTML。
     * @param safelist      safelist configuration to use for cleaning
     * @return cleaned body HTML
     */
    public static String clean(String dirtyDocument, Safelist safelist) {
        // Delegates with an empty base URL, the same way parse(String) does.
        return clean(dirtyDocument, "", safelist);
    }

    /**
     * This stream variant parses with the given parser instead of the default. The parameter name
     * shadows the ParseState type inside this method.
     */
    public static Document parseInputStream(InputStream inputStream, String charsetName, String baseUri, ParseState ParseState) throws IOException{
        return DataUtil.loadStreamWithParser(inputStream, charsetName, baseUri, ParseState);
    }

    /**
     * Read an input stream, and parse it to a Document.
     *
     * @param inputStream input stream to read. 要读取的输入流。
     * @param charsetName character set of the contents.
     * @param baseUri     base URL of the HTML
     * @return parsed Document
     *
     * @throws IOException on read error
     */
    public static Document parseInputStream(InputStream inputStream, String charsetName, String baseUri) throws IOException{
        return DataUtil.loadStream(inputStream, charsetName, baseUri);
    }

    /**
     * Parse the contents of a file as HTML, using the file's absolute path as base URL.
     */
    public static Document parseFile(File file, String charsetName) throws IOException {
        // getAbsolutePath resolves a relative File against the working directory. The base URL
        // therefore depends on where the process was started.
        return DataUtil.loadFile(file, charsetName, file.getAbsolutePath());
    }

    public static Document parseFile(File file, String charsetName, String baseUri) throws IOException {
        return DataUtil.loadFile(file, charsetName, baseUri);
    }

    /**
     * Fetch a URL, and parse it as HTML, with the request timeout set to the specified timeout.
     *
     * @param url     The URL to fetch, and parse 要获取和分析的URL
     * @param timeoutMillis The timeout, in milliseconds, to apply to the connection. 应用于连接的超时（毫秒）。
     * @return The parsed Document.已分析的文件。
     * @throws IOException on error
     */
    public static Document fetch(URL url, int timeoutMillis) throws IOException {
        Connection con = Connections.connectTo(url);
        // The timeout is set before get() so that it applies to this fetch.
        con.setTimeout(timeoutMillis);
        return con.get();
    }

    /**
     * Only creates the connection through Connections. Unlike fetch, no timeout is set here.
     */
    public static Connection connect(String url) {
        return Connections.connect(url);
    }

}
