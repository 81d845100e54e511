/*
 * Immutable value holding a name with start and end offsets, implemented by a class that AutoValue
 * generates. Instances come from builder(); toBuilder() returns a builder pre-filled with this
 * instance's values, for making a modified copy.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueSnapshot {
   @NonNull
   public abstract String getName();

   @NonNull
   public abstract long getStartOffset();

   @NonNull
   public abstract long getEndOffset();

   @NonNull
   public static Builder builder() {
      // AutoValue_AutoValueSnapshot is the implementation class that the AutoValue annotation
      // processor generates from this abstract class.
      return new AutoValue_AutoValueSnapshot.Builder();
   }

   @NonNull
   public abstract Builder toBuilder();

   @AutoValue.Builder
   public abstract static class Builder {
      @NonNull
      public abstract Builder setName(@NonNull String name);

      @NonNull
      public abstract Builder setStartOffset(long startOffset);

      @NonNull
      public abstract Builder setEndOffset(long endOffset);

      @NonNull
      public abstract AutoValueSnapshot build();
   }
}
