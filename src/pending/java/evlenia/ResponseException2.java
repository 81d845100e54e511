/*
 * Deprecated exception that carries a message plus the HTTP response given at construction, which
 * getResponse returns.
 */
package evlenia;

@Deprecated
public class ResponseException2
  extends SanitizedException
{
  private static final long serialVersionUID = -8646722842745617323L;
  private final HttpResponse2 response;
  
  public ResponseException2(String message, HttpResponse2 response)
  {
    super(message);
    this.response = response;
  }
  
  public HttpResponse2 getResponse()
  {
    return response;
  }
}
