/*
 * Decodes a JWT string, verifies it, and maps its claims to a UserSession. Decode or verification
 * failures become DecException with code 1. A missing or non-UUID subject, or a missing sid claim,
 * becomes DecException with code 2. Legacy tokens get fixed flags instead of flags read from
 * claims.
 */
package app.core;

import dralalio.launcher.util.exception.DecException;
import dralalio.launcher.util.exception.JvException;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class JwtSessionParser {
    public static UserSession parseSession(String token, JwtVerifier verifier) {
        try {
            JWT decoded;
            try {
                // Makes the checked JvException catchable here
                if (false) {
                    throw (JvException) null;
                }
                decoded = new JWT(token);
                EmojiProcessor.verify(decoded, verifier);
            } catch (DecodeException jwtError) {
                throw new DecException(null, jwtError, 1);
            } catch (JvException verifyError) {
                throw new DecException(null, verifyError, 1);
            }
            Integer intClaim = decoded.getClaim("flg").asInt();
            // A missing flg claim counts as no feature bits set.
            int features = intClaim != null ? intClaim.intValue() : 0;
            boolean isLegacy = EmojiProcessor.isLegacyToken(decoded);
            // For non-legacy tokens, the first flag is true only when pro is exactly true, so null
            // gives false. The second flag tests bit 17 of flg: 131073 sets it, 65536 does not.
            SessionFlags sessionFlags = isLegacy
                    ? new SessionFlags(false, false, true)
                    : new SessionFlags(Intrinsics.areEqual(decoded.getClaim("pro").asBoolean(), true), (features & 131072) == 131072, false);
            String subject = decoded.getSubject();
            UUID userId = null;
            if (subject != null) {
                try {
                    userId = UUID.fromString(subject);
                } catch (IllegalArgumentException e) {
                    // not a valid UUID, treated as missing
                }
            }
            if (userId == null) {
                throw new DecException("user id missing", null, 2);
            }
            // The eml claim may be null and is passed through unchecked.
            String emailClaim = decoded.getClaim("eml").asString();
            String sessionClaim = decoded.getClaim("sid").asString();
            if (sessionClaim == null) {
                throw new DecException("session missing", null, 2);
            }
            return new UserSession(userId, emailClaim, sessionClaim, sessionFlags, decoded);
        } catch (Throwable undeclared) {
            // Every throwable, DecException included, leaves through rethrow as the same object,
            // so callers never see a wrapper.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so checked throwables pass without a
        // throws clause. The cast is erased at runtime.
        throw (T) thrown;
    }
}
