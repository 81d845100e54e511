/*
 * Turns a ResolverModule into a ValueFactory: each get() calls provideResolver() on that module
 * and passes the result through NullChecks.checkNotNull, with a message about a null @Provides
 * result.
 */
package evlenia;

import androidx.annotation.Nullable;

public final class ResolverProvider implements ValueFactory<ConfigResolver> {
    public final ResolverModule source;

    public ResolverProvider(ResolverModule source) {
        this.source = source;
    }

    public static ConfigResolver provideValue(ResolverModule resolverModule) {
        return NullChecks.checkNotNull(resolverModule.provideResolver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResolverProvider create(ResolverModule resolverModule) {
        return new ResolverProvider(resolverModule);
    }

    @Override
    public ConfigResolver get() {
        return provideValue(source);
    }
}
