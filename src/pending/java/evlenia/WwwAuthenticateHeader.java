/*
 * Describes the WWW-Authenticate header tied to status 401, reading its values from a response by
 * that name; INSTANCE is a shared instance.
 */
package evlenia;

import java.util.Collection;

@ThreadingContract(threading = Mutability.IMMUTABLE)
public class WwwAuthenticateHeader extends HeaderSpec {
  public static final WwwAuthenticateHeader INSTANCE = new WwwAuthenticateHeader();

  public WwwAuthenticateHeader() {
    super(401, "WWW-Authenticate");
  }

  @Override
  public Collection<String> getHeaderValues(HeaderSource response) {
    return response.getHeaders("WWW-Authenticate");
  }
}
