package evlenia;

import java.lang.reflect.Type;

public interface TypeVariableResolver extends BaseResolver {

    /**
     * Resolves a type variable given its name.
     *
     * @param ownerType owner of the type variable.
     * @param name      type variable name.
     * @return the resolved {@link Type}.
     */
    Type resolveType(Object ownerType, String name);

}
