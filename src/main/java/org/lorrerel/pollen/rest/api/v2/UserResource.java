/*
 * REST resource for users: each endpoint fetches a PollenUserBean from PollenUserService, by id or
 * with the parameterless lookup, and turns it into a PollenUserDto through the injected
 * RestMapper. Both fields are filled by injection, so a directly constructed instance has null
 * collaborators.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.inject.Inject;

import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.rest.api.v2.api.UserApi;
import org.lorrerel.pollen.rest.api.v2.model.PollenUserDto;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.service.PollenUserService;

public class UserResource implements UserApi {

    @Inject
    protected PollenUserService pollenUserService;

    @Inject
    protected RestMapper mapper;

    @Override
    public PollenUserDto getUser(PollenEntityId<PollenUser> userId) {

        PollenUserBean user = pollenUserService.getUser(userId);

        return mapper.convertPollenUser(user);

    }

    @Override
    public PollenUserDto getConnectedUser() {

        // Uses the service's parameterless lookup rather than an explicit id.
        PollenUserBean user = pollenUserService.getUser();

        return mapper.convertPollenUser(user);

    }

}
