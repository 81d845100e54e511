package evlenia;

import android.os.Handler;

import java.lang.reflect.Field;

/** Hooks into the main thread's message handling through reflection. */
public final class ReflectionUtils {

    /**
     * Puts a callback in front of the activity thread's handler, so that a message whose handling
     * throws is dropped instead of ending the process.
     */
    public static void installMessageHook() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field handlerField = threadClass.getDeclaredField("mH");
            handlerField.setAccessible(true);
            final Handler handler = (Handler) handlerField.get(thread);
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            callbackField.set(handler, (Handler.Callback) msg -> {
                try {
                    handler.handleMessage(msg);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
