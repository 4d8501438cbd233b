package com.auth0.android.jwt;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for auth0's JWTDecode JWT, with the obfuscated member names the app calls. It decodes
 * a real token: base64url header and payload, claims read from the payload's JSON. It does not
 * verify the signature.
 */
public class JWT {
    // The decoded payload.
    public final JWTPayload ggwslSCWDJxJjxsRbgku;

    public JWT(String token) {
        // A trailing dot means an empty signature, as with unsigned tokens.
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new DecodeException("The token was expected to have 3 parts, but got " + parts.length + ".", null);
        }
        // The header is decoded only to reject a malformed one.
        parseJson(parts[0]);
        this.ggwslSCWDJxJjxsRbgku = new JWTPayload(parseJson(parts[1]));
    }

    private static JSONObject parseJson(String part) {
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new DecodeException("Received bytes didn't correspond to a valid Base64 encoded string.", e);
        } catch (JSONException e) {
            throw new DecodeException("The token's payload had an invalid JSON format.", e);
        }
    }

    public Claim getClaim(String name) {
        return new Claim(this.ggwslSCWDJxJjxsRbgku.claims.opt(name));
    }
}
