package evlenia;

/**
 * Receives camera orientation updates and resets of earlier motion.
 */
public interface CameraMotionListener {
  /**
   * Called with camera motion data.
   *
   * @param timeUs The timestamp.
   * @param orientation The orientation values.
   */
  void onCameraMotion(long timeUs, float[] orientation);

  /**
   * Resets previous camera motion.
   */
  void onCameraMotionReset();
}
