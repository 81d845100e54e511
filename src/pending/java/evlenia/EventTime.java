package evlenia;

import androidx.annotation.Nullable;

public final class EventTime {
  public final int windowIndex;
  public final int type;
  @Nullable
  public final SourceInfo source;
  public final int index;
  @Nullable
  public final Object tag;
  public final long positionUs;
  public final long durationUs;

  /** Creates an instance with only the first index set and every other value unset. */
  public EventTime(int periodIndex) {
    this(
        periodIndex,
            /* type= */ -1,
            /* source= */ null,
            /* index= */ 0,
            /* tag= */ null,
            /* positionUs= */ -9223372036854775807L,
            /* durationUs= */ -9223372036854775807L);
  }

  public EventTime(
      int windowIndex,
      int type,
      @Nullable SourceInfo source,
      int index,
      @Nullable Object tag,
      long positionUs,
      long durationUs) {
      this.windowIndex = windowIndex;
      this.type = type;
      this.source = source;
      this.index = index;
      this.tag = tag;
      this.positionUs = positionUs;
      this.durationUs = durationUs;
  }
}
