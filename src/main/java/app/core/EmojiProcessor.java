package app.core;

import com.auth0.android.jwt.JWT;

import dralalio.launcher.util.exception.JvException;

public abstract class EmojiProcessor {
    // A token the verifier does not accept fails here, before any of its claims is read.
    public static void verify(JWT token, JwtVerifier verifier) throws JvException {
        if (!verifier.verify(token)) {
            throw new JvException("token not verified");
        }
    }

    // Tokens issued before the flg claim carry none.
    public static boolean isLegacyToken(JWT token) {
        return token.getClaim("flg").OittNb5DUPXykbwAJ9pe() == null;
    }
}
