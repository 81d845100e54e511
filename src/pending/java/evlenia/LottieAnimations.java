package evlenia;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimations {
    @NonNullable
    public static final String NIGHT_SUN_DATA = "lot/night_sun/data.json";

    @NonNullable
    public static final String UNI_CLOUDY_SNOW_DATA = "lot/uni_cloudy_snow/data.json";

    @NonNullable
    public static final String UNI_CLOUDY_DATA = "lot/uni_cloudy/data.json";

    @NonNullable
    public static final String UNI_CLOUDY_SNOW_IMAGES = "lot/uni_cloudy_snow/images";

    @NonNullable
    public static final String DAY_SUN_DATA = "lot/day_sun/data.json";

    @NonNullable
    public static final String UNI_CLOUDY_RAIN_IMAGES = "lot/uni_cloudy_rain/images";

    @NonNullable
    public static final String UNI_CLOUDY_RAIN_DATA = "lot/uni_cloudy_rain/data.json";

    @NonNullable
    public static final String UNI_RAIN_SNOW_DATA = "lot/uni_rain_snow/data.json";

    @NonNullable
    public static final String UNI_RAIN_SNOW_IMAGES = "lot/uni_rain_snow/images";

    @NonNullable
    public static final String DAY_SUN_IMAGES = "lot/day_sun/images";

    @NonNullable
    public static final String UNI_WIND_IMAGES = "lot/uni_wind/images";

    @NonNullable
    public static final String NIGHT_SUN_IMAGES = "lot/night_sun/images";

    @NonNullable
    public static final String UNI_CLOUDY_IMAGES = "lot/uni_cloudy/images";

    @NonNullable
    public static final String UNI_WIND_DATA = "lot/uni_wind/data.json";

    @NonNullable
    public static final LottieAnimations INSTANCE = new LottieAnimations();

    public final void loadAnimation(@NonNullable LottieAnimationView lav, @NonNullable String imagesPath, @NonNullable String dataPath) {
        // Load animation assets
        lav.setImageAssetsFolder(imagesPath);
        lav.setAnimation(dataPath);
        lav.setRepeatCount(-1);

        lav.playAnimation();
    }

    public final void loadCloudyRain(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_CLOUDY_RAIN_IMAGES, UNI_CLOUDY_RAIN_DATA);
    }

    public final void loadWind(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_WIND_IMAGES, UNI_WIND_DATA);
    }

    public final void loadNightSun(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, NIGHT_SUN_IMAGES, NIGHT_SUN_DATA);
    }

    public final void loadCloudySnow(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_CLOUDY_SNOW_IMAGES, UNI_CLOUDY_SNOW_DATA);
    }

    public final void loadRainSnow(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_RAIN_SNOW_IMAGES, UNI_RAIN_SNOW_DATA);
    }

    public final void loadDaySun(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, DAY_SUN_IMAGES, DAY_SUN_DATA);
    }

    public final void loadCloudy(@NonNullable LottieAnimationView lav) {
        this.loadAnimation(lav, UNI_CLOUDY_IMAGES, UNI_CLOUDY_DATA);
    }
}
