/*
 * Stateless value type: all instances are equal, share one constant hash and print the same fixed
 * version string. A companion object is created when the class loads.
 */
package app.core;

public final class VersionInfo {

  public static final VersionInfoCompanion Companion;

  static {
    Companion = new VersionInfoCompanion();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof VersionInfo)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // A constant hash is consistent with equals treating every instance as equal.
    return 1901767507;
  }

  @Override
  public final String toString() {
    return "1.13.9:1309";
  }

}
