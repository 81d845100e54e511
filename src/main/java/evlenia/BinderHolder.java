/*
 * Holds a nested Binder subclass that adds no members of its own.
 */
package evlenia;

import android.os.Binder;

public class BinderHolder {
    public static class BinderStub extends Binder {
    }
}
