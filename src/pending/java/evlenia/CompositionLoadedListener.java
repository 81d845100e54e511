package evlenia;

import androidx.annotation.Nullable;

/**
 * Listener that is notified when an animation composition has been loaded.
 */
@Deprecated
public interface CompositionLoadedListener {
  void onCompositionLoaded(@Nullable AnimationComposition composition);
}
