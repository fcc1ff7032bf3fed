/*
 * Serves login and logout. login pulls the user's credentials out of an HTTP Basic Authorization
 * header, passes them to the security service and maps the returned user reference to a DTO.
 * logout hands off to the same service and replies with no body.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.rest.api.v2.api.AuthApi;
import org.lorrerel.pollen.rest.api.v2.model.PollenUserIdDto;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.security.MissingAuthenticationException;
import org.lorrerel.pollen.services.service.security.SecurityService;

public class AuthResource implements AuthApi {

    @Inject
    SecurityService securityService;

    @Inject
    RestMapper mapper;

    @Override
    public PollenUserIdDto login(String authorization) {
        // A null header, or one using any scheme other than Basic, ends in
        // MissingAuthenticationException before anything is decoded.
        if (authorization != null && authorization.startsWith("Basic ")) {
            String s = new String(Base64.getDecoder().decode(StringUtils.substringAfter(authorization, "Basic ")));
            // only the first colon separates login from password
            String[] lp = s.split(":", 2);
            if (lp.length < 2) {
                throw new MissingAuthenticationException();
            }
            String login = lp[0];
            String password = lp[1];
            PollenEntityRef<PollenUser> entityRef = securityService.login(login, password, false);
            return mapper.convertPollenUserId(entityRef);
        } else {
            throw new MissingAuthenticationException();
        }
    }

    @Override
    public Response logout() {
        securityService.logout();

        // Replies with status 204 and an empty body.
        return Response.noContent().build();
    }
}
