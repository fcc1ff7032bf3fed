/*
 * Creates and holds the random string that principals and login sessions are looked up by.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Embeddable;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * A secret token (32 random bytes, base64url without padding), embedded as
 * PollenPrincipal.permission and SessionToken.token.
 */
@Embeddable
public class PollenToken {

    /**
     * One generator shared by every call to newToken.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private String token;

    /**
     * No-argument constructor that JPA needs to build the embeddable when it loads a row.
     */
    public PollenToken() {
    }

    public PollenToken(String token) {
        this.token = token;
    }

    public static PollenToken newToken() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        // 32 bytes are 256 bits, and at 6 bits per base64 character that rounds up to 43
        // characters, with no padding added.
        return new PollenToken(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
