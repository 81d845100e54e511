/*
 * Holds a parsed animation: bounds, frame range and rate, layers as a list and by id,
 * precomposition layer lists, fonts, glyphs, images and markers. All of these are filled in by a
 * single init call and read back through getters. Timing helpers convert between frame numbers,
 * normalized progress and milliseconds using startFrame, endFrame and frameRate. Warnings are
 * logged and collected, and a performance tracker and a dependency counter carry extra state. The
 * nested LegacyFactory forwards to AnimationCompositionFactory. It either blocks and returns the
 * loaded value, or attaches a cancellable task that relays the result to a callback.
 */
package evlenia;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Animation composition model: layers, assets, fonts, markers and frame timing.
 *<br>
 * 动画组成模型：图层、资源、字体、标记和帧时间。
 */
public class AnimationComposition {

  /**
   * Created with the composition and switched on or off through setPerformanceTrackingEnabled.
   */
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  /**
   * A set, so a repeated warning is stored once; getWarnings hands out a copy.
   */
  public final HashSet<String> warnings = new HashSet<>();

  /**
   * These fields stay null until init runs, and getters such as hasFonts, findLayer and toString
   * dereference them, so calling those first throws NullPointerException.
   */
  public Map<String, List<Layer>> precomps;
  public Map<String, ImageAsset> images;
  /** Map of font names to fonts */
  public Map<String, Font> fonts;
  public List<Marker> markers;
  public SparseArrayCompat<FontCharacter> characters;
  public LongSparseArray<Layer> layerMap;
  public List<Layer> layers;
  public Rect bounds;
  public float frameRate;
  public float startFrame;
  public float endFrame;
  public boolean trackingEnabled;
  /**
   * Only grows, through incrementDependencyCount; nothing here lowers it.
   */
  public int dependencyCount = 0;

  /**
   * Maps a frame to progress within the range: with startFrame 10 and endFrame 70, frame 40 gives
   * 30 / 60 = 0.5. Frames outside the range give values outside 0..1, and equal start and end
   * frames divide by zero.
   */
  public float inverseLerp(float frame) {
    return (frame - startFrame) / (float) (endFrame - startFrame);
  }

  /**
   * Stores every argument by reference, with no copies or checks; it must run before the other
   * methods are used.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<Layer> layers, LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps,
      Map<String, Font> fonts, SparseArrayCompat<FontCharacter> characters,
      Map<String, ImageAsset> images, List<Marker> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layerMap = layerMap;
    this.precomps = precomps;
    this.fonts = fonts;
    this.characters = characters;
    this.images = images;
    this.markers = markers;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    // The warning is logged on every call, even when it is a duplicate that the set already holds.
    Logger.warning(warning);
    warnings.add(warning);
  }

  @NonNull @Override public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      // Appends each layer's own text, produced with a tab as the indent argument.
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  public boolean hasFonts() {
    return !fonts.isEmpty();
  }

  public Rect getBounds() {
    return bounds;
  }

  public float getDuration() {
    // Milliseconds from frames: 60 frames at 30 fps gives 60 / 30 * 1000 = 2000. The cast to long
    // drops the fraction, so 50 frames at 30 fps gives 1666 rather than 1666.67.
    return (long) (getDurationFrames() / frameRate * 1000);
  }

  public float getStartFrame() {
    return startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public List<Layer> getLayers() {
    return layers;
  }

  @Nullable
  public Marker findLayer(String layerName) {
    // Despite its name, this searches the markers, not the layers, and returns the first marker
    // whose name matches, or null when none does.
    for (int i = 0, markersSize = markers.size(); i < markersSize; i++) {
      Marker marker = markers.get(i);
      if (marker.matchesName(layerName)) {
        return marker;
      }
    }
    return null;
  }

  public Map<String, Font> getFonts() {
    return fonts;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int getDependencyCount() {
    return dependencyCount;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void incrementDependencyCount(int dependencies) {
    dependencyCount += dependencies;
  }

  public List<Marker> getMarkers() {
    return markers;
  }

  public SparseArrayCompat<FontCharacter> getCharacters() {
    return characters;
  }

  public ArrayList<String> getWarnings() {
    // Builds a fresh list on every call; its order follows HashSet iteration, not the order the
    // warnings were added.
    String[] strings = warnings.toArray(new String[warnings.size()]);
    return new ArrayList<>(Arrays.asList(strings));
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  /**
   * Enables or disables the performance tracker.
   *<br>
   * 启用或禁用性能跟踪。
   */
  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  @Nullable @RestrictTo(RestrictTo.Scope.LIBRARY)
  public List<Layer> getPrecomps(String id) {
    // Map.get gives null for an unknown id.
    return precomps.get(id);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer layerForId(long id) {
    return layerMap.get(id);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean isTrackingEnabled() {
    return trackingEnabled;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void setTrackingEnabled(boolean enabled) {
    this.trackingEnabled = enabled;
  }

  public float getFrameForProgress(float nanoSeconds) {
    return FloatInterpolator.lerp(startFrame, endFrame, nanoSeconds);
  }

  public Map<String, ImageAsset> getImages() {
    return images;
  }

  @Deprecated
  public static class LegacyFactory {
    @Deprecated
    public static Cancellable fromInputStreamListener(InputStream inputStream,
        CompositionListener loadedListener) {
      CompositionListenerTask task = new CompositionListenerTask(loadedListener);
      AnimationCompositionFactory.fromInputStream(inputStream, null).addListener(task);
      return task;
    }

    /**
     * If {@code close} is {@code true}, a warning is logged.
     * 如果{@code close}为{@code true}，则记录警告。
     */
    @WorkerThread
    @Nullable
    @Deprecated
    public static AnimationComposition fromInputStream(InputStream inputStream, boolean close) {
      // The flag only triggers a warning; the stream is handed to the factory the same way either
      // way.
      if (close) {
        Logger.warning("Lottie now auto-closes input stream!");
      }
      return AnimationCompositionFactory.fromInputStreamSync(inputStream, null).getValue();
    }

    @WorkerThread
    @Nullable
    @Deprecated
    public static AnimationComposition fromInputStream(InputStream inputStream) {
      return AnimationCompositionFactory.fromInputStreamSync(inputStream, null).getValue();
    }

    @Deprecated
    public static Cancellable fromSourceListener(Source src,
        CompositionListener loadedListener) {
      CompositionListenerTask task = new CompositionListenerTask(loadedListener);
      AnimationCompositionFactory.fromSource(src, null).addListener(task);
      return task;
    }

    @Deprecated
    @WorkerThread
    @Nullable
    public static AnimationComposition fromSource(Source src) {
      return AnimationCompositionFactory.fromSourceSync(src, null).getValue();
    }

    @WorkerThread
    @Nullable
    @Deprecated
    public static AnimationComposition fromJson(Resources res, JSONObject json) {
      return AnimationCompositionFactory.fromJsonObjectSync(json, null).getValue();
    }

    @Deprecated
    public static Cancellable fromStringListener(String json,
        CompositionListener loadedListener) {
      CompositionListenerTask task = new CompositionListenerTask(loadedListener);
      AnimationCompositionFactory.fromJsonString(json, null).addListener(task);
      return task;
    }

    @Deprecated
    @WorkerThread
    @Nullable
    public static AnimationComposition fromJsonString(String json) {
      return AnimationCompositionFactory.fromJsonStringSync(json, null).getValue();
    }

    @Deprecated
    public static Cancellable fromAssetListener(Context context,
        String fileName, CompositionListener loadedListener) {
      CompositionListenerTask task = new CompositionListenerTask(loadedListener);
      AnimationCompositionFactory.fromAsset(context, fileName).addListener(task);
      return task;
    }

    @Deprecated
    @WorkerThread
    @Nullable
    public static AnimationComposition fromAsset(Context context, String fileName) {
      return AnimationCompositionFactory.fromAssetSync(context, fileName).getValue();
    }

    @Deprecated
    public static Cancellable fromRawResListener(Context context,
        @RawRes int rawRes, CompositionListener loadedListener) {
      CompositionListenerTask task = new CompositionListenerTask(loadedListener);
      AnimationCompositionFactory.fromRawRes(context, rawRes).addListener(task);
      return task;
    }

    /**
     * Relays a loaded composition to a CompositionListener unless cancel() was called first.
     */
    public static final class CompositionListenerTask
        implements CompositionResultListener<AnimationComposition>, Cancellable {
      public final CompositionListener listener;
      public boolean cancelled = false;

      public CompositionListenerTask(CompositionListener listener) {
        this.listener = listener;
      }

      @Override
      public void onResult(AnimationComposition result) {
        if (cancelled) {
          // Results arriving after cancel() are ignored.
          return;
        }

        listener.onCompositionLoaded(result);
      }

      @Override
      public void cancel() {
        // Cancelling only sets the flag; loading keeps running and its result is dropped in
        // onResult.
        cancelled = true;
      }
    }
  }
}
