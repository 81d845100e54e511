/*
 * Decides whether each of four features is on for this app. Each is...Enabled method reads an
 * integer from RemoteConfig under its own key, with a fixed fallback of 1, 100, 100 or 0. It then
 * passes that integer, together with the global app context, to RolloutSampler.isInRollout.
 */
package evlenia;

public class PlatformChecks {
   public static boolean isCodeOneEnabled() {
      return RolloutSampler.isInRollout(AppGlobals.getContext(), getCodeOne());
   }

   public static boolean isCodeHundredAltEnabled() {
      return RolloutSampler.isInRollout(AppGlobals.getContext(), getCodeHundredAlt());
   }

   public static boolean isCodeHundredEnabled() {
      return RolloutSampler.isInRollout(AppGlobals.getContext(), getCodeHundred());
   }

   public static boolean isCodeZeroEnabled() {
      return RolloutSampler.isInRollout(AppGlobals.getContext(), getCodeZero());
   }

   public static int getCodeOne() {
      // RemoteConfig.getInt returns the second argument, here 1, as the fallback value.
      return RemoteConfig.getInt(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 1
      );
   }

   public static int getCodeHundredAlt() {
      return RemoteConfig.getInt(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 100
      );
   }

   public static int getCodeHundred() {
      return RemoteConfig.getInt(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 100
      );
   }

   public static int getCodeZero() {
      return RemoteConfig.getInt(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0
      );
   }
}
