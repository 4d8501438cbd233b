/*
 * Immutable record that keeps a user id, an email, a session id, flags and a JWT together.
 */
package app.core;

import com.auth0.android.jwt.JWT;

import java.util.UUID;

public final class UserSession {
    public final UUID userId;
    public final String email;
    public final String sessionId;
    public final SessionFlags flags;
    /**
     * Kept as the library's parsed JWT object, so its claims can be read without parsing the
     * string again.
     */
    public final JWT token;

    public UserSession(UUID userId, String email, String sessionId, SessionFlags flags, JWT token) {
        this.userId = userId;
        this.email = email;
        this.sessionId = sessionId;
        this.flags = flags;
        this.token = token;
    }
}
