package evlenia;

// Loads the class named by EmptyText, or null when that fails
public class ClassLookup extends Placeholder4 implements ClassProvider {

    @Override
    public Class<?> getClassType() {
        try {
            Class<?> cls = Class.forName(EmptyText.emptyString());
            return cls;
        } catch (Throwable t) {
            return null;
        }
    }
}
