/*
 * An AdFormat that is always enabled and returns NATIVE from every ad-type getter. Its text
 * getters return strings built by StringDecoder.decode.
 */
package evlenia;

public final class PlatformProvider extends AdFormat {
   /**
    * Unconditionally true, so callers never see this format switched off.
    */
   public boolean isEnabled() {
      return true;
   }

   @ConfigValue
   public String getDescription() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @ConfigValue
   public String getName() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @ConfigValue
   public AdType getDefaultAdType() {
      // All four ad-type getters in this class return the same NATIVE value.
      return AdType.NATIVE;
   }

   @ConfigValue
   public String getTitle() {
      return StringDecoder.decode(new byte[]{},
            new byte[]{});
   }

   @ConfigValue
   public String getSummary() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @ConfigValue
   public String getSubtitle() {
      return StringDecoder.decode(new byte[]{},
            new byte[]{});
   }

   @ConfigValue
   public AdType getSecondaryAdType() {
      return AdType.NATIVE;
   }

   @ConfigValue
   public AdType getFallbackAdType() {
      return AdType.NATIVE;
   }

   @ConfigValue
   public AdType getPrimaryAdType() {
      return AdType.NATIVE;
   }
}
