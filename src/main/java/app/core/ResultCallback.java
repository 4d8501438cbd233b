package app.core;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ResultCallback {

  void onResult(ResultData result);
}
