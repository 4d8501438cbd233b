/*
 * Adds create, start, resume and stop callbacks to BaseCallbacks.
 */
package app.core;

public interface LifecycleCallbacks extends BaseCallbacks {

  void onCreate();

  void onStart();

  void onStop();

  void onResume();

}
