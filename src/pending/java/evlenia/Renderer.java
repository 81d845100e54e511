package evlenia;

import android.content.Context;

/** Base class for renderers. */
public abstract class Renderer {

  /**
   * Renders the given data.
   *
   * @param renderData Input render data.
   * @param renderOptions The active render options.
   * @param context Context.
   * @param blockCount Block count.
   */
  public abstract void render(RenderData renderData, RenderOptions renderOptions,
                              Context context, int blockCount);

  /**
   * Get the IDs of all the layers this render creates.
   *
   * @return Layer IDs, or null.
   */
  public abstract int[] getIds();

  /** Returns whether {@link #getIds()} is null or empty. */
  public final boolean isEmpty() {
    // getIds() may be called twice here, so it should return the same result on both calls. An
    // empty array counts the same as null.
    return getIds() == null || getIds().length == 0;
  }

  /** Delegates to {@link #render(RenderData, RenderOptions, Context, int)}. */
  public void renderWith(RenderData data, RenderOptions settings, Context context, int blockCount) {
    // Subclasses can override this to wrap render. By default the four arguments pass through
    // unchanged.
    render(data, settings, context, blockCount);
  }
}
