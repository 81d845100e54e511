/*
 * Defines a player listener whose callbacks all have empty default bodies, so an implementer
 * overrides only the events it cares about. Most callbacks take an EventTime holding timing,
 * timeline, window and period values; onEvents instead takes the player and an EventFlags. Integer
 * EVENT_ constants name events, and EventFlags pairs a FlagSet of them with one EventTime per
 * event, copied once when it is built. Several callbacks exist both as a deprecated overload and
 * as a newer one, and none of the defaults calls another.
 */
package evlenia;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/** Listener for player events. Every callback has an empty default implementation. */
public interface PlayerEventListener {

  /**
   * Event identifiers are plain int keys for FlagSet and SparseArray. The values run from 0 to 30
   * and from 1000 to 1030 with no value used twice, and any new constant must keep them distinct.
   */
  int EVENT_POSITION_DISCONTINUITY = 0;
  int EVENT_TIMELINE = 1;
  int EVENT_POSITION = 2;
  int EVENT_PLAYLIST_METADATA = 3;
  int EVENT_STATE = 4;
  int EVENT_SEEK_BACK_INCREMENT = 5;
  int EVENT_SEEK_FORWARD_INCREMENT = 6;
  int EVENT_REPEAT = 7;
  int EVENT_PLAYBACK_PARAMETERS = 8;
  int EVENT_SHUFFLE_MODE = 9;
  int EVENT_TRACKS = 10;
  int EVENT_PLAYBACK_SPEED = 11;
  int EVENT_MEDIA_ITEM = 12;
  int EVENT_SKIP_SILENCE_ENABLED = 13;
  int EVENT_SURFACE_SIZE = 14;
  int EVENT_MEDIA_METADATA_CHANGED = 15;
  int EVENT_SEEKED = 16;
  int EVENT_POSITION_DISCONTINUITY_DETAIL = 17;
  int EVENT_LOADING_CHANGED = 18;
  int EVENT_IS_LOADING_CHANGED = 19;
  int EVENT_EXT_20 = 20;
  int EVENT_VIDEO_INPUT_FORMAT_CHANGED = 21;
  int EVENT_BUFFERED_POSITION = 22;
  int EVENT_BUFFERED_RANGE = 23;
  int EVENT_EXT_24 = 24;
  int EVENT_EXT_25 = 25;
  int EVENT_EXT_26 = 26;
  int EVENT_EXT_27 = 27;
  int EVENT_EXT_28 = 28;
  int EVENT_EXT_29 = 29;
  int EVENT_SESSION = 30;
  int EVENT_EXT_1000 = 1000;
  int EVENT_EXT_1001 = 1001;
  int EVENT_EXT_1002 = 1002;
  int EVENT_EXT_1003 = 1003;
  int EVENT_EXT_1004 = 1004;
  int EVENT_EXT_1005 = 1005;
  int EVENT_EXT_1006 = 1006;
  int EVENT_EXT_1007 = 1007;
  int EVENT_EXT_1008 = 1008;
  int EVENT_EXT_1009 = 1009;
  int EVENT_EXT_1010 = 1010;
  int EVENT_EXT_1011 = 1011;
  int EVENT_EXT_1012 = 1012;
  int EVENT_EXT_1013 = 1013;
  int EVENT_EXT_1014 = 1014;
  int EVENT_EXT_1015 = 1015;
  int EVENT_EXT_1016 = 1016;
  int EVENT_EXT_1017 = 1017;
  int EVENT_EXT_1018 = 1018;
  int EVENT_EXT_1019 = 1019;
  int EVENT_EXT_1020 = 1020;
  int EVENT_EXT_1021 = 1021;
  int EVENT_EXT_1022 = 1022;
  int EVENT_EXT_1023 = 1023;
  int EVENT_EXT_1024 = 1024;
  int EVENT_EXT_1025 = 1025;
  int EVENT_EXT_1026 = 1026;
  int EVENT_EXT_1027 = 1027;
  int EVENT_EXT_1028 = 1028;
  int EVENT_EXT_1029 = 1029;
  int EVENT_EXT_1030 = 1030;

  @Deprecated
  default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {}

  default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {}

  default void onBandwidthEstimate(
      EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

  default void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {}

  /**
   * Takes one VideoSize value, where the deprecated overload further down takes four separate
   * values.
   */
  default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}

  default void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {}

  default void onAudioDecoderInitialized(
      EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

  /**
   * This deprecated overload drops initializedTimestampMs from the one above. Neither default
   * forwards to the other, so an implementer receives only the calls made to the overload it
   * overrides.
   */
  @Deprecated
  default void onAudioDecoderInitialized(
      EventTime eventTime, String decoderName, long initializationDurationMs) {}

  /**
   * decoderReuseEvaluation is marked nullable; the deprecated overload takes only eventTime and
   * format.
   */
  default void onAudioInputFormatChanged(
      EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {}

  default void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {}

  default void onPlayerError(EventTime eventTime, PlaybackError error) {}

  default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {}

  @Deprecated
  default void onSeekProcessed(EventTime eventTime) {}

  default void onRepeatModeChanged(EventTime eventTime, int repeatMode) {}

  /**
   * Overload of the deprecated onDrmSessionAcquired(EventTime) that adds an int state.
   */
  default void onDrmSessionAcquired(EventTime eventTime, int state) {}

  @Deprecated
  default void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {}

  /**
   * Same parameter shape as onAudioInputFormatChanged; the deprecated two-argument form is
   * declared separately.
   */
  default void onVideoInputFormatChanged(
      EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {}

  @Deprecated
  default void onDrmSessionAcquired(EventTime eventTime) {}

  @Deprecated
  default void onLoadingChanged(EventTime eventTime, boolean isLoading) {}

  default void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {}

  @Deprecated
  default void onDecoderInitialized(
      EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {}

  default void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {}

  default void onVolumeChanged(EventTime eventTime, float volume) {}

  /**
   * Same four parameters as onAudioDecoderInitialized; a deprecated three-argument form is also
   * declared.
   */
  default void onVideoDecoderInitialized(
      EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

  default void onPlaybackStateChanged(EventTime eventTime, int state) {}

  default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {}

  default void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

  default void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason) {}

  default void onDrmKeysLoaded(EventTime eventTime) {}

  @Deprecated
  default void onVideoDecoderInitialized(
      EventTime eventTime, String decoderName, long initializationDurationMs) {}

  default void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {}

  @Deprecated
  default void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {}

  default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {}

  /**
   * mediaItem may be null.
   */
  default void onMediaItemSync(EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {}

  default void onSeekForwardIncrementChanged(EventTime eventTime, long seekForwardIncrementMs) {}

  default void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {}

  /**
   * output is typed only as Object, so an implementer must check its runtime type before using it.
   */
  default void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {}

  @Deprecated
  default void onAudioInputFormatChanged(EventTime eventTime, Format format) {}

  default void onPositionDiscontinuityDetail(
      EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

  default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

  default void onCuesChanged(EventTime eventTime, CueGroup cues) {}

  default void onDrmKeysRestored(EventTime eventTime) {}

  default void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {}

  default void onTracksChanged(EventTime eventTime, Tracks tracks) {}

  default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {}

  default void onTrackSelectionParametersChanged(
      EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {}

  default void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {}

  default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {}

  default void onMetadata(EventTime eventTime, Metadata metadata) {}

  /**
   * Unlike the other callbacks, this one receives the Player and an EventFlags; the EventTime of
   * each reported event is read through events.getEventTime.
   */
  default void onEvents(Player player, EventFlags events) {}

  default void onSurfaceSize(EventTime eventTime, int width, int height) {}

  default void onDrmKeysRemoved(EventTime eventTime) {}

  /**
   * error may be null here.
   */
  default void onPlayerErrorChanged(EventTime eventTime, @Nullable PlaybackError error) {}

  @Deprecated
  default void onSeekStarted(EventTime eventTime) {}

  default void onDrmSessionManagerError(EventTime eventTime, Exception error) {}

  default void onDroppedVideoFrames(EventTime eventTime, int droppedFrameCount, long elapsedMs) {}

  default void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {}

  default void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {}

  default void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}

  default void onTimelineChanged(EventTime eventTime, int reason) {}

  default void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {}

  default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {}

  default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {}

  default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {}

  /**
   * Deprecated form that passes four separate values instead of a single VideoSize.
   */
  @Deprecated
  default void onVideoSizeChanged(
      EventTime eventTime,
      int width,
      int height,
      int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {}

  @Deprecated
  default void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {}

  default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {}

  @Deprecated
  default void onSubtitles(EventTime eventTime, List<Cue> cues) {}

  default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {}

  default void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {}

  default void onAudioUnderrun(
      EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

  default void onLoadError(
      EventTime eventTime,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {}

  default void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {}

  @Deprecated
  default void onVideoInputFormatChanged(EventTime eventTime, Format format) {}

  default void onVideoDecoderReleased(EventTime eventTime, String decoderName) {}

  @Deprecated
  default void onPositionDiscontinuity(EventTime eventTime, int reason) {}

  default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {}

  default void onDrmSessionReleased(EventTime eventTime) {}

  default void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {}

  default void onPlayerReleased(EventTime eventTime) {}

  /** Timeline and position information attached to an event. */
  final class EventTime {

    public final long realtimeMs;

    public final Timeline timeline;

    public final int windowIndex;

    /**
     * May be null; equals and hashCode still take it into account.
     */
    @Nullable public final MediaSource.MediaPeriodId mediaPeriodId;

    public final long eventPositionMs;

    public final long currentPlaybackPositionMs;

    public final long totalBufferedDurationMs;

    public final Timeline currentTimeline;

    public final int currentWindowIndex;

    @Nullable public final MediaSource.MediaPeriodId currentMediaPeriodId;

    /**
     * The parameter order differs from the field declaration order: currentPlaybackPositionMs and
     * totalBufferedDurationMs come last, after currentMediaPeriodId, so a caller passing several
     * longs in a row must follow this order. Every argument is stored as given, without checks.
     */
    public EventTime(
        long realtimeMs,
        Timeline timeline,
        int windowIndex,
        @Nullable MediaSource.MediaPeriodId mediaPeriodId,
        long eventPositionMs,
        Timeline currentTimeline,
        int currentWindowIndex,
        @Nullable MediaSource.MediaPeriodId currentMediaPeriodId,
        long currentPlaybackPositionMs,
        long totalBufferedDurationMs) {
      this.realtimeMs = realtimeMs;
      this.timeline = timeline;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
      this.eventPositionMs = eventPositionMs;
      this.currentTimeline = currentTimeline;
      this.currentWindowIndex = currentWindowIndex;
      this.currentMediaPeriodId = currentMediaPeriodId;
      this.currentPlaybackPositionMs = currentPlaybackPositionMs;
      this.totalBufferedDurationMs = totalBufferedDurationMs;
    }

    /**
     * Two EventTimes are equal only if both are exactly EventTime and all ten fields match: the
     * six primitive fields with ==, then the four object fields through ObjectEquality.equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || EventTime.class != o.getClass()) {
        return false;
      }
      EventTime eventTime = (EventTime) o;
      return realtimeMs == eventTime.realtimeMs
          && windowIndex == eventTime.windowIndex
          && eventPositionMs == eventTime.eventPositionMs
          && currentWindowIndex == eventTime.currentWindowIndex
          && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs
          && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
          && ObjectEquality.equal(timeline, eventTime.timeline)
          && ObjectEquality.equal(mediaPeriodId, eventTime.mediaPeriodId)
          && ObjectEquality.equal(currentTimeline, eventTime.currentTimeline)
          && ObjectEquality.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
    }

    /**
     * Hashes the same ten fields that equals compares; a field added to one must be added to the
     * other so that equal objects keep equal hashes.
     */
    @Override
    public int hashCode() {
      return ObjectEquality.hash(
          realtimeMs,
          timeline,
          windowIndex,
          mediaPeriodId,
          eventPositionMs,
          currentTimeline,
          currentWindowIndex,
          currentMediaPeriodId,
          currentPlaybackPositionMs,
          totalBufferedDurationMs);
    }
  }

  /**
   * Has no members and is kept only in source, so it leaves nothing in class files; it may mark
   * fields, methods, parameters, local variables and type uses.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE,
      ElementType.TYPE_USE})
  @interface TypeHint {}

  /** A set of event flags, each mapped to the {@link EventTime} at which it occurred. */
  final class EventFlags {

    /**
     * Holds the flags in FlagSet order; size, getEventAt, containsEvent and containsAny all read
     * from it.
     */
    public final FlagSet eventSet;
    /**
     * Built by the constructor and holds an entry only for the events present in eventSet.
     */
    public final SparseArray<EventTime> eventTimes;

    /**
     * Creates the event flags from the given flags.
     *
     * @param flags Flags from which the events are retrieved.
     * @param eventTimes An array mapping each flag to the corresponding {@link EventTime}.
     */
    public EventFlags(FlagSet flags, SparseArray<EventTime> eventTimes) {
      this.eventSet = flags;
      // A new SparseArray is built rather than keeping the caller's, so entries for events absent
      // from flags are dropped and later changes to the caller's array do not show here.
      SparseArray<EventTime> sparseArray = new SparseArray<>(flags.size());
      for (int i = 0; i < flags.size(); i++) {
        int event = flags.get(i);
        // Every flag needs an EventTime in eventTimes; for a missing one, get returns null, which
        // is passed to Checks.checkNotNull. SparseArray.append is cheapest when keys arrive in
        // increasing order but still stores keys that arrive out of order.
        sparseArray.append(event, Checks.checkNotNull(eventTimes.get(event)));
      }
      this.eventTimes = sparseArray;
    }

    /** Returns the size of the set. */
    public int size() {
      return eventSet.size();
    }

    /** Returns the event at the given index. */
    public int getEventAt(int index) {
      // index ranges from 0 to size() minus 1, following the FlagSet's own indexing.
      return eventSet.get(index);
    }

    /** Returns {@code true} if the set includes the given event. */
    public boolean containsEvent(int event) {
      return eventSet.contains(event);
    }

    /** Returns {@code true} if the set includes at least one of the given events. */
    public boolean containsAny(int... events) {
      return eventSet.containsAny(events);
    }

    /** Returns the {@link EventTime} for the given event. */
    public EventTime getEventTime(int event) {
      // Reads the copy made in the constructor, so only events in the set have an EventTime. For
      // any other event, get returns null, which is passed to Checks.checkNotNull.
      return Checks.checkNotNull(eventTimes.get(event));
    }
  }
}
