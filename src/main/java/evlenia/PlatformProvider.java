package evlenia;

public final class PlatformProvider extends AdPlacementConfig {
   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   @ConfigValue
   public String getDescription() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @Override
   @ConfigValue
   public String getName() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @Override
   @ConfigValue
   public AdType getDefaultAdType() {
      return AdType.NATIVE;
   }

   @Override
   @ConfigValue
   public String getTitle() {
      return StringDecoder.decode(new byte[]{},
            new byte[]{});
   }

   @Override
   @ConfigValue
   public String getSummary() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @Override
   @ConfigValue
   public String getSubtitle() {
      return StringDecoder.decode(new byte[]{},
            new byte[]{});
   }

   @Override
   @ConfigValue
   public AdType getSecondaryAdType() {
      return AdType.NATIVE;
   }

   @Override
   @ConfigValue
   public AdType getFallbackAdType() {
      return AdType.NATIVE;
   }

   @Override
   @ConfigValue
   public AdType getPrimaryAdType() {
      return AdType.NATIVE;
   }
}
