package evlenia;

import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Puts the app's own Instrumentation in the activity thread in place of the platform's, keeping its
 * state; the app's one takes an exception thrown in an activity's lifecycle as handled.
 */
public final class InstrumentationInstaller {

    public static void install() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field field = threadClass.getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            Object current = field.get(thread);
            // Only the platform's own instrumentation is replaced; a test runner's stays.
            if (current == null || current.getClass() != Instrumentation.class) {
                return;
            }
            AppInstrumentation installed = new AppInstrumentation();
            for (Field state : Instrumentation.class.getDeclaredFields()) {
                if (!Modifier.isStatic(state.getModifiers())) {
                    state.setAccessible(true);
                    state.set(installed, state.get(current));
                }
            }
            field.set(thread, installed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class AppInstrumentation extends Instrumentation {
        @Override
        public boolean onException(Object obj, Throwable e) {
            e.printStackTrace();
            return true;
        }
    }
}
