/*
 * Video size, aspect ratio, volume, position, duration and mute control, plus inherited
 * registration of video event listeners.
 */
package evlenia;

public interface VideoController2 extends ListenerHost<VideoEventListener> {
  int getWidth();

  int getHeight();

  float getAspectRatio();

  boolean isMuted();

  void setMuted(boolean muted);

  float getVolume();

  float getCurrentPosition();

  int getDuration();
}
