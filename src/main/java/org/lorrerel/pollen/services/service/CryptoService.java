/*
 * Random passwords that the other services need.
 */
package org.lorrerel.pollen.services.service;

import java.security.SecureRandom;
import java.util.Base64;

public class CryptoService extends PollenServiceSupport {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** A new random password of 12 URL-safe characters (the one that a lost-password mail gives). */
    public String generatePassword() {
        byte[] bytes = new byte[9];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
