package app.core;

/**
 * Tells a real Android runtime apart from a Robolectric test environment.
 */
public abstract class RuntimeDetector {

  public static final Class memoryClass;
  public static final boolean isRobolectric;

  static {
    Class clazz = null;
    // Any Throwable, including linkage errors, leaves the field null rather than failing class
    // initialization.
    try {
      clazz = Class.forName("libcore.io.Memory");
    } catch (Throwable e) {
      // Not available on this runtime.
    }
    memoryClass = clazz;

    clazz = null;
    try {
      clazz = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable e) {
      // Not running under Robolectric.
    }
    isRobolectric = clazz != null;
  }

  /**
   * True only when the Memory class loaded and Robolectric is absent.
   */
  public static boolean isAndroidDevice() {
    return memoryClass != null && !isRobolectric;
  }

}
