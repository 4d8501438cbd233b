package com.auth0.android.jwt;

/**
 * Stand-in for auth0's JWTDecode DecodeException: a token that is not three base64url parts of
 * JSON could not be decoded.
 */
public class DecodeException extends RuntimeException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
