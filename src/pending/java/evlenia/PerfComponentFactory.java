/*
 * Builds a PerfComponent from seven providers, one per constructor argument. create stores the
 * providers, and each get call asks every provider for a value and hands the results, in
 * constructor parameter order, to newInstance, which constructs a new PerfComponent; the factory
 * keeps no instance between calls. newInstance can also be called directly when the dependencies
 * are already at hand.
 */
package evlenia;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfComponentFactory implements ValueFactory<PerfComponent> {
    /**
     * Providers are kept as given and read only inside get.
     */
    public final ValueProvider<ConfigResolver> configProvider;
    public final ValueProvider<ConfigSource<Logger2>> loggerProvider;
    public final ValueProvider<Clock> clockProvider;
    public final ValueProvider<ConfigSource<Event>> eventProvider;
    public final ValueProvider<RemoteConfigManager> remoteConfigProvider;
    public final ValueProvider<SettingsManager> settingsProvider;
    public final ValueProvider<SessionManager> sessionManagerProvider;

    public PerfComponentFactory(ValueProvider<ConfigResolver> configProvider,
                                ValueProvider<ConfigSource<Logger2>> loggerProvider,
                                ValueProvider<Clock> clockProvider,
                                ValueProvider<ConfigSource<Event>> eventProvider,
                                ValueProvider<RemoteConfigManager> remoteConfigProvider,
                                ValueProvider<SettingsManager> settingsProvider,
                                ValueProvider<SessionManager> sessionManagerProvider) {
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Passes its seven arguments straight to the PerfComponent constructor in the same order, with
     * no null checks.
     */
    public static PerfComponent newInstance(ConfigResolver configResolver,
                                            ConfigSource<Logger2> logger, Clock clock,
                                            ConfigSource<Event> event,
                                            RemoteConfigManager remoteConfigManager,
                                            SettingsManager settingsManager,
                                            SessionManager sessionManager) {
        return new PerfComponent(configResolver, logger, clock, event, remoteConfigManager,
                settingsManager, sessionManager);
    }

    /**
     * Static wrapper around the constructor; it checks nothing, so a null provider fails only when
     * get reaches it.
     */
    public static PerfComponentFactory create(ValueProvider<ConfigResolver> configProvider,
                                              ValueProvider<ConfigSource<Logger2>> loggerProvider,
                                              ValueProvider<Clock> clockProvider,
                                              ValueProvider<ConfigSource<Event>> eventProvider,
                                              ValueProvider<RemoteConfigManager> remoteConfigProvider,
                                              ValueProvider<SettingsManager> settingsProvider,
                                              ValueProvider<SessionManager> sessionManagerProvider) {
        return new PerfComponentFactory(configProvider, loggerProvider, clockProvider, eventProvider,
                remoteConfigProvider, settingsProvider, sessionManagerProvider);
    }

    /**
     * Each provider is asked once per call, in field declaration order, and nothing is cached
     * here, so the component gets whatever each provider returns at that moment.
     */
    @Override
    public PerfComponent get() {
        return newInstance(
                configProvider.get(),
                loggerProvider.get(),
                clockProvider.get(),
                eventProvider.get(),
                remoteConfigProvider.get(),
                settingsProvider.get(),
                sessionManagerProvider.get());
    }
}
