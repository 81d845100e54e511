package evlenia;

import androidx.annotation.NonNull;

/**
 * Interface for providing some base functionality to Ad implementations
 */
public interface AdSourceInfo {

  /**
   * Will return the enum representing the source entity of this ad.
   *
   * @return The enum representing the source entity of this ad.
   */
  @NonNull
  AdSource getSource();

  /**
   * Will return the width of this ad.
   *
   * @return The width of this ad.
   */
  int getWidth();

  /**
   * Will return the size of this ad.
   *
   * @return The size of this ad.
   */
  long getSize();
}
