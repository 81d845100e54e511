/*
 * Reads one line from a LineSource into a reused 128-sized buffer and parses it into headers with
 * the inherited line parser. It then builds an HttpResponse from those headers through the
 * supplied factory. End of input, signalled by a -1 read, is reported as NoResponseException. The
 * class is marked deprecated.
 */
package evlenia;

import java.io.IOException;

@Deprecated
public class HttpResponseReader extends HttpHandler<HttpResponse> {

    public final ResponseFactory responseFactory;
    public final LineBuffer buffer;

    public HttpResponseReader(
            final LineSource conn,
            final HttpConfig config,
            final ResponseFactory responseFactory,
            final ParserParams subjectFilter) {
        super(conn, config, subjectFilter);
        this.responseFactory = Checks.notNull(responseFactory, "Response factory");
        this.buffer = new LineBuffer(128);
    }

    @Override
    public HttpResponse readResponse(LineSource inputStream)
            throws IOException, SanitizedException, ParseException2 {
        // The buffer is reused across calls, so clearing it first keeps text from an earlier call
        // out of this parse.
        this.buffer.clear();
        final int read = inputStream.readLine(this.buffer);
        if (read == -1) {
            throw new NoResponseException("The target server failed to respond");
        }
        final ParseCursor cursor = new ParseCursor(0, this.buffer.length());
        final HttpHeaders2 headers = lineParser.parseLine(this.buffer, cursor);
        // The factory always receives null as its second argument.
        return this.responseFactory.createResponse(headers, null);
    }
}
