/*
 * Closes a stack of registered Closeables while keeping one primary exception. The rethrow methods
 * record a failure from the guarded code in thrown. close() then shuts resources newest first and
 * hands later close failures to a Suppressor along with that primary. SUPPRESSOR uses
 * Throwable.addSuppressed when reflection finds it and falls back to logging otherwise.
 */
package evlenia;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

@JvmOnly
@PlatformSpecific
@DefaultNonnull
public final class ResourceCloser implements Closeable {


    /**
     * register adds at the front and close removes from the front, so the resource registered last
     * is closed first.
     */
    public final Deque<Closeable> closeables = new ArrayDeque<Closeable>(4);


    @Internal
    public final Suppressor suppressor;


    /**
     * Set by the rethrow methods; while non-null, close() records close failures only as
     * suppressed and throws nothing itself.
     */
    @Nullable2
    public Throwable thrown;

    @Internal
    public ResourceCloser(Suppressor suppressor) {
        this.suppressor = Preconditions2.checkNotNull(suppressor);
    }


    /**
     * Never returns normally; the RuntimeException return type lets a caller write throw
     * closer.rethrow(e) so the compiler treats the branch as ended.
     */
    public RuntimeException rethrow(Throwable e) throws IOException {
        Preconditions2.checkNotNull(e);
        thrown = e;
        Throwables.propagateIfInstanceOf(e, IOException.class);
        throw new RuntimeException(e);
    }


    @Override
    public void close() throws IOException {
        Throwable throwable = thrown;

        // And now, the pop+close loop, but adjusted to not overwrite the primary exception.
        while (!closeables.isEmpty()) {
            Closeable closeable = closeables.removeFirst();
            try {
                closeable.close();
            } catch (Throwable e) {
                // The first close failure becomes the primary only when no rethrow was recorded;
                // every later one goes to the suppressor with that primary.
                if (throwable == null) {
                    throwable = e;
                } else {
                    suppressor.suppress(closeable, throwable, e);
                }
            }
        }


        // With thrown null, a close failure goes to propagateIfInstanceOf for IOException and, if
        // that returns, is wrapped in AssertionError.
        if (thrown == null && throwable != null) {
            Throwables.propagateIfInstanceOf(throwable, IOException.class);
            throw new AssertionError(throwable);
        }
    }


    public <X extends Exception> RuntimeException rethrowIfInstanceOf(
            Throwable throwable, Class<X> declaredType) throws IOException, X {
        Preconditions2.checkNotNull(throwable);
        thrown = throwable;
        Throwables.propagateIfInstanceOf(throwable, IOException.class);
        Throwables.propagateIfInstanceOf(throwable, declaredType);
        throw new RuntimeException(throwable);
    }


    public <X1 extends Exception, X2 extends Exception>
    RuntimeException rethrowIfInstanceOf2(Throwable throwable, Class<X1> declaredType1,
                                                Class<X2> declaredType2) throws IOException, X1, X2 {
        Preconditions2.checkNotNull(throwable);
        thrown = throwable;
        Throwables.propagateIfInstanceOf(throwable, IOException.class);
        Throwables.propagateIfPossible(throwable, declaredType1, declaredType2);
        throw new RuntimeException(throwable);
    }


    public static final Suppressor SUPPRESSOR;

    static {
        // Prefer Throwable.addSuppressed when it is available, otherwise fall back to logging
        Suppressor reflectiveSuppressor = ReflectiveSuppressor.tryCreate();
        SUPPRESSOR = reflectiveSuppressor == null ? LoggingSuppressor.INSTANCE : reflectiveSuppressor;
    }

    public static ResourceCloser create() {
        return new ResourceCloser(SUPPRESSOR);
    }


    @Nonnull
    @ExperimentalApi
    public <C extends Closeable> C register(@Nonnull C closeable) {

        // A null argument is not added and is returned as given.
        if (closeable != null) {
            closeables.addFirst(closeable);
        }
        return closeable;
    }


    @Internal
    public interface Suppressor {


        void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
    }


    @Internal
    public static final class LoggingSuppressor implements Suppressor {
        public static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            CloseableLog.LOGGER.log(Level.WARNING,
                    "Suppressing exception thrown when closing " + closeable,
                    suppressed);
        }
    }


    @Internal
    public static final class ReflectiveSuppressor implements Suppressor {

        @Nullable2
        public static ReflectiveSuppressor tryCreate() {
            Method addSuppressed = null;
            try {
                addSuppressed = Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (Throwable t) {
                return null;
            }
            return new ReflectiveSuppressor(addSuppressed);
        }


        public final Method addSuppressedMethod;

        public ReflectiveSuppressor(Method addSuppressedMethod) {
            this.addSuppressedMethod = addSuppressedMethod;
        }

        @Override
        public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // the same object passed twice is skipped.
            if (thrown == suppressed) {
                return;
            }

            try {
                // If the reflective call fails for any reason, the suppressed exception is logged
                // as a warning instead.
                addSuppressedMethod.invoke(thrown, suppressed);
            } catch (Throwable t) {
                // use fallback if addSuppressed failed
                LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
            }
        }
    }
}
