/*
 * Records when the observed stream was opened (at construction) and when it was closed, and
 * reports the durations between them.
 */
package evlenia;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;

public class TimestampedObserver extends ObservableInputStream.Observer {

	public final Instant openInstant = Instant.now();
	/**
	 * Volatile, so a close recorded on one thread is visible to readers on another.
	 */
	public volatile Instant closeInstant;

	public Duration getElapsedDuration() {

		return Duration.between(openInstant, Instant.now());
	}

	/**
	 * Valid only after closed() has set closeInstant; before that, Duration.between receives null
	 * and throws.
	 */
	public Duration getOpenDuration() {
		return Duration.between(openInstant, closeInstant);
	}

	public Instant getCloseInstant() {
		return closeInstant;
	}

	public Instant getOpenInstant() {
		return openInstant;
	}

	@Override
	public void closed() throws IOException {
		closeInstant = Instant.now();
	}

	@Override
	public String toString() {
		return "TimestampedObserver [openInstant=" + openInstant + ", closeInstant=" + closeInstant + "]";
	}

}
