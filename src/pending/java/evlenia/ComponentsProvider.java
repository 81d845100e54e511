package evlenia;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Supplies the components of a Firebase registrar. COMPONENTS_GETTER forwards to the registrar's
 * own getComponents.
 */
public interface ComponentsProvider {

    List<RegistrarComponent<?>> getComponents(ComponentRegistrar instance);
    ComponentsProvider COMPONENTS_GETTER = ComponentRegistrar::getComponents;
}
