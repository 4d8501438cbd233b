/*
 * Immutable record of a token request's outcome: its status code, the account id, the expiry time
 * and the token string.
 */
package app.core;

public final class TokenResult {
    // 4 is a finished request.
    public final int status;
    public final String accountId;
    public final long expiresAt;
    public final String token;

    public TokenResult(int status, String accountId, long expiresAt, String token) {
        this.status = status;
        this.accountId = accountId;
        this.expiresAt = expiresAt;
        this.token = token;
    }
}
