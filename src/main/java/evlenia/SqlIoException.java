package evlenia;

import android.database.SQLException;

import java.io.IOException;

/**
 * An {@link IOException} caused by a {@link SQLException}.
 */
public final class SqlIoException extends IOException {
    public SqlIoException(SQLException cause) {
        super(cause);
    }

    public SqlIoException(SQLException cause, String message) {
        super(message, cause);
    }
}
