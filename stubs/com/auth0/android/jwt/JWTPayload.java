package com.auth0.android.jwt;

import org.json.JSONObject;

/**
 * Stand-in for auth0's JWTDecode JWTPayload: the payload's claims, and its subject under the
 * obfuscated field name the app reads.
 */
public class JWTPayload {
    public final JSONObject claims;
    // The "sub" claim.
    public final String OittNb5DUPXykbwAJ9pe;

    public JWTPayload(JSONObject claims) {
        this.claims = claims;
        this.OittNb5DUPXykbwAJ9pe = claims.optString("sub", null);
    }
}
