/*
 * A configured sign-in (OAuth) provider.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;

/**
 * One row per configured provider, with its client id and client secret stored as plain columns of
 * the row.
 */
@Entity
public class LoginProvider extends AbstractPollenEntity {

    private String provider;

    private String clientId;

    private String clientSecret;

    /**
     * A primitive boolean, so a provider created without setting it stores false.
     */
    private boolean active;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
