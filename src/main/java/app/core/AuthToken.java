/*
 * An immutable token for one account, with its expiry as a long and the token text.
 */
package app.core;

public final class AuthToken {
    public final String accountId;
    public final long expiresAt;
    public final String token;

    public AuthToken(String accountId, long expiresAt, String token) {
        this.accountId = accountId;
        this.expiresAt = expiresAt;
        this.token = token;
    }
}
