/*
 * Holds a loader's url, tag, engine name and engine in AtomicReference fields, plus a shared lock
 * object. startLoad records the request's engine name and then calls load. load passes the current
 * url and the payload to the RequestHandler that the subclass picks.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractPageLoader<T extends LoadRequest> {
    public AtomicReference<String> url = new AtomicReference<>();
    public AtomicReference<String> tag = new AtomicReference<>();
    public final AtomicReference<String> engineName = new AtomicReference<>();
    public AtomicReference<LoadEngine> engine = new AtomicReference<>();
    public final Object lock = new Object();

    public AbstractPageLoader(String url) {
        this.url.set(url);
    }

    public EngineOptions getOptions() {
        // This reads only an engine that is already cached and never triggers a registry lookup,
        // so it returns null before getEngine has resolved one.
        return engine != null && engine.get() != null ? engine.get().getConfig().getOptions() : null;
    }

    public final void load(T payload) {
        getHandler(payload).handle(this.url.get(), payload);
    }

    public LoadEngine getEngine() {
        // Resolves the engine lazily and caches it. A null result is looked up again on the next
        // call, but a later setEngineName does not replace an engine that is already cached.
        if (engine.get() == null) engine.set(EngineRegistry.getInstance().findEngine(this.engineName.get()));
        return engine.get();
    }

    public void startLoad(T payload) {
        // The name is set before load so that a subclass handler can resolve the engine for this
        // request.
        this.engineName.set(payload.engineName);
        this.load(payload);
    }
    @Deprecated
    public abstract void loadLegacy(T loadRequest, String method, String cookie);
    @Deprecated
    public abstract void loadLegacyWithCallback(T loadRequest, String method, String cookie, Cookie2 callback);

    public Object getLock() {
        return lock;
    }

    public boolean isOptionsEnabled() {
        return engine != null && engine.get() != null && engine.get().getConfig() != null && engine.get().getConfig().isEnabled();
    }

    public abstract RequestHandler getHandler(T loadRequest);

    public void setTag(String tag) {
        this.tag.set(tag);
    }

    public void setEngineName(String engineName) {
        this.engineName.set(engineName);
    }

    public String getEngineName() {
        return this.engineName.get();
    }
}
