package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

/**
 * A wrapper around an {@link MessageEntity} that releases a
 * {@link ManagedConnection connection} after the stream content has
 * been consumed.
 */
@Deprecated
public class ConnectionReleasingEntity extends EntityWrapper
		implements ConnectionReleaser, StreamWatcher {
	
	/**
	 * The managed connection, or null once it has been released.
	 */
	public ManagedConnection connection;
	public final boolean reusable;
	
	public ConnectionReleasingEntity(final MessageEntity entity,
	                                 final ManagedConnection connection,
	                                 final boolean reusable) {
		super(entity);
		Preconditions3.notNull(connection, "Connection");
		this.connection = connection;
		this.reusable = reusable;
	}
	
	
	@Override
	public boolean isRepeatable() {
		return false;
	}
	
	@Override
	public void abortConnection() throws IOException {
		if (connection != null) {
			try {
				this.connection.abortConnection();
			} finally {
				this.connection = null;
			}
		}
	}
	
	/**
	 * Copies the wrapped entity's content to the argument output stream.
	 * Ensures that the connection manager is left in reusable state
	 * afterwards.
	 *
	 * @param outstream the output stream to write content to
	 */
	@Override
	public void writeTo(final OutputStream outstream)
			throws IOException {
		super.writeTo(outstream);
		ensureConsumed();
	}
	
	/**
	 * Returns the wrapped entity's content as an input stream that reports
	 * its end and closing back to this entity.
	 *
	 * @return the watched content stream
	 */
	@Override
	public InputStream getContent()
			throws IOException {
		return new WatchedInputStream(wrappedEntity.getContent(), this);
	}
	
	@Deprecated
	@Override
	public void consumeContent() throws IOException {
		ensureConsumed();
	}
	
	@Override
	public void finish() throws IOException {
		ensureConsumed();
	}
	
	public final void ensureConsumed()
			throws IOException {
		if (connection == null) {
			return;
		}
		try {
			if (reusable) {
				// Ensure the entity content has been fully consumed and
				// the content source returned to the connection manager
				EntityHelper.consume(wrappedEntity);
				this.connection.markReusable();
			} else {
				this.connection.unmarkReusable();
			}
		} finally {
			releaseManagedConnection();
		}
	}
	
	public void releaseManagedConnection()
			throws IOException {
		if (connection != null) {
			try {
				this.connection.finish();
			} finally {
				this.connection = null;
			}
		}
	}
	
	// see interface StreamWatcher
	@Override
	public boolean endStream(final InputStream instream)
			throws IOException {
		try {
			if (connection != null) {
				if (reusable) {
					// read and discard remaining content
					instream.close();
					// make the connection re-usable
					this.connection.markReusable();
				} else {
					this.connection.unmarkReusable();
				}
			}
			return false;
		} finally {
			releaseManagedConnection();
		}
	}
	
	// see interface StreamWatcher
	@Override
	public boolean streamClosed(final InputStream instream)
			throws IOException {
		try {
			if (connection != null) {
				if (reusable) {
					final boolean open = connection.isOpen();
					try {
						instream.close();
						// make the connection re-usable
						this.connection.markReusable();
					} catch (final SocketException ex) {
						// Only rethrow when the connection was still open before closing.
						if (open) {
							throw ex;
						}
					}
				} else {
					this.connection.unmarkReusable();
				}
			}
			return false;
		} finally {
			releaseManagedConnection();
		}
	}
	
	// see interface StreamWatcher
	@Override
	public boolean streamAborted(final InputStream instream)
			throws
			IOException {
		// do not read the rest of the content in the hope of reusing the connection
		if (connection != null) {
			connection.abortConnection();
		}
		return false;
	}
	
	
}
