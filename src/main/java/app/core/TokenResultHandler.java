/*
 * Routes token results to a callback. Errors are forwarded and reported as handled. Results with
 * status 4 are first offered to the repository and otherwise turned into an AuthToken for
 * onSuccess.
 */
package app.core;

public final class TokenResultHandler implements ResultListener {
    public final TokenRepository tokenRepository;

    public final ResultCallback callback;


    public TokenResultHandler(TokenRepository tokenRepository, ResultCallback callback) {
        this.tokenRepository = tokenRepository;
        this.callback = callback;
    }

    @Override
    public final boolean onError(Exception e) {
        this.callback.onError(e);
        return true;
    }

    @Override
    public final boolean onResult(TokenResult result) {
        if(result.status == 4) {
            boolean isExchangeResult = this.tokenRepository.handle(result);
            // A result that the repository handles yields false without reaching the callback.
            if(isExchangeResult) {
                return false;
            }

                String token = result.token;

                if(token != null) {
                    AuthToken authToken = new AuthToken(result.accountId, result.expiresAt, token);
                    this.callback.onSuccess(authToken);
                    return true;
                }

                // A status-4 result that carries no token is treated as an error rather than a
                // success with an empty value.
                throw new NullPointerException("Null token");
        }

        return false;
    }
}
