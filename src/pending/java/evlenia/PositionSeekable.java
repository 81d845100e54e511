package evlenia;

/**
 * A {@link FrameDecoder} whose current playback position can be set in microseconds.
 */
public interface PositionSeekable extends FrameDecoder<TimestampedBase, SubtitleOutputBuffer,
    LoadException> {

  /**
   * Sets the current playback position.
   *
   * @param timeUs The position, in microseconds.
   */
  void setPositionUs(long timeUs);

}
