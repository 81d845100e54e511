/*
 * Singleton that prefetches a weather forecast, a media item, a news detail and custom content,
 * keeping the latest of each in a field beside a ready flag. Each load goes through a repository
 * callback that stores the data, sets the flag and, except for weather, calls loadBitmap with the
 * item's image URL. loadBitmap downloads the image with Glide, and its target writes the bitmap
 * into BitmapCache through cacheBitmap, where getCachedBitmap reads it back by the same key.
 * loadAllDelayed starts all four loads two seconds later on an IO thread.
 */
package evlenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.garralia.weather.model.ResponseWeatherForecast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.component.news.model.NewsDataDetail;
import com.component.news.model.NewsItemBean;
import com.manage.file.db.bean.CustomContentEntity;
import com.manage.file.db.bean.MediaNotifyItemBean;
import com.manage.file.db.bean.NewsBean;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ContentPreloader {

    /**
     * Cache keys under which loadBitmap stores each content type's image; getCachedBitmap must be
     * given the same constant to read it back.
     */
    public static final String keyWeather = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String keyNews = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String keyCustom = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String keyMedia = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * constructed instance.
     */
    public static volatile ContentPreloader instance;

    /**
     * Created eagerly; the null checks in the load methods only matter if a caller replaces these
     * public fields with null.
     */
    public CustomContentLoader customLoader = new CustomContentLoader();
    public WeatherForecastRepository weatherLoader = new WeatherForecastRepository();
    public MediaNotifyRepository newsLoader = new MediaNotifyRepository();

    /**
     * Latest results, each overwritten by its callback and never cleared, so older values survive
     * a reload that delivers nothing.
     */
    public ResponseWeatherForecast weatherForecast;
    public MediaNotifyItemBean mediaItem;
    public NewsDataDetail newsDetail;
    public NewsBean newsBean;

    public CustomContentEntity customContent;
    /**
     * Set true from callbacks. fetchWeather, refreshNews, reloadNews and refreshCustom first reset
     * their flag to false, while the other load methods leave the old flag in place.
     */
    public boolean customReady;

    public boolean weatherReady;
    public boolean mediaReady;
    public boolean newsReady;

    public static ContentPreloader getInstance() {
        if (instance == null) {
            synchronized (ContentPreloader.class) {
                if (instance == null) {
                    instance = new ContentPreloader();
                }
            }
        }
        return instance;
    }

    /**
     * The flag is cleared even when the loader is null, and then stays false. The IO task only
     * starts the fetch; the result arrives later through applyWeather, and the task's own null
     * return is ignored.
     */
    public void fetchWeather(Context context) {
        weatherReady = false;
        if (weatherLoader == null) return;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override public String doInBackground() {
                weatherLoader.fetchForecast(context, WeatherLoader.getLocation(), res-> applyWeather(res));
                return null;
            }
            @Override public void onSuccess(String r) { }
        });
    }

    /**
     * Unlike refreshNews, this keeps the current mediaReady value and handles the result through
     * applyMedia.
     */
    public final void refreshMedia(Context context) {
        if (newsLoader == null) return;
        newsLoader.loadMediaItemAsync((MediaNotifyItemBean b)-> applyMedia(context, b));
    }

    public final void loadNewsDetail(Context context) {
        NewsCache.INSTANCE.launchRefresh(detail->{
            return applyNewsDetail(context, detail);
        });
    }

    /**
     * Clears mediaReady, not newsReady, because the item it loads is a media item, handled by
     * loadMediaCover.
     */
    public void refreshNews(Context context) {
        mediaReady = false;
        if (newsLoader == null) return;
        newsLoader.loadMediaItemAsync((MediaNotifyItemBean b)-> loadMediaCover(context, b));
    }

    /**
     * 仅使用新闻详情接口封面，不拉取媒体列表。
     */
    public void reloadNews(Context context) {
        // Clearing first means the flag reports ready only once a detail with a usable news item
        // arrives.
        newsReady = false;
        loadNewsDetail(context);
    }

    public void refreshCustom(Context context) {
        customReady = false;
        if (customLoader == null) return;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override public String doInBackground() throws Throwable {
                // The fetch starts on an IO thread; a null result leaves customReady false and
                // keeps the previous customContent.
                customLoader.fetch(context, new CustomContentLoader.Callback() {
                    @Override public void onResult(CustomContentEntity data) {
                        if (data == null) return;
                        // The flag rises before the image download finishes, so a reader can see
                        // it true while the bitmap is not yet cached.
                        customReady = true;
                        customContent = data;
                        loadBitmap(context, StringCipher.decode(new byte[]{}, new byte[]{}), data.getImg_url());
                    }
                });
                return null;
            }
            @Override public void onSuccess(String r) { }
        });
    }

    /**
     * Same fetch as fetchWeather, but on the caller's thread and without resetting weatherReady.
     */
    public final void loadWeatherCached(Context context) {
        if (weatherLoader == null) return;
        weatherLoader.fetchForecast(context, WeatherLoader.getLocation(), res-> applyWeather(res));
    }

    /**
     * Uses customLoader.load rather than fetch, runs on the caller's thread and leaves customReady
     * as it was.
     */
    public final void loadCustom(Context context) {
        if (customLoader == null) return;
        customLoader.load(context, new CustomContentLoader.Callback() {
            @Override public void onResult(CustomContentEntity data) {
                if (data == null) return;
                customReady = true;
                customContent = data;
                loadBitmap(context, StringCipher.decode(new byte[]{}, new byte[]{}), data.getImg_url());
            }
        });
    }

    /**
     * Same handling as applyMedia: a non-null item is stored and its cover cached under keyMedia.
     */
    private void loadMediaCover(Context context, MediaNotifyItemBean item) {
        if (item != null) {
            mediaReady = true;
            mediaItem = item;
            loadBitmap(context, keyMedia, item.getCover());
        }
    }

    // ==================== 公共回调 ====================

    private void applyWeather(ResponseWeatherForecast res) {
        // Any delivered result counts as ready, null included; no image is loaded for weather.
        weatherReady = true;
        weatherForecast = res;
    }

    private void applyMedia(Context context, MediaNotifyItemBean item) {
        if (item != null) {
            mediaReady = true;
            mediaItem = item;
            loadBitmap(context, keyMedia, item.getCover());
        }
    }

    /**
     * A detail without a news item is ignored, leaving the previous newsDetail; the thumbnail is
     * cached under keyNews. Returns null as the Kotlin callback's result.
     */
    private Unit applyNewsDetail(Context context, NewsDataDetail detail) {
        if (detail != null) {
            NewsItemBean item = detail.quicklyGetNewsItemBean();
            if (item != null) {
                newsReady = true;
                newsDetail = detail;
                loadBitmap(context, keyNews, item.quicklyGetNewsItemBeanThumbnailUrl());
            }
        }
        return null;
    }

    //加载Bitmap  并保存
    public final void loadBitmap(@NonNull Context context, final String key, final String url) {
        try {
            Glide.with(context)
                    .asBitmap().load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // The message is left empty when Glide passes no exception; the
                            // failure is reported along with the URL.
                            String msg = e != null ? e.getMessage() : "";
                            EventTracker2.sendTripleDefault(StringCipher.decode(new byte[]{}, new byte[]{}), ""+url, msg);
                            // Returning false lets Glide carry on with its normal failure
                            // handling, and nothing is written to the cache for this key.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap still reach the target below.
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Only a successful load writes the cache.
                            cacheBitmap(key, resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } catch (Exception e) {
            // Exceptions from creating or starting the request, such as Glide.with on a destroyed
            // Activity, are printed, and the key stays uncached.
            e.printStackTrace();
        }
    }

    //缓存Bitmap
    public final void cacheBitmap(String key, Bitmap bitmap) {
        try {
            // Failures from the cache are printed and otherwise ignored.
            BitmapCache.getInstance().put(key, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取缓存Bitmap
    public Bitmap getCachedBitmap(String key) {
        // Stays null if the cache throws; otherwise it is whatever the cache returns for the key.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapCache.getInstance().get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void loadAllDelayed(Context context) {
        // After 2 seconds on an IO thread, runs four loads in order; none of them reset the ready
        // flags, so earlier data stays flagged until it is replaced.
        ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override public String doInBackground() throws Throwable {
                loadWeatherCached(context);
                refreshMedia(context);
                loadNewsDetail(context);
                loadCustom(context);
                return null;
            }
            @Override public void onSuccess(String r) { }
        }, 2, TimeUnit.SECONDS);

    }
}
