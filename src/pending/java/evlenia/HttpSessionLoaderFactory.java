/*
 * Hands out a new Loader for each load request, all sharing one session provider; DEFAULT uses the
 * fallback provider.
 */
package evlenia;

@Threading(threading = Mutability.IMMUTABLE_CONDITIONAL)
public class HttpSessionLoaderFactory implements SessionLoader<Payload> {
    public static final HttpSessionLoaderFactory DEFAULT = new HttpSessionLoaderFactory();

    public final SessionProvider provider;

    public HttpSessionLoaderFactory(SessionProvider provider) {
        // A null provider falls back to Providers.DEFAULT, so this field is never null.
        this.provider = null == provider ? Providers.DEFAULT : provider;
    }

    public HttpSessionLoaderFactory() {
        this(null);
    }

    @Override
    public Result2<Payload> load(LoadParams params) {
        return new Loader(params, provider);
    }
}
