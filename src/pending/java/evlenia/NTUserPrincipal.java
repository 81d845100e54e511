package evlenia;

import java.io.Serializable;
import java.security.Principal;
import java.util.Locale;

/**
 * The default {@link Principal} implementation to represent an NT user.
 *
 * <p>This class is immutable and thread safe.</p>
 */
@Immutable(
        threading = ThreadingBehavior.IMMUTABLE
)
public class NTUserPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = -6870169797924406894L;
    private final String username;
    private final String ntname;
    private final String domain;

    /**
     * Creates an instance of NTUserPrincipal for the given domain and username.
     *
     * @param domain User's domain. May be {@code null}.
     * @param username User's name. May not be {@code null}.
     */
    public NTUserPrincipal(final String domain, final String username) {
        super();
        Preconditions3.checkNotNull(username, "User name");
        this.username = username;
        if (domain != null) {
            this.domain = domain.toUpperCase(Locale.ROOT);
        } else {
            this.domain = null;
        }
        if (this.domain != null && !this.domain.isEmpty()) {
            this.ntname = this.domain + '\\' + this.username;
        } else {
            this.ntname = this.username;
        }
    }

    /**
     * @return The user domain
     */
    public String getDomain() {
        return this.domain;
    }

    /**
     * @return The short form username of the principal without the leading domain
     * and path components.
     */
    public String getUsername() {
        return this.username;
    }

    @Override
    public String getName() {
        return this.ntname;
    }

    @Override
    public String toString() {
        return this.ntname;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NTUserPrincipal) {
            final NTUserPrincipal that = (NTUserPrincipal) o;
            if (LangUtils.equal(this.username, that.username)
                    && LangUtils.equal(this.domain, that.domain)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = LangUtils.hashCode(hash, this.username);
        hash = LangUtils.hashCode(hash, this.domain);
        return hash;
    }

}
