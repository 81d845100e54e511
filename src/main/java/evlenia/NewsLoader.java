/*
 * Loads a list of news items from a remote endpoint, caches the raw response in a file, and hands
 * items to a NewsCallback either one at a time or in pages of five. loadNews restores
 * currentIndex, pageIndex and totalCount from MmkvPrefs and resets them when resetIfNewDay reports
 * a new day. It then either fetches or calls loadNext; advance increments currentIndex and calls
 * loadNext. fetchNews posts a JSON body of app and device details, parses the reply into newsList
 * and writes it to the cache file. A failed fetch is retried after a delay.
 */
package evlenia;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.manage.file.db.bean.NewsBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsLoader {

    public final String listKey = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Number of items each paged callback receives.
     */
    public final int pageSize = 5;

    public final ArrayList<NewsBean> newsList = new ArrayList<>();

    /**
     * A value of -1 means the field has not yet been read from preferences; loadNews replaces it
     * with the stored value on its first call.
     */
    public int currentIndex = -1;
    /**
     * Zero counts as unset, so loadNews re-reads this from preferences whenever it is zero.
     */
    public int totalCount = 0;
    /**
     * Counts consecutive failed fetches; reset to zero on success.
     */
    public int retryCount = 0;

    /**
     * 新闻缓存
     */
    public final String cacheDirName = StringCipher.decode(new byte[]{}, new byte[]{});
    public final String cacheFileName = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Handler() with no Looper argument binds to the constructing thread's Looper, so the retries
     * posted here run on that thread.
     */
    public final Handler handler = new Handler();

    /**
     * 保存缓存
     */
    public final void saveToCache(@NonNull Context context, @NonNull String msg) {
        File cacheDir = StorageUtil.getCacheSubdir(context, cacheDirName);
        File cacheFile = new File(cacheDir, cacheFileName);
        // If the file cannot be created, the response is not cached and no error is reported.
        if (!cacheFile.exists()) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                return;
            }
        }
        StorageUtil.writeFile(cacheFile.getPath(), msg);
    }

    /**
     * 读取缓存
     */
    public final void loadFromCache(@NonNull Context context, boolean pagingLoad, NewsCallback callback) {
        File cacheDir = StorageUtil.getCacheSubdir(context, cacheDirName);
        File cacheFile = new File(cacheDir, cacheFileName);
        // With no cache file, this falls back to a network fetch.
        if (!cacheFile.exists()) {
            fetchNews(context, pagingLoad, callback);
            return;
        }
        try {
            String msg = StorageUtil.readFile(cacheFile.getPath());
            parseResponse(msg, pagingLoad, callback, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses -1 as its unset marker, like currentIndex; pages are counted back from the end of
     * newsList.
     */
    public int pageIndex = -1;

    public final void showPage(@NonNull Context context, boolean pagingLoad, NewsCallback callback) {
        if (pagingLoad) {
            // Pages run backward from the list end. With 12 items, pageIndex 1 gives items 7–11
            // and pageIndex 2 gives items 2–6. pageIndex 3 gives start -3, which clamps to 0 with
            // pageIndex reset, so items 0–4 are shown and the next page starts from the end again.
            int start = newsList.size() - pageIndex * pageSize;
            if (start <= 0) {
                pageIndex = 0;
                start = 0;
            }

            int end = Math.min(start + pageSize, newsList.size());
            List<NewsBean> pageList = newsList.subList(start, end);
            callback.onNewsLoaded(pageList);

            pageIndex++; // 本地分页
            MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), pageIndex);
        } else {
            // currentIndex must lie within newsList here; loadNext checks it against totalCount,
            // which parseResponse sets to newsList.size().
            callback.onItem(newsList.get(currentIndex));
        }
    }

    /**
     * 构建请求新闻体
     *
     * @return JSON字符串
     */
    public final String buildRequestBody(@NonNull Context context) {
        JSONObject root = new JSONObject();
        try {
            root.put(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
            root.put(StringCipher.decode(new byte[]{}, new byte[]{}), 30);
            root.put(StringCipher.decode(new byte[]{}, new byte[]{}), com.blankj.utilcode.util.AppUtils.getAppVersionCode());
            root.put(StringCipher.decode(new byte[]{}, new byte[]{}), UserAgentCache.INSTANCE.getUserAgent());

            JSONObject device = new JSONObject();
            device.put(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceInfo.getModel());
            device.put(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceInfo.getSystemVersion());
            device.put(StringCipher.decode(new byte[]{}, new byte[]{}), context.getPackageName());

            root.put(StringCipher.decode(new byte[]{}, new byte[]{}), device);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root.toString();
    }

    /**
     * 拉取新闻
     */
    public final void fetchNews(@NonNull Context context, boolean pagingLoad, NewsCallback callback) {
        String postMsg = buildRequestBody(context);
        RemoteClient.getInstance().postToConfiguredUrl(context, postMsg, new RemoteClient.ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The fetch time is stored only when StartupManager.application has been set.
                if (StartupManager.application!=null) {
                    MmkvPrefs.put(StartupManager.application, StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                }
                retryCount = 0;
                parseResponse(response, pagingLoad, callback, false);
                // The cache is written after parsing, so a later loadFromCache can re-parse the
                // same response.
                saveToCache(context, response);
            }

            @Override
            public void onFailure2(String error) {
                // Retries every two seconds; retryCount is incremented right after each retry is
                // issued. Once it reaches 5, a failure only sends a tracking event and the
                // callback is never called.
                if (retryCount < 5) {
                    handler.postDelayed(() -> {
                        fetchNews(context, pagingLoad, callback);
                        retryCount++;
                    }, 2000L);
                } else {
                    EventTracker2.sendSingle(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * 判断新闻列表日期，重置新闻状态
     *
     * @return true - 今天第一次加载新闻，false - 不是今天的第一次加载新闻
     */
    public final boolean resetIfNewDay(Context context) {
        // The cast requires MmkvPrefs to return a long for this key.
        long oldMs = (long) MmkvPrefs.get(context, StringCipher.decode(new byte[]{}, new byte[]{}), 0L);
        long currentMs = System.currentTimeMillis();
        boolean isNewDay = !DateUtil.isSameDay(currentMs, oldMs);
        // On a new day the index, page and count are reset and persisted and the list is cleared,
        // so loadNews will fetch.
        if (isNewDay) {
            // 从第一条开始
            currentIndex = 0;
            MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), currentIndex);

            pageIndex = 1;
            MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), pageIndex);
            totalCount = 0;
            MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), totalCount);
            newsList.clear();
        }
        return isNewDay;
    }

    /**
     * 解析新闻
     *
     * @param newsJson 新闻实体
     * @return NewsBean
     */
    public final NewsBean parseNews(JSONObject newsJson) {
        // A missing required field throws and makes the item null. A missing summary gives empty
        // content, and an empty cover array gives an empty cover URL.
        try {
            String uuid = newsJson.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
            JSONArray cover = newsJson.getJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
            String coverUrl = (cover.length() > 0) ? cover.getJSONObject(0).getString(StringCipher.decode(new byte[]{}, new byte[]{})) : "";
            String title = newsJson.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
            String author = newsJson.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
            String time = newsJson.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
            String content = "";
            if (newsJson.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                JSONObject summary = newsJson.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
                if (summary.has(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    content = summary.getString(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
            return new NewsBean(uuid, coverUrl, title, author, time, content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载新闻入口
     */
    public void loadNews(@NonNull Context context, boolean pagingLoad, NewsCallback callback) {
        if (currentIndex == -1) {
            currentIndex = (int) MmkvPrefs.get(context, StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        }
        if (pageIndex == -1) {
            pageIndex = (int) MmkvPrefs.get(context, StringCipher.decode(new byte[]{}, new byte[]{}), 1);
        }
        if (totalCount == 0) {
            totalCount = (int) MmkvPrefs.get(context, StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        }

        // 判断新闻日期，重置新闻状态
        if (resetIfNewDay(context)) {
            // 是今天第一次加载新闻，拉接口获取新闻
            fetchNews(context, pagingLoad, callback);
        } else {
            // Same day: continue from the restored position without fetching first.
            loadNext(context, pagingLoad, callback);
        }
    }

    /**
     * 下一条新闻入口
     */
    public void advance(@NonNull Context context, boolean pagingLoad, NewsCallback callback) {
        // The new index is persisted before loading, so a restart resumes at it.
        currentIndex++;
        MmkvPrefs.put(context, StringCipher.decode(new byte[]{}, new byte[]{}), currentIndex);
        loadNext(context, pagingLoad, callback);
    }

    /**
     * 解析新闻
     *
     * @param msg    新闻数据
     */
    public final void parseResponse(@NonNull String msg, boolean pagingLoad, NewsCallback callback, boolean emptyCache) {
        try {
            // Clearing first means a malformed response leaves newsList empty.
            newsList.clear();
            JSONObject jsonObject = new JSONObject(msg);

            JSONArray jsonArray = jsonObject.getJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}))
                    .getJSONArray(StringCipher.decode(new byte[]{}, new byte[]{}));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject newsJson = jsonArray.getJSONObject(i);
                NewsBean newsBean = parseNews(newsJson);
                if (newsBean != null) {
                    newsList.add(newsBean);
                }
            }
            // 存入总数
            totalCount = newsList.size();
            MmkvPrefs.put(StartupManager.application, StringCipher.decode(new byte[]{}, new byte[]{}), totalCount);
            // 判空
            if (totalCount > 0) {
                // The application context is passed on rather than the caller's context.
                showPage(StartupManager.application, pagingLoad, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载下一条新闻
     */
    public final void loadNext(@NonNull Context context, boolean pagingLoad, NewsCallback callback) {
        // A null callback stops here, so nothing is fetched or persisted.
        if (callback == null) {
            return;
        }
        try {
            // Past the end of the list, the indices are reset in memory only and a fresh list is
            // fetched.
            if (currentIndex >= totalCount) {
                // 加载完当前列表，重新请求更多新闻数据
                currentIndex = 0;
                totalCount = 0;
                pageIndex = 1;
                fetchNews(context, pagingLoad, callback);
            } else {
                // 列表为空时，从缓存读取或重新请求
                if (newsList.isEmpty()){
                    if (totalCount>0){
                        loadFromCache(context, pagingLoad, callback);
                    }else {
                        fetchNews(context, pagingLoad, callback);
                    }
                }else{
                    showPage(context, pagingLoad, callback);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
