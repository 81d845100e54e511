package evlenia;

/**
 * Represents common functionality of bit maps.
 */
public abstract class FlagSet {

  /**
   * Bit map.
   */
  public int flags;

  /**
   * Returns whether or not the flag is set.
   *
   * @param flag
   *          flag.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlagSet(final int flag) {
    return (this.flags & flag) == flag;
  }

  /**
   * Returns whether or not bit 0 is set.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlag0Set() {
    return this.isFlagSet(1);
  }

  /**
   * Removes flags from the set.
   *
   * @param flags
   *          flags to be removed.
   */
  public final void clearFlags(int flags) {
    this.flags = this.flags & ~flags;
  }

  /**
   * Resets the set.
   */
  public void clearAllFlags() {
    this.flags = 0;
  }

  /**
   * Returns whether or not bit 2 is set.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlag2Set() {
    return this.isFlagSet(4);
  }

  /**
   * Returns whether or not bit 31 is set.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlag31Set() {
    return this.isFlagSet(Integer.MIN_VALUE);
  }

  /**
   * Returns whether or not bit 29 is set.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlag29Set() {
    return this.isFlagSet(536870912);
  }

  /**
   * Sets the flags in the set.
   *
   * @param flags
   *          flags to be set.
   */
  public final void setFlags(int flags) {
    this.flags = this.flags | flags;
  }

  /**
   * Sets all the flags.
   *
   * @param flags
   *          flags.
   */
  public final void setAllFlags(int flags) {
    this.flags = flags;
  }

  /**
   * Returns whether or not bit 28 is set.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlag28Set() {
    return this.isFlagSet(268435456);
  }

  /**
   * Returns whether or not bit 27 is set.
   *
   * @return {@code true} if and only if the flag is set.
   */
  public final boolean isFlag27Set() {
    return this.isFlagSet(134217728);
  }

}
