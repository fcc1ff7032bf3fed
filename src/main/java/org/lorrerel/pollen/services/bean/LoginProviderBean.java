/*
 * Holds a sign-in provider's settings: typed identifier, provider type string, client identifier,
 * client secret and an active flag. Jackson reads the secret from incoming JSON but never writes
 * it into outgoing JSON.
 */
package org.lorrerel.pollen.services.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.lorrerel.pollen.persistence.entity.LoginProvider;

/**
 * A configured sign-in provider: provider is its type, one of the types the settings define.
 * clientSecret is only written (creation, or edition when it changes).
 */
public class LoginProviderBean {

    private PollenEntityId<LoginProvider> id;

    private String provider;

    private String clientId;

    /**
     * With WRITE_ONLY, Jackson deserializes this field but leaves it out when serializing, while
     * the Java getter still returns it to server code.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    private String clientSecret;

    /**
     * A primitive boolean, so it is false when never set.
     */
    private boolean active;

    public PollenEntityId<LoginProvider> getId() {
        return id;
    }

    public void setId(PollenEntityId<LoginProvider> id) {
        this.id = id;
    }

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
