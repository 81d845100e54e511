package evlenia;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflective members accessible, with an implementation chosen by the Java version.
 */
public abstract class ReflectionAccessor {

  /**
   * Chosen once at class load: below 9 uses LegacyReflectionAccessor, 9 and up uses
   * Java9ReflectionAccessor.
   */
  public static final ReflectionAccessor IMPL =
      JavaVersionInfo.getMajorVersion() < 9
          ? new LegacyReflectionAccessor()
          : new Java9ReflectionAccessor();

  /** Returns a singleton instance of this class. */
  public static ReflectionAccessor getInstance() {
    return IMPL;
  }

  /** Makes the given member accessible. */
  public abstract void setAccessible(AccessibleObject accessibleObject);
}
