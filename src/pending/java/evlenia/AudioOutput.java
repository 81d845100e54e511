package evlenia;

/**
 * Supplies audio processors and applies playback parameters and silence skipping.
 */
public interface AudioOutput {
    long getSkippedOutputFrameCount();

    long getMediaDuration(long playoutDuration);

    AudioProcessor[] getAudioProcessors();

    PlaybackParameters applyPlaybackParameters(PlaybackParameters playbackParameters);

    boolean applySkipSilenceEnabled(boolean skipSilenceEnabled);
}
