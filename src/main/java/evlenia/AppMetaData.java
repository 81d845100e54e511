/*
 * Reads string values from the application's manifest meta-data and defines the shape of a
 * loadable script source. Subclasses implement load and setCallback, which report results through
 * Callback2, while the text getters default to empty strings.
 */
package evlenia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

abstract public class AppMetaData {

    public String readMetaData(Context c, String key) {
        try {

            PackageManager packageManager = c.getPackageManager();
            // GET_META_DATA is required here; without that flag the returned ApplicationInfo
            // carries no metaData bundle.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {

                return metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the Context's own ApplicationInfo when the package lookup fails.
            ApplicationInfo application = c.getApplicationInfo();

            if (application != null && application.metaData != null) {
                return application.metaData.getString(key);

            }
        }

        // Null covers a missing bundle, a missing key, and both lookups coming up empty.
        return null;
    }

    public String getTitle() {
        return "";
    }

    public String getSubtitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getAuthor() {
        return "";
    }

    public String getUrl() {
        return "";
    }

    abstract public void load ( Context c , Callback2 cb);

    public String getToken() {

        return "";
    }

    public interface Callback2 {
        public void onSuccess(String script);

        public void onFailure();
    }

    abstract public void setCallback (  Callback2 cb) ;

}
