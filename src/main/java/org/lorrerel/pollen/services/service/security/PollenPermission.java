package org.lorrerel.pollen.services.service.security;

import java.util.Objects;

import org.lorrerel.pollen.persistence.entity.PollenPrincipal;

/**
 * The right on an object, held by the principal that owns it (the creator of a poll, the author
 * of a comment, a voter). It is granted to an administrator, to a request that carries the
 * principal's permission token, and to the connected user the principal belongs to.
 */
public record PollenPermission(PollenPrincipal owner) {

    public boolean isGrantedTo(PollenSecurityContext securityContext) {
        if (securityContext.isAdmin()) {
            return true;
        }
        PollenPrincipal principal = securityContext.getPrincipal();
        if (principal != null && Objects.equals(principal.getTopiaId(), owner.getTopiaId())) {
            return true;
        }
        return securityContext.isConnected() && owner.getPollenUser() != null
                && Objects.equals(owner.getPollenUser().getTopiaId(), securityContext.getConnectedUser().getTopiaId());
    }
}
