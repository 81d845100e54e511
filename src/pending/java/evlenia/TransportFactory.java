/*
 * Builds event transports and sends their records through an encoder, stamping each with times
 * from two clocks. A static AppComponent, built once by initialize, holds the shared factory that
 * getInstance returns; runWithComponent swaps in another component for one block and restores it
 * afterwards. Each transport gets this factory as its ResultCallback, and onResult turns a send
 * request into a LogEvent plus payload bytes for the encoder.
 */
package evlenia;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Creates transports and sends their events through the encoder.
 */
@ClassMarker
public class TransportFactory implements ResultCallback {

    public final Encoder encoder;
    public final Store store;
    public final Provider2 endClock;
    public final Provider2 startClock;
    /**
     * Volatile so the double-checked read in initialize and the single read in getInstance see a
     * component published by another thread.
     */
    public static volatile AppComponent instance = null;

    @MemberMarker
    public TransportFactory(
            @ParamMarker Provider2 wallClock,
            @TelemetryAnnotation Provider2 uptimeClock,
            Encoder encoder,
            Store store,
            Initializer initializer) {
        // The wall clock becomes startClock and the uptime clock becomes endClock; buildEvent
        // relies on this pairing for event time and uptime.
        this.startClock = wallClock;
        this.endClock = uptimeClock;
        this.encoder = encoder;
        this.store = store;

        // The initializer runs during construction, so its work is done before this factory can be
        // used.
        initializer.init();
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    @VisibleForTesting
    public static void runWithComponent(AppComponent component, Callable<Void> toTest) throws Throwable {
        AppComponent previous;
        synchronized (TransportFactory.class) {
            previous = instance;
            instance = component;
        }
        // The previous component is restored whether the call returns or throws, so one block's
        // component never carries into the next.
        try {
            toTest.call();
        } catch (Throwable ex) {
            synchronized (TransportFactory.class) {
                instance = previous;
            }
            throw ex;
        }
        synchronized (TransportFactory.class) {
            instance = previous;
        }
    }

    /**
     * Returns the factory held by the initialized component.
     *
     * @return the TransportFactory instance
     * @throws IllegalStateException if {@link #initialize(Context)} was not called
     */
    public static TransportFactory getInstance() {
        // Reading the volatile field once keeps the null check and the getClient call on the same
        // component.
        AppComponent localRef = instance;
        if (localRef == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return localRef.getClient();
    }

    /**
     * Builds the component once for the given context.
     *
     * @param context application context
     */
    public static void initialize(Context context) {
        // Double-checked locking: the outer check skips the lock once built, and the inner one
        // stops two threads from both building; later calls with another context change nothing.
        if (instance == null) {
            synchronized (TransportFactory.class) {
                if (instance == null) {
                    instance = ComponentFactory.builder().appContext(context).build();
                }
            }
        }
    }

    public static Set<Encoding> encodingsOf(Message event) {
        if (event instanceof EncodedMessage) {
            EncodedMessage encodedEvent = (EncodedMessage) event;
            return Collections.unmodifiableSet(encodedEvent.getEncodings());
        }
        // Any event that is not an EncodedMessage, null included, gets only the proto encoding;
        // newTransportByName passes null, so it always lands here.
        return Collections.singleton(Encoding.of("proto"));
    }

    /**
     * Creates a transport for the given backend name.
     *
     * @param backendName destination name.
     * @return the transport.
     */
    @Deprecated
    public Event newTransportByName(String backendName) {
        return new EncodingTransformerFactory(
                encodingsOf(null),
                TransportContext.builder().backend(backendName).build(),
                this);
    }

    /**
     * Creates a transport for the given event's name and extras.
     *
     * @param event the source of the backend name and extras.
     * @return the transport.
     */
    public Event newTransport(Message event) {
        return new EncodingTransformerFactory(
                encodingsOf(event),
                TransportContext.builder()
                        .backend(event.getName())
                        .extras(event.getExtras())
                        .build(),
                this);
    }

    @Override
    public void onResult(EventRecord sendRequest, ResponseCallback responseCallback) {
        // The request's context gets the payload bytes attached before sending, and the response
        // callback is passed through unchanged.
        encoder.send(
                sendRequest.getContext().withBytes(sendRequest.getPayload().getBytes()),
                buildEvent(sendRequest),
                responseCallback);
    }

    public final LogEvent buildEvent(EventRecord request) {
        return LogEvent.builder()
                .setEventTime(startClock.getTime())
                .setUptime(endClock.getTime())
                .setEventOffset(request.getTimestamp())
                .setMetadata(new EventMetadata(request.getCode(), request.getExtras()))
                .setSource(request.getPayload().getSource())
                .build();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Store getStore() {
        return store;
    }
}
