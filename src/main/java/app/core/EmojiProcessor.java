/*
 * A base for emoji processors, plus two static checks on auth0 JWTs. verify rejects any token the
 * JwtVerifier refuses. isLegacyToken tests whether the flg claim is present.
 */
package app.core;

import android.text.InputFilter;

import com.auth0.android.jwt.JWT;

import dralalio.launcher.util.exception.JvException;

/**
 * Processes the emoji a text view shows; enabled, its input filter is among the view's filters.
 */
public abstract class EmojiProcessor {
    // Also applies the change to the view's filters.
    public abstract void setEnabled(boolean enabled);

    // Records the choice only; the view's filters change on their next processing.
    public abstract void setEmojiEnabled(boolean enabled);

    public abstract InputFilter[] processFilters(InputFilter[] filters);

    // A token the verifier does not accept fails here, before any of its claims is read.
    public static void verify(JWT token, JwtVerifier verifier) throws JvException {
        // The verifier's boolean answer is turned into a checked exception, so callers cannot
        // ignore a refusal.
        if (!verifier.verify(token)) {
            throw new JvException("token not verified");
        }
    }

    // Tokens issued before the flg claim carry none.
    public static boolean isLegacyToken(JWT token) {
        // With no flg claim, asInt gives null, so such a token counts as legacy.
        return token.getClaim("flg").asInt() == null;
    }
}
