package evlenia;

/**
 * Wraps the given links in a {@link CompositeChainLink}.
 */
public final class ChainFactory implements ChainLinkFactory {

    @Override
    public ChainLink create(ChainLink... models) {
        return new CompositeChainLink(models);
    }
}
