package evlenia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class PlaylistLoader {

    public static volatile PlaylistLoader instance;
    public final AtomicInteger pendingIndex = new AtomicInteger(-1);
    public final AtomicInteger startIndex = new AtomicInteger(-1);
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicInteger loadCount = new AtomicInteger(0);
    public final AtomicInteger attemptCount = new AtomicInteger(0);
    public final static String DECODED_VALUE = StringDecoder3.decode("","");

    public static PlaylistLoader getInstance() {
        if (instance == null) {
            synchronized (PlaylistLoader.class) {
                if (instance == null) {
                    instance = new PlaylistLoader();
                }
            }
        }
        return instance;
    }

    public final void tryIndex(final int index) {
        PlaybackController.getInstance().queueIndex(index);
        attemptCount.set(attemptCount.get() + 1);
        pendingIndex.set(index);

        if (index == 0) {
            // Index 0 is always accepted
            loading.set(false);
            reportAndLoad(index);
            return;
        }

        if (index > startIndex.get()) {
            // After start index
            loading.set(false);
            reportAndLoad(index);
            return;
        }

        // Not after start index, try the previous item
        loadItem(index - 1);

    }

    public final void skipFailed(final int index) {

        if (index == PlaybackController.getInstance().getPlaylist().getMediaIds().size() - 1) {
            loading.set(false);
            reportAndLoad(index);
            return;
        }

        if (pendingIndex.get() != -1) {
            loading.set(false);
            // An earlier item already loaded; use it unless it is the start index
            if (pendingIndex.get() != startIndex.get()) {
                reportAndLoad(pendingIndex.get());
            }
            return;
        }

        // Nothing loaded yet, try the next item
        loadItem(index + 1);

    }

    public final void reportAndLoad(final int index) {

        // Log attempt and final index
        String finalMediaId = (String) PlaybackController.getInstance().getPlaylist().getMediaIds().get(index);

        EventLogger2.getInstance().logEvent(
                new PlaybackEvent.Builder()
                        .setStartIndex(startIndex.get())
                        .setFinalIndex(index)
                        .setLoadCount(loadCount.get())
                        .setAttemptCount(attemptCount.get())
                        .setLabel(StringDecoder3.decode("", ""))
                        .setMediaId(finalMediaId)
                        .setCachedValue(SettingsCache.getInstance().getCachedValue(finalMediaId))
                        .setConfigVersion(RemoteConfig.getInstance().getConfigVersion())
                        .build()
        );


        PlaybackController.getInstance().selectIndex(index);

    }

    public final void loadItem(final int index) {

        try {

            loadCount.set(loadCount.get() + 1);

            String mediaId = (String) PlaybackController.getInstance().getPlaylist().getMediaIds().get(index);

            TrackRequest request = new Track.Builder(BrowserSession.getContext(), mediaId)
                    .setOptions(new AdRequestOptions.Builder()
                            .setTimeout(60000L) // 60 second timeout
                            .build())
                    .build();

            request.setListener(new LoadCallback() {
                @Override
                public void onSuccess(String data) {
                    handleSuccess(PlaylistLoader.this, index);
                }

                @Override
                public void onError( String data, LoadError error) {
                    handleFailure(PlaylistLoader.this, index);
                }
            });

            request.setImmediate(true);
            request.load();

        } catch (Exception e) {
            skipFailed(index);
        }

    }

    public void start(final int index) {
        loading.set(true);
        startIndex.set(index);
        pendingIndex.set(-1);

        // Store the time loading started
        Clock2.putLong(PrefKeys.Playback.LOAD_START_TIME, System.currentTimeMillis());

        loadItem(index);
    }


    public static void handleFailure(PlaylistLoader playlistLoader, int index) {
        playlistLoader.skipFailed(index);
    }

    public static void handleSuccess(PlaylistLoader playlistLoader, int index) {
        playlistLoader.tryIndex(index);
    }

    public boolean isLoading() {
        return loading.get();
    }

}
