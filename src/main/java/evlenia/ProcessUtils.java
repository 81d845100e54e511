/*
 * Finds the current process name and uses it to tell whether this is the main process, and
 * separately checks whether a named service is running. getProcessName uses
 * Application.getProcessName on Android P and later, otherwise reads a file whose path is built
 * around the pid, and on any failure falls back to reflection, returning null if that fails too.
 * isMainProcess compares that name with the package name of the application held by
 * ActivityStackManager, so that field must be set first.
 */
package evlenia;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {

    static {
        StringDecoders.decoder.decode(new byte[]{}, new byte[]{-111, -20});
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try {
            // Path is assembled from two decoded pieces around the current pid; only the first
            // line is read and trimmed, so an empty file makes trim throw and drops to the
            // reflection path.
            FileReader fileReader = new FileReader(StringDecoders.decoder.decode(new byte[]{},new byte[]{-124, -86}) + android.os.Process.myPid() + StringDecoders.decoder.decode(new byte[]{},new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            return processName;
        } catch (Exception e) {
            try {
                // Loads the named class without initializing it and invokes a declared no-argument
                // method statically, passing null as the receiver.
                final Class<?> activityThread = Class.forName(StringDecoders.decoder.decode(new byte[]{},new byte[]{82, 7}), false, Application.class.getClassLoader());
                final Method method = activityThread.getDeclaredMethod(StringDecoders.decoder.decode(new byte[]{},new byte[]{}));
                String processName = (String) method.invoke(null);
                return processName;
            } catch (Throwable exception) {
                return null;
            }
        }
    }

    public static boolean isMainProcess() {
        Application application = ActivityStackManager.application;
        // False when no application is registered or the name lookup yields null, because
        // equals(null) is false.
        return application != null && application.getPackageName().equals(getProcessName());
    }

    public static boolean isServiceRunning(Context context, String className) {
        if (context == null) {
            return false;
        }
        try {
            // Any error here, including a null className once a service is compared, is caught
            // below and reported as false.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoders.decoder.decode(new byte[]{},new byte[]{-124, -97}));
            if (activityManager == null) {
                return false;
            }
            // Integer.MAX_VALUE asks for all running services without a cap; the loop returns true
            // on the first service whose class name matches.
            List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);

            if (serviceList == null || serviceList.isEmpty()) {
                return false;
            }

            for (ActivityManager.RunningServiceInfo si : serviceList) {
                if (si != null) {
                    ComponentName service = si.service;
                    if (service != null && className.equals(service.getClassName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {

        }
        return false;
    }
}
