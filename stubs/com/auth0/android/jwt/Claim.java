package com.auth0.android.jwt;

/**
 * Stand-in for auth0's JWTDecode Claim, with the obfuscated names the app calls. An absent claim
 * or one of another JSON type answers null.
 */
public class Claim {
    public final Object value;

    public Claim(Object value) {
        this.value = value;
    }

    // asInt
    public Integer OittNb5DUPXykbwAJ9pe() {
        return this.value instanceof Number ? ((Number) this.value).intValue() : null;
    }

    // asBoolean
    public Boolean bHTgx9b5vhzJgY4Rv() {
        return this.value instanceof Boolean ? (Boolean) this.value : null;
    }

    // asString
    public String Zy0UlS817UYEeU6FtXVi6() {
        return this.value instanceof String ? (String) this.value : null;
    }
}
