package app.core;

/**
 * Receives the outcome of a request: a result, a token on success, or the error.
 */
public interface ResultCallback {

  void onResult(ResultData result);

  void onSuccess(AuthToken token);

  void onError(Exception e);
}
