/*
 * Pluggable check on a decoded JWT; returning true means the token passed.
 */
package app.core;

import com.auth0.android.jwt.JWT;

/**
 * Checks a decoded session token, e.g. its signature, before its claims are trusted.
 */
public interface JwtVerifier {
    boolean verify(JWT token);
}
