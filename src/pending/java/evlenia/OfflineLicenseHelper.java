package evlenia;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

/** Helper class for downloading and releasing offline licenses. */
@RequiresApi(18)
public final class OfflineLicenseHelper {

  public static final SessionParams DEFAULT_PARAMS =
      new SessionParams.Builder().setDrmInitData(new DrmInitData()).build();

  public final ConditionVariable condition;
  public final DrmSessionManager dataSource;
  public final HandlerThread handlerThread;
  public final Handler handler;
  public final DrmSessionEventListener.EventDispatcher eventListener;

  /** Same as {@link #newInstance(String, boolean, HttpDataSourceFactory, DrmSessionEventListener.EventDispatcher)} with {@code multiSession} set to false. */
  public static OfflineLicenseHelper newInstance(
      String defaultDrmSessionManagerUuid,
      HttpDataSourceFactory httpDataSourceFactory,
      DrmSessionEventListener.EventDispatcher dispatcher) {
    return newInstance(defaultDrmSessionManagerUuid, false, httpDataSourceFactory, dispatcher);
  }

  /** Same as {@link #create} without key request parameters. */
  public static OfflineLicenseHelper newInstance(
      String defaultDrmSessionManagerUuid,
      boolean multiSession,
      HttpDataSourceFactory httpDataSourceFactory,
      DrmSessionEventListener.EventDispatcher dispatcher) {
    return create(defaultDrmSessionManagerUuid, multiSession, httpDataSourceFactory, null, dispatcher);
  }

  /**
   * Creates an instance whose key requests go through an {@link HttpMediaDrmCallback}.
   *
   * @param drmKeyRequestParameters A map of parameters to be used in the key request. May be null.
   * @param dispatcher Dispatcher for {@link DrmSession} events.
   */
  public static OfflineLicenseHelper create(
          String defaultDrmSessionManagerUuid,
          boolean multiSession,
          HttpDataSourceFactory httpDataSourceFactory,
          @Nullable Map<String, String> drmKeyRequestParameters,
          DrmSessionEventListener.EventDispatcher dispatcher) {
    return new OfflineLicenseHelper(
            new DrmSessionManager.Builder()
                    .setKeyRequestParameters(drmKeyRequestParameters)
                    .setDrmCallback(
                            new HttpMediaDrmCallback(defaultDrmSessionManagerUuid,
                                    multiSession,
                                    httpDataSourceFactory)),
            dispatcher);
  }

  @Deprecated
  public OfflineLicenseHelper(
          UUID uuid,
          ExoMediaDrm.Provider mediaDrmProvider,
          LoadErrorPolicy drmCallback,
          @Nullable Map<String, String> optionalKeyRequestParameters,
          DrmSessionEventListener.EventDispatcher dispatcher) {
    this(
            new DrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(uuid, mediaDrmProvider)
                    .setKeyRequestParameters(optionalKeyRequestParameters)
                    .setDrmCallback(drmCallback),
            dispatcher);
  }

  /**
   * Constructs an instance.
   *
   * @param dispatcher Dispatcher for {@link DrmSession} events.
   */
  public OfflineLicenseHelper(
      DrmSessionManager drmSessionManager,
      final DrmSessionEventListener.EventDispatcher eventListener) {
    dataSource = drmSessionManager;
    this.eventListener = eventListener;
    handlerThread = new HandlerThread("ExoPlayer:OfflineLicenseHelper");
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
    condition = new ConditionVariable();
    DrmSessionEventListener listener =
        new DrmSessionEventListener() {
          @Override
          public void onDrmKeysLoaded(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            condition.open();
          }

          @Override
          public void onDrmSessionManagerError(
                  int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
            condition.open();
          }

          @Override
          public void onDrmKeysRestored(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            condition.open();
          }

          @Override
          public void onDrmKeysRemoved(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
            condition.open();
          }
        };
    eventListener.addEventListener(new Handler(handlerThread.getLooper()), listener);
  }

  /** Quits the handler thread. Must be called when the OfflineLicenseHelper is no longer required. */
  public void release() {
    handlerThread.quit();
  }

  /**
   * Downloads an offline license.
   *
   * @param sessionParams The parameters for which to obtain a license; must carry init data.
   * @return The key set id for the downloaded license.
   * @throws DrmSession.DrmSessionException Thrown when a DRM error occurs.
   */
  public synchronized byte[] downloadLicense(SessionParams sessionParams)
      throws DrmSession.DrmSessionException {
    Checks.checkArgument(sessionParams.initData != null);
    return runOnHandler(2, null, sessionParams);
  }

  /**
   * Renews an offline license.
   *
   * @param offlineLicenseKeySetId The key set id of the license to be renewed.
   * @return The renewed offline license key set id.
   * @throws DrmSession.DrmSessionException Thrown when a DRM error occurs.
   */
  public synchronized byte[] renewLicense(byte[] offlineLicenseKeySetId)
      throws DrmSession.DrmSessionException {
    Checks.checkNotNull(offlineLicenseKeySetId);
    return runOnHandler(
        2, offlineLicenseKeySetId, DEFAULT_PARAMS);
  }

  /**
   * Releases an offline license.
   *
   * @param offlineLicenseKeySetId The key set id of the license to be released.
   * @throws DrmSession.DrmSessionException Thrown when a DRM error occurs.
   */
  public synchronized void releaseLicense(byte[] offlineLicenseKeySetId) throws DrmSession.DrmSessionException {
    Checks.checkNotNull(offlineLicenseKeySetId);
    runOnHandler(3, offlineLicenseKeySetId, DEFAULT_PARAMS);
  }

  /**
   * Returns the remaining license and playback durations in seconds for an offline license.
   *
   * @param offlineLicenseKeySetId The key set id of the license.
   * @return A pair, where the first element holds the license duration remaining and the second
   *     holds the playback duration remaining. If the keys have expired, both are 0.
   * @throws DrmSession.DrmSessionException Thrown when a DRM error occurs.
   */
  public synchronized Pair<Long, Long> getLicenseDurationRemainingSec(byte[] offlineLicenseKeySetId)
      throws DrmSession.DrmSessionException {
    Checks.checkNotNull(offlineLicenseKeySetId);
    DrmSession session;
    try {
      session = openSessionBlocking(
        1, offlineLicenseKeySetId, DEFAULT_PARAMS);
    } catch (DrmSession.DrmSessionException e) {
      if (e.getCause() instanceof KeysExpiredException) {
        return Pair.create(0L, 0L);
      }
      throw e;
    }

    SettableFuture<Pair<Long, Long>> durationFuture = SettableFuture.create();
    handler.post(() -> fetchLicenseDuration(durationFuture, session));

    try {
      return durationFuture.get();
    } catch (ExecutionException | InterruptedException e) {
      throw new IllegalStateException(e);
    } finally {
      waitForHandler();
    }
  }

  public final byte[] runOnHandler(int licenseMode, @Nullable byte[] offlineLicenseKeySetId,  SessionParams sessionParams)
      throws DrmSession.DrmSessionException {
    DrmSession session = openSessionBlocking(licenseMode, offlineLicenseKeySetId, sessionParams);
    SettableFuture<byte[]> keyFuture = SettableFuture.create();
    handler.post(() -> fetchKeySetId(keyFuture, session));
    try {
      byte[] keySetId = Checks.checkNotNull(keyFuture.get());
      return keySetId;
    } catch (ExecutionException | InterruptedException e) {
      throw new IllegalStateException(e);
    } finally {
      waitForHandler();
    }
  }

  public final DrmSession openSessionBlocking(int licenseMode, @Nullable byte[] offlineLicenseKeySetId, SessionParams sessionParams)
      throws DrmSession.DrmSessionException {
    Checks.checkNotNull(sessionParams.initData);
    SettableFuture<DrmSession> sessionFuture = SettableFuture.create();
    condition.close();
    handler.post(() -> openSession(
        licenseMode, offlineLicenseKeySetId, sessionFuture, sessionParams));
    DrmSession session;
    try {
      session = sessionFuture.get();
    } catch (ExecutionException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
    // Opened by the session event listener registered in the constructor.
    condition.block();

    SettableFuture<DrmSession.DrmSessionException> errorFuture = SettableFuture.create();
    handler.post(() -> checkSessionError(session, errorFuture));
    try {
      @Nullable DrmSession.DrmSessionException error = errorFuture.get();
      if (error != null) {
        throw error;
      }
    } catch (InterruptedException | ExecutionException e) {
      throw new IllegalStateException(e);
    }

    return session;
  }

  public final void waitForHandler() {
    SettableFuture<Void> done = SettableFuture.create();
    // Releases the session manager on the handler thread and waits for it.
    handler.post(() -> releaseDataSource(done));
    try {
      done.get();
    } catch (InterruptedException | ExecutionException e) {
      throw new IllegalStateException(e);
    }
  }

  private void releaseDataSource(SettableFuture<Void> done) {
    try {
      dataSource.release();
      done.set(null);
    } catch (Throwable e) {
      done.setException(e);
    }
  }

  private void openSession(int licenseMode, @Nullable byte[] offlineLicenseKeySetId, SettableFuture<DrmSession> sessionFuture, SessionParams sessionParams) {
    try {
      dataSource.setPlayer(Checks.checkNotNull(Looper.myLooper()), PlayerId.UNSET);
      dataSource.prepare();
      try {
        dataSource.setMode(licenseMode, offlineLicenseKeySetId);
        sessionFuture.set(Checks.checkNotNull(
            dataSource.acquireSession(eventListener, sessionParams)));
      } catch (Throwable e) {
        dataSource.release();
        throw e;
      }
    } catch (Throwable error) {
      sessionFuture.setException(error);
    }
  }

  private void checkSessionError(DrmSession session, SettableFuture<DrmSession.DrmSessionException> errorFuture) {
    try {
      @Nullable DrmSession.DrmSessionException error = session.getError();
      if (session.getState() == 1) {
        session.release(eventListener);
        dataSource.release();
      }
      errorFuture.set(error);
    } catch (Throwable e) {
      errorFuture.setException(e);
      session.release(eventListener);
      dataSource.release();
    }
  }

  private void fetchKeySetId(SettableFuture<byte[]> keyFuture, DrmSession session) {
    try {
      byte[] keySetId = session.getOfflineLicenseKeySetId();
      keyFuture.set(keySetId);
    } catch (Throwable e) {
      keyFuture.setException(e);
    } finally {
      session.release(eventListener);
    }
  }

  private void fetchLicenseDuration(SettableFuture<Pair<Long, Long>> durationFuture, DrmSession session) {
    try {
      Pair<Long, Long> pair = Checks.checkNotNull(LicenseUtil.getRemainingSec(session));
      durationFuture.set(pair);
    } catch (Throwable e) {
      durationFuture.setException(e);
    } finally {
      session.release(eventListener);
    }
  }
}
