/*
 * Loads quiz questions from one of three sources (a fetched stream, a cached download or the
 * bundled asset) and hands the parsed list to the listener. load() fixes the cache path, reads a
 * mode setting and runs the matching loader on the IO thread pool. Each source's text goes through
 * parseQuestions, which turns a JSON array of question objects into QuizQuestion items with each
 * option marked as the answer or not. Remote text that fails to parse falls back to the asset, and
 * useFallback carries which kind of source the last parse came from.
 */
package evlenia;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionLoader {

    /**
     * Milliseconds in one day, 86,400,000; being long, ttl * DAY_MILLIS in loadCached is computed
     * in long arithmetic.
     */
    public static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;
    public static final String ASSET_FILE = StringCipher.decode(new byte[]{}, new byte[]{});
    public static final String QUESTION_KEY = StringCipher.decode(new byte[]{}, new byte[]{});

    public interface OnQuestionsLoadedListener {
        void onQuestionsLoaded(List<QuizQuestion> questions);
    }

    /**
     * May be null, in which case parseQuestions still returns the list but notifies no one.
     */
    public OnQuestionsLoadedListener listener;
    public String assetFileName = StringCipher.decode(new byte[]{}, new byte[]{});
    public String remoteUrl = ServerConfig.baseUrl("quiz", StringCipher.decode(new byte[]{}, new byte[]{}));
    public String cachePath = "";
    /**
     * Set by parseQuestions to its remote argument; when true, a parse failure reloads the bundled
     * asset instead of delivering a partial list.
     */
    public boolean useFallback = false;

    public QuestionLoader() {
    }

    public QuestionLoader(OnQuestionsLoadedListener listener) {
        this.listener = listener;
    }

    public void setListener(OnQuestionsLoadedListener listener) {
        this.listener = listener;
    }

    public void load() {
        try {
            if (StartupManager.application != null && StartupManager.application.getExternalCacheDir() != null) {
                // The external cache dir path, a StringCipher string and ASSET_FILE; without an
                // application or cache dir, cachePath keeps its previous value, empty on a fresh
                // instance.
                cachePath = StartupManager.application.getExternalCacheDir().getPath() + StringCipher.decode(new byte[]{}, new byte[]{}) + ASSET_FILE;
            }

            // 1 = fetch remotely, 2 = use the cache, anything else = bundled asset
            int mode = StartupManager.getSettings().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 2);

            // mode is read once on the calling thread and captured here; the loader itself runs on
            // the blankj IO pool, so load() returns before any questions arrive.
            Runnable task = () -> {
                switch (mode) {
                    case 1:
                        fetchQuestions();
                        break;
                    case 2:
                        loadCached();
                        break;
                    default:
                        loadFromAsset();
                }
            };

            ThreadUtils.getIoPool().execute(task);
            new Thread().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadFromAsset() {
        String text = readAssetInflated();
        parseQuestions(text, false);
    }

    /**
     * Picks the cached file, the asset or a fresh download by the age of the stored download
     * timestamp; with no application it returns without loading anything.
     */
    public void loadCached() {
        if (StartupManager.application == null) return;
        // A missing timestamp defaults to 0L, so a first run counts as expired and downloads; the
        // stored value must be a Long for this cast.
        long last = (Long) MmkvPrefs.get(
                StartupManager.application,
                StringCipher.decode(new byte[]{}, new byte[]{}),
                0L
        );

        int ttl = StartupManager.getSettings().getIntSetting(
                StringCipher.decode(new byte[]{}, new byte[]{}),
                7
        );

        // With the default ttl of 7 the limit is 7 * 86,400,000 = 604,800,000 ms; a download 8
        // days old is 691,200,000 ms old and counts as expired.
        boolean expired = System.currentTimeMillis() - last > ttl * DAY_MILLIS;
        if (!expired) {
            // Within the TTL but with the file gone, the bundled asset is used rather than
            // downloading again.
            if (new File(cachePath).exists()) {
                String s = IoUtils.readFileText(cachePath);
                parseQuestions(s, false);
            } else {
                loadFromAsset();
            }
        } else {
            downloadTo(cachePath);
        }
    }

    /**
     * Starts one download of remoteUrl to path; completion parses the downloaded file as remote
     * text and an error falls back to the asset.
     */
    public final void downloadTo(String path) {
        try {
            FileDownloader.getInstance(remoteUrl, path, 1, new FileDownloader.DownloadListener() {
                @Override
                public void onProgress(int p) {
                }

                @Override
                public void onComplete() {
                    // The downloaded file is read as plain text, with none of the inflation used
                    // for the asset and fetched data.
                    String s = IoUtils.readFileText(cachePath);
                    parseQuestions(s, true);
                    EventTracker2.sendPair(
                            StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{})
                    );
                }

                @Override
                public void onError(Exception e) {
                    loadFromAsset();
                    EventTracker2.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }).start();
            // The timestamp is saved right after the download starts rather than in onComplete, so
            // the TTL window is counted from the attempt.
            long now = System.currentTimeMillis();
            MmkvPrefs.put(StartupManager.application, StringCipher.decode(new byte[]{}, new byte[]{}), now);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a string setting that defaults to remoteUrl, turns it into a stream with
     * IoUtils.toStream and inflates it; the two event pairs record whether that yielded any text.
     */
    public void fetchQuestions() {
        try {
            String cloudFlag = StartupManager.getSettings().getString(StringCipher.decode(new byte[]{}, new byte[]{}), remoteUrl);
            InputStream pls = IoUtils.toStream(cloudFlag);
            String text = inflate(pls);
            if (TextUtils.isEmpty(text)) {
                EventTracker2.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                EventTracker2.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            // Parsed as remote, so empty or malformed text makes parseQuestions load the asset;
            // empty text always fails because JSONArray rejects an empty string.
            parseQuestions(text, true);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception before parsing, such as a failing stream conversion, also ends on the
            // asset.
            loadFromAsset();
        }
    }

    /**
     * Inflater(true) reads raw deflate data with no zlib header or checksum; any failure is logged
     * and yields an empty string, and both streams are closed either way.
     */
    public String inflate(InputStream is) {
        InflaterInputStream iis = null;
        try {
            iis = new InflaterInputStream(is, new Inflater(true));
            return IoUtils.readText(iis);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(iis);
        }
    }

    /**
     * Same decoding as inflate, applied to ASSET_FILE; an empty result reaches the listener as an
     * empty list, since a local parse has no further fallback.
     */
    public String readAssetInflated() {
        InputStream is = null;
        InflaterInputStream iis = null;
        try {
            is = IoUtils.openAsset(StartupManager.application, ASSET_FILE);
            iis = new InflaterInputStream(is, new Inflater(true));
            return IoUtils.readText(iis);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(iis);
        }
    }

    /**
     * Expects a JSON array of question objects whose options field is itself a string holding a
     * JSON array, and builds one QuizQuestion per object.
     */
    public List<QuizQuestion> parseQuestions(String json, boolean remote) {
        useFallback = remote;
        List<QuizQuestion> items = new ArrayList<>();
        try {
            JSONArray quests = new JSONArray(json);
            for (int i = 0; i < quests.length(); i++) {
                // A non-object element throws ClassCastException, which ends the loop like any
                // other parse error.
                JSONObject q = (JSONObject) quests.get(i);
                String q_q = q.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                String q_tips = q.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                String q_a = q.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                // Missing fields read as empty strings, and a missing level as 0, through
                // optString and optInt.
                int q_level = q.optInt(StringCipher.decode(new byte[]{}, new byte[]{}));
                String q_label = q.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                String q_a_options = q.optString(StringCipher.decode(new byte[]{}, new byte[]{}));

                // A missing options field gives an empty string, which JSONArray rejects, so one
                // such question aborts the rest of the parse.
                JSONArray a_arrays = new JSONArray(q_a_options);

                List<QuizOption> options = new ArrayList<>();
                for (int j = 0; j < a_arrays.length(); j++) {
                    QuizOption po = new QuizOption();
                    String ops = a_arrays.get(j).toString();
                    po.setOptionsStr(ops);

                    // Exact string match against the answer field: duplicate matching options are
                    // all marked, and none is marked if the answer text differs from every option.
                    if (TextUtils.equals(ops, q_a)) {
                        po.setIsAnswer(1);
                    } else {
                        po.setIsAnswer(0);
                    }
                    options.add(po);
                }
                items.add(new QuizQuestion(q_q, options, q_tips, q_a, q_level, q_label));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The asset's own parse notifies the listener, so this early return keeps the partial
            // remote list from being delivered as well.
            if (useFallback) {
                loadFromAsset();
                return items;
            }
        }

        // For local sources a failure still reaches here, so the listener gets whatever was parsed
        // before the error, possibly nothing.
        if (listener != null) listener.onQuestionsLoaded(items);
        return items;
    }
}
