/*
 * Builds component specs that supply a Token2, either from two fixed strings or from the scope's
 * Context, which is mapped to a string when the component is created.
 */
package evlenia;

import android.content.Context;

public class ContextProviders {
    public static ComponentSpec<?> providerOf(String source, String separator) {
        return ComponentSpec.ofValue(Token2.create(source, separator), Token2.class);
    }

    public static ComponentSpec<?> providerFromContext(String separator, ContextStringMapper<Context> mapper) {
        return ComponentSpec.builder(Token2.class)
                .add(ComponentDependency.required(Context.class))
                .factory(scope -> tokenFromContext(separator, mapper, scope))
                .build();
    }

    public static Token2 tokenFromContext(String separator, ContextStringMapper mapper, ComponentScope scope) {
        // The separator is passed first here, while providerOf passes the source first.
        return Token2.create(separator, mapper.map(scope.get(Context.class)));
    }

    public interface ContextStringMapper<T> {
        String map(T object);
    }
}
