/*
 * Plays looping Lottie weather animations from app assets, each stored under its own lot/<name>/
 * folder as a data.json plus an images folder. Every load method hands one such pair to
 * loadAnimation, which configures the view and starts it immediately. The view is passed in on
 * each call, so the class holds no state beyond its constants and a shared INSTANCE. Each images
 * constant has a data constant with the same folder name, and a mismatched pair would load one
 * animation's JSON with another's bitmaps.
 */
package evlenia;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;

public final class LottieAnimations {
    @NonNull
    public static final String NIGHT_SUN_DATA = "lot/night_sun/data.json";

    @NonNull
    public static final String UNI_CLOUDY_SNOW_DATA = "lot/uni_cloudy_snow/data.json";

    @NonNull
    public static final String UNI_CLOUDY_DATA = "lot/uni_cloudy/data.json";

    @NonNull
    public static final String UNI_CLOUDY_SNOW_IMAGES = "lot/uni_cloudy_snow/images";

    @NonNull
    public static final String DAY_SUN_DATA = "lot/day_sun/data.json";

    @NonNull
    public static final String UNI_CLOUDY_RAIN_IMAGES = "lot/uni_cloudy_rain/images";

    @NonNull
    public static final String UNI_CLOUDY_RAIN_DATA = "lot/uni_cloudy_rain/data.json";

    @NonNull
    public static final String UNI_RAIN_SNOW_DATA = "lot/uni_rain_snow/data.json";

    @NonNull
    public static final String UNI_RAIN_SNOW_IMAGES = "lot/uni_rain_snow/images";

    @NonNull
    public static final String DAY_SUN_IMAGES = "lot/day_sun/images";

    @NonNull
    public static final String UNI_WIND_IMAGES = "lot/uni_wind/images";

    @NonNull
    public static final String NIGHT_SUN_IMAGES = "lot/night_sun/images";

    @NonNull
    public static final String UNI_CLOUDY_IMAGES = "lot/uni_cloudy/images";

    @NonNull
    public static final String UNI_WIND_DATA = "lot/uni_wind/data.json";

    /**
     * Shared instance for callers. The class has no fields to share, so separate instances would
     * behave the same.
     */
    @NonNull
    public static final LottieAnimations INSTANCE = new LottieAnimations();

    /**
     * Both paths are relative to the app's assets. imagesPath names the folder that the
     * animation's image references resolve against, and dataPath names the JSON composition. Any
     * animation already on the view is replaced.
     */
    public final void loadAnimation(@NonNull LottieAnimationView lav, @NonNull String imagesPath, @NonNull String dataPath) {
        // Load animation assets
        lav.setImageAssetsFolder(imagesPath);
        lav.setAnimation(dataPath);
        // A repeat count of -1 is Lottie's INFINITE value, so the animation loops until stopped
        // rather than playing once.
        lav.setRepeatCount(-1);

        // Starts playback as soon as the composition is set, so callers need no separate play
        // call.
        lav.playAnimation();
    }

    public final void loadCloudyRain(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_CLOUDY_RAIN_IMAGES, UNI_CLOUDY_RAIN_DATA);
    }

    public final void loadWind(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_WIND_IMAGES, UNI_WIND_DATA);
    }

    public final void loadNightSun(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, NIGHT_SUN_IMAGES, NIGHT_SUN_DATA);
    }

    public final void loadCloudySnow(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_CLOUDY_SNOW_IMAGES, UNI_CLOUDY_SNOW_DATA);
    }

    public final void loadRainSnow(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_RAIN_SNOW_IMAGES, UNI_RAIN_SNOW_DATA);
    }

    public final void loadDaySun(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, DAY_SUN_IMAGES, DAY_SUN_DATA);
    }

    public final void loadCloudy(@NonNull LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_CLOUDY_IMAGES, UNI_CLOUDY_DATA);
    }
}
