/*
 * Sets up the Adjust SDK for the app and answers two gating questions: whether the SIM country is
 * in an allowed list, and whether the current build type is in an allowed list. init reads the app
 * token and default tracker from manifest meta-data and fills gaps in the AppConfig3 settings. It
 * then builds an AdjustConfig with an attribution listener, starts the SDK, and ties activity
 * resume and pause to Adjust's session calls. The instance fields sessionStartMillis and
 * sessionStarted are shared by init, the lifecycle callbacks and the attribution listener, which
 * reports the time since the session began to the static attributionListener if one is set.
 */
package evlenia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.oaid.AdjustOaid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AdjustTracker {


    /**
     * Manifest meta-data key for the Adjust app token, also used as the key in init's local map.
     */
    public static final String appTokenKey= StringDecoder2.decode(new byte[]{});
    /**
     * Manifest meta-data key for the default tracker, used the same way as appTokenKey.
     */
    public static final String defaultTrackerKey= StringDecoder2.decode(new byte[]{});
    /**
     * Start of the tracked session, set at construction and reset by the first resume; the
     * attribution listener subtracts it from the current time to get the elapsed milliseconds.
     */
    public volatile long sessionStartMillis = System.currentTimeMillis();
    /**
     * Guards sessionStartMillis so that only the first resume, from init or from an activity,
     * resets it; later resumes leave the start time alone.
     */
    public volatile boolean sessionStarted = false;

    /**
     * Static, so one listener is shared by every instance; it is read each time attribution
     * changes, so it sees only results delivered after it is set.
     */
    public static AttributionCallback attributionListener = null;

    /**
     * Returns true only when the SIM country matches one entry of the list. Entries are split on a
     * decoded separator and kept only if their trimmed length is exactly 3, so a five-character
     * entry is dropped, while " ABC " is kept and compared as "ABC".
     */
    public final boolean isCountryAllowed(String countries) {
        String simCountry = SimOperator.getCurrentCountry();
        ArrayList<String> countryList = new ArrayList<>();

        // A null or empty value, or one equal to a decoded sentinel, falls back to the default
        // list held by a fresh AppConfig3.
        if(countries==null||"".equals(countries)|| StringCipher.decode(new byte[]{}, new byte[]{}).equals(countries)){
          countries =  new AppConfig3().defaultCountryList;
        }

        // trim only strips the ends of the whole string; each entry is trimmed again below.
        String[] arrCountries = countries.trim().split( StringCipher.decode(new byte[]{}, new byte[]{}));
        if (arrCountries.length > 0) {
            for (int i = 0; i < arrCountries.length; i++) {
                String country = arrCountries[i];
                // The untrimmed entry is stored, which is why the comparison below trims it again.
                if (!TextUtils.isEmpty(country) && country.trim().length() == 3) {
                    countryList.add(country);
                }
            }
        }
        // Checked after parsing, so an unknown SIM country denies every list, including the
        // default one.
        if (TextUtils.isEmpty(simCountry)) return false;
        for (String country : countryList) {
            if (simCountry.equals(country.trim())) return true;
        }
        return false;
    }


    /**
     * Manifest values fill in what param lacks. NameNotFoundException is swallowed and leaves the
     * map empty, so defaultTracker is null and an empty param token becomes null.
     */
    public final void init(AppConfig3 param) {
        Map<String,String> manifest = new HashMap<>(4);
        try {
            Context context = AppContext.getContext();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                Bundle metaData = packageInfo.applicationInfo.metaData;
                if (metaData != null) {
                    // The empty-string default means an absent key is stored as empty, so the
                    // isEmpty checks below treat missing and empty alike.
                    manifest.put(appTokenKey, metaData.getString(appTokenKey, ""));
                    manifest.put(defaultTrackerKey, metaData.getString(defaultTrackerKey, ""));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        String defaultTracker = manifest.get(defaultTrackerKey);

        // Only an empty token is replaced, and param itself is changed, so the caller sees the
        // filled-in token afterwards.
        if(TextUtils.isEmpty(param.appToken)){
            param.appToken = manifest.get(AdjustTracker.appTokenKey);
        }
        String environment = param.environment;
        String appToken = param.appToken;


        AdjustOaid.readOaid();
        AdjustConfig config = new AdjustConfig(AppContext.getContext(), appToken, environment);
        // -1 means unset and maps to an 8-second delay; any other value, including 0, is passed
        // through unchanged.
        if(param.delayStart==-1){
            config.setDelayStart(8);
        } else{
            config.setDelayStart(param.delayStart);
        }

        config.setSendInBackground(param.sendInBackground);

        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attr) {
                // Attribution counts as test only when the tracker name equals a decoded string.
                // The flag is saved as 1 or 0 and logged with the time since the session start, so
                // attribution arriving 4200 ms after the start logs 4200.
                boolean test = StringCipher.decode(new byte[]{}, new byte[]{}).equals(attr.trackerName);
                InstallInfo.saveLong(StringCipher.decode(new byte[]{}, new byte[]{}), test ? 1L : 0L);
                long end = System.currentTimeMillis();
                long r = end - sessionStartMillis;

                Analytics.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        test?"1" : "0", StringCipher.decode(new byte[]{}, new byte[]{}), r);
                // The static listener may never be set, hence the null check before notifying it.
                if (attributionListener != null) {
                    attributionListener.onResult(test);
                }
            }
        });
        // A missing or empty default tracker leaves Adjust's default tracker unset.
        if(!TextUtils.isEmpty(defaultTracker)){
            config.setDefaultTracker(defaultTracker);

        }
        // The URL strategy from param is applied only for the countries that CountryLookup
        // selects.
        if(CountryLookup.isStrategyCountry(AppContext.getContext())){
            config.setUrlStrategy(param.urlStrategy);
        }
        // Added before onCreate, so the manufacturer parameter is in place before any session
        // starts.
        Adjust.addSessionCallbackParameter(StringDecoder2.decode(new byte[]{}), DeviceInfo2.getManufacturer());
        Adjust.onCreate(config);
        // With resumeOnInit set, the session starts right away and is marked started, so a later
        // first activity resume does not reset the start time.
        if (param.resumeOnInit) {
            if (!sessionStarted) {
                sessionStarted = true;
                sessionStartMillis = System.currentTimeMillis();
            }
            Adjust.onResume();
        }
        // Each activity resume sends Adjust.onResume and each pause sends Adjust.onPause; only the
        // first resume in the instance's life sets the session start time.
        AppContext.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!sessionStarted) {
                    sessionStarted = true;
                    sessionStartMillis = System.currentTimeMillis();
                }
                Adjust.onResume();
            }


            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    /**
     * Returns true when the parsed list is empty, meaning no restriction, or when it contains the
     * current build type. Entries are split on a decoded separator and trimmed. An entry equal to
     * a decoded sentinel adds null, which lets a null build type match; with entries release and
     * debug, build type debug passes and beta fails.
     */
    public final boolean isBuildTypeAllowed(final String input) {
        HashSet<String> bt = new HashSet<>();
        if (!TextUtils.isEmpty(input)) {
            String[] arrBuildTypes = input.split( StringCipher.decode(new byte[]{}, new byte[]{}));
            for (String type : arrBuildTypes) {
                String arrType = type.trim();
                if (!TextUtils.isEmpty(arrType)) {
                    if ( StringCipher.decode(new byte[]{}, new byte[]{}).equals(arrType)) bt.add(null);
                    else bt.add(arrType);
                }
            }
        }
        if (bt.isEmpty()) return true;
        String toValidate = AppContext.getBuildType();
        try{
            // HashSet.contains accepts null, so a null build type matches only when the sentinel
            // entry was listed.
            if(bt.contains(toValidate))return  true;
        }catch (Exception e){
        }


        return false;
    }

}
