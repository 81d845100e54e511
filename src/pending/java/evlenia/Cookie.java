/*
 * Describes a cookie's name, value, expiry, domain and path scope, persistence and secure flag;
 * four of its accessors are marked Obsolete.
 */
package evlenia;

import java.util.Date;

public interface Cookie {
    String getName();

    String getValue();

    Date getExpiryDate();

    boolean isPersistent();

    String getDomain();

    String getPath();

    boolean isExpired(Date date);

    @Obsolete
    int[] getPorts();

    @Obsolete
    String getCommentURL();

    boolean isSecure();

    @Obsolete
    String getComment();

    @Obsolete
    int getVersion();
}
