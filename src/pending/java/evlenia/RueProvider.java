/*
 * Injection provider whose get delegates to the static provideRue. provideRue returns the fallback
 * provider and fails if that provider is null. create returns the one shared instance.
 */
package evlenia;

import androidx.annotation.Nullable;

public final class RueProvider implements Provider<Provider2> {
  @Override
  public Provider2 get() {
    return provideRue();
  }

	public static Provider2 provideRue() {
    return Checks.checkNotNull(ProviderFactory.fallbackProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

	public static RueProvider create() {
    return InstanceHolder.instance();
  }

  public static final class InstanceHolder {
    /**
     * The shared instance lives in a nested holder class and is built when that class is first
     * loaded.
     */
    public static final RueProvider INSTANCE = new RueProvider();

    public static RueProvider instance() {
      return INSTANCE;
    }
  }
}
