/*
 * Checks JwtSessionParser, which turns a token's claims into a UserSession once a JwtVerifier
 * accepts the token. It also checks TokenResultHandler, which forwards token results to a
 * ResultCallback. The sub claim becomes a UUID userId, eml the email and sid the sessionId, while
 * pro and flg together set the flags. Malformed or refused tokens fail with DecException code 1,
 * and tokens lacking a needed claim fail with code 2.
 */
package app.core;

import static org.junit.Assert.*;

import com.auth0.android.jwt.DecodeException;

import dralalio.launcher.util.exception.DecException;
import dralalio.launcher.util.exception.JvException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class SessionTokenTest {
    static final String USER = "0f8fad5b-d9cb-469f-a165-70867728950e";

    static String token(String payload) {
        // Encodes the header and payload as unpadded base64url and appends a literal signature, so
        // whether the token passes rests on the verifier lambda alone.
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        return enc.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    static DecException parseFails(String token, JwtVerifier verifier) {
        return assertThrows(DecException.class, () -> JwtSessionParser.parseSession(token, verifier));
    }

    @Test
    public void tokenBecomesSession() {
        // flg 131073 is 131072 plus 1, so bit 17 is set and featureEnabled follows it.
        UserSession s = JwtSessionParser.parseSession(token("{\"sub\":\"" + USER
                + "\",\"eml\":\"a@b.c\",\"sid\":\"s1\",\"pro\":true,\"flg\":131073}"), t -> true);
        assertEquals(UUID.fromString(USER), s.userId);
        assertEquals("a@b.c", s.email);
        assertEquals("s1", s.sessionId);
        assertTrue(s.flags.pro);
        assertTrue(s.flags.featureEnabled);
        assertFalse(s.flags.legacy);
    }

    @Test
    public void flagsFollowProAndBit17UnlessLegacy() {
        // 65536 sets only bit 16, which leaves featureEnabled off, and with no eml claim the email
        // is null.
        UserSession plain = JwtSessionParser.parseSession(token("{\"sub\":\"" + USER + "\",\"sid\":\"s\",\"flg\":65536}"), t -> true);
        assertFalse(plain.flags.pro);
        assertFalse(plain.flags.featureEnabled);
        assertNull(plain.email);
        // No flg claim: a legacy token, whose pro claim is ignored.
        UserSession legacy = JwtSessionParser.parseSession(token("{\"sub\":\"" + USER + "\",\"sid\":\"s\",\"pro\":true}"), t -> true);
        assertFalse(legacy.flags.pro);
        assertFalse(legacy.flags.featureEnabled);
        assertTrue(legacy.flags.legacy);
    }

    @Test
    public void badTokensFailWithCode1() {
        // The string has only two dot-separated parts, so decoding fails before the verifier is
        // asked, and the DecodeException becomes the cause.
        DecException notThreeParts = parseFails("abc.def", t -> true);
        assertEquals(1, notThreeParts.code);
        assertTrue(notThreeParts.getCause() instanceof DecodeException);
        // A well-formed token that the verifier refuses gets the same code 1, with the JvException
        // as its cause.
        DecException refused = parseFails(token("{\"sub\":\"" + USER + "\",\"sid\":\"s\"}"), t -> false);
        assertEquals(1, refused.code);
        assertTrue(refused.getCause() instanceof JvException);
    }

    @Test
    public void missingClaimsFailWithCode2() {
        assertEquals(2, parseFails(token("{\"sid\":\"s\"}"), t -> true).code);
        // A sub that is not a UUID is treated the same as a missing one.
        assertEquals(2, parseFails(token("{\"sub\":\"not-a-uuid\",\"sid\":\"s\"}"), t -> true).code);
        DecException noSid = parseFails(token("{\"sub\":\"" + USER + "\",\"eml\":\"a@b.c\"}"), t -> true);
        assertEquals(2, noSid.code);
        assertEquals("session missing", noSid.getMessage());
    }

    /**
     * Records every callback in the order it arrives, so the test can check both what was reported
     * and in what sequence.
     */
    static final class Recorder implements ResultCallback {
        final List<Object> got = new ArrayList<>();

        public void onResult(ResultData result) { got.add(result); }

        public void onSuccess(AuthToken token) { got.add(token); }

        public void onError(Exception e) { got.add(e); }
    }

    @Test
    public void tokenResultsReachTheCallbackAsWritten() {
        Recorder callback = new Recorder();
        // The predicate marks results for the account "exchange" as handled elsewhere, and
        // onResult returns true only when it reports to the callback.
        TokenResultHandler handler = new TokenResultHandler(r -> "exchange".equals(r.accountId), callback);
        // A result whose first value is 4 is reported, and its account, expiry and token reach the
        // AuthToken unchanged.
        assertTrue(handler.onResult(new TokenResult(4, "acc", 99L, "tok")));
        AuthToken token = (AuthToken) callback.got.get(0);
        assertEquals("acc", token.accountId);
        assertEquals(99L, token.expiresAt);
        assertEquals("tok", token.token);
        // Taken over by the repository, or not finished: not reported.
        assertFalse(handler.onResult(new TokenResult(4, "exchange", 1L, "tok")));
        assertFalse(handler.onResult(new TokenResult(3, "acc", 1L, "tok")));
        assertEquals(1, callback.got.size());
        // A finished result without a token throws instead of being reported.
        assertThrows(NullPointerException.class, () -> handler.onResult(new TokenResult(4, "acc", 1L, null)));
        Exception e = new IllegalStateException();
        // The error passes through as the same instance, and onError returns true.
        assertTrue(handler.onError(e));
        assertSame(e, callback.got.get(1));
    }
}
