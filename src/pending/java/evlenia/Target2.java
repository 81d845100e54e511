/*
 * Receiver of a load's lifecycle that holds the current LoadRequest and its callbacks, and is told
 * when loading starts, fails, delivers a resource with an optional transition, or is cleared.
 */
package evlenia;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Target2<R> extends ComponentListener {

  // Sentinel size value
  int UNSPECIFIED_SIZE = Integer.MIN_VALUE;

  void addCallback(@NonNull TargetCallback callback);

  void removeCallback(@NonNull TargetCallback callback);

  void setRequest(@Nullable LoadRequest request);

  @Nullable
  LoadRequest getRequest();

  void onLoadStarted(@Nullable Drawable placeholder);

  void onLoadFailed(@Nullable Drawable errorDrawable);

  void onResourceReady(@NonNull R resource, @Nullable ImageTransition<? super R> transition);

  void onLoadCleared(@Nullable Drawable placeholder);
}
