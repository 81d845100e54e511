/*
 * Cache-key contract: keys write their identity into a MessageDigest, define equals and hashCode,
 * and share the UTF-8 CHARSET.
 */
package evlenia;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
  String CHARSET_NAME = "UTF-8";
  Charset CHARSET = Charset.forName(CHARSET_NAME);

  void updateDigest(@NonNull MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
