package evlenia;

@Threading(threading = Mutability.IMMUTABLE_CONDITIONAL)
public class SessionManagerFactory implements SessionLoader<Payload> {
    public static final SessionManagerFactory DEFAULT = new SessionManagerFactory();

    public final SessionProvider provider;

    public SessionManagerFactory(SessionProvider provider) {
        this.provider = null == provider ? Providers.DEFAULT : provider;
    }

    public SessionManagerFactory() {
        this(null);
    }

    @Override
    public Result2<Payload> load(LoadParams params) {
        return new Loader(params, provider);
    }
}
