/*
 * Wraps a class lookup by name through ClassLoaders.loadClass with a chosen loader as a
 * PrivilegedAction, so the lookup can run under AccessController.doPrivileged.
 */
package evlenia;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {
    public final String className;
    public final ClassLoader classLoader;

    public ClassLoaderAction(String className, ClassLoader classLoader) {
        this.className = className; this.classLoader = classLoader;
    }

    @Override
    public Object run() {
        return ClassLoaders.loadClass(className, classLoader);
    }
}
