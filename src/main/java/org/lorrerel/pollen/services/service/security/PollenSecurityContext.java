package org.lorrerel.pollen.services.service.security;

import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenUser;

/**
 * Who makes the request: the connected user and the session token (a signed JWT) that proves it,
 * and the principal whose permission token the request carries. Each may be null.
 */
public class PollenSecurityContext {

    protected String token;

    protected PollenUser connectedUser;

    protected PollenPrincipal principal;

    public String getToken() {
        return token;
    }

    public PollenUser getConnectedUser() {
        return connectedUser;
    }

    /** Connects the user of a session, or disconnects when both are null. */
    public void setSession(String token, PollenUser connectedUser) {
        this.token = token;
        this.connectedUser = connectedUser;
    }

    public PollenPrincipal getPrincipal() {
        return principal;
    }

    public void setPrincipal(PollenPrincipal principal) {
        this.principal = principal;
    }

    public boolean isConnected() {
        return connectedUser != null;
    }

    public boolean isAdmin() {
        return connectedUser != null && connectedUser.isAdministrator();
    }
}
