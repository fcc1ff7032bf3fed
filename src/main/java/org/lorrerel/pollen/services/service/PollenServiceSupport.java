/*
 * Base of every service: it reaches the persistence, the security and the other services through
 * the service context it is given, and holds the checks that services share.
 */
package org.lorrerel.pollen.services.service;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.PollDao;
import org.lorrerel.pollen.persistence.entity.PollenPrincipalDao;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserDao;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddressDao;
import org.lorrerel.pollen.persistence.entity.SessionTokenDao;
import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.PollenUnauthorizedException;
import org.lorrerel.pollen.services.service.security.SecurityService;

public abstract class PollenServiceSupport implements PollenService {

    protected PollenServiceContext serviceContext;

    @Override
    public void setServiceContext(PollenServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    protected <E extends PollenService> E newService(Class<E> serviceClass) {
        return serviceContext.newService(serviceClass);
    }

    protected PollenServicesConfig getPollenServiceConfig() {
        return serviceContext.getConfig();
    }

    protected PollenPersistenceContext getPersistenceContext() {
        return serviceContext.getPersistenceContext();
    }

    protected PollenSecurityContext getSecurityContext() {
        return serviceContext.getSecurityContext();
    }

    protected Locale getLocale() {
        return serviceContext.getLocale();
    }

    protected Date getNow() {
        return serviceContext.getNow();
    }

    /** Writes what was done so far, before a step that can't be undone (a mail, for instance). */
    public void commit() {
        getPersistenceContext().commit();
    }

    public SecurityService getSecurityService() {
        return newService(SecurityService.class);
    }

    protected PollenUserService getUserService() {
        return newService(PollenUserService.class);
    }

    protected PollDao getPollDao() {
        return getPersistenceContext().getPollDao();
    }

    protected PollenUserDao getPollenUserDao() {
        return getPersistenceContext().getPollenUserDao();
    }

    protected PollenUserEmailAddressDao getPollenUserEmailAddressDao() {
        return getPersistenceContext().getPollenUserEmailAddressDao();
    }

    protected PollenPrincipalDao getPollenPrincipalDao() {
        return getPersistenceContext().getPollenPrincipalDao();
    }

    protected SessionTokenDao getSessionTokenDao() {
        return getPersistenceContext().getSessionTokenDao();
    }

    protected <E extends PollenEntity> PollenEntityId<E> getPollenEntityId(E entity) {
        @SuppressWarnings("unchecked")
        Class<E> entityClass = (Class<E>) org.hibernate.Hibernate.getClass(entity);
        return PollenEntityId.of(entityClass, entity.getTopiaId());
    }

    /** An email address as it is stored: trimmed and in lower case. */
    protected String getCleanMail(String mail) {
        return StringUtils.lowerCase(StringUtils.trim(mail));
    }

    protected PollenUser getConnectedUser() {
        return getSecurityContext().getConnectedUser();
    }

    public void checkIsConnected() {
        if (!getSecurityContext().isConnected()) {
            throw new PollenUnauthorizedException("A connected user is required");
        }
    }

    protected PollenUser checkAndGetConnectedUser() {
        checkIsConnected();
        return getConnectedUser();
    }

    protected boolean isPermitted(PollenPermission permission) {
        return permission.isGrantedTo(getSecurityContext());
    }

    protected boolean isNotPermitted(PollenPermission permission) {
        return !isPermitted(permission);
    }

    /** Refuses a caller without the permission: 401 when it shows nobody, 403 otherwise. */
    protected void checkPermission(PollenPermission permission) {
        if (isNotPermitted(permission)) {
            if (!getSecurityContext().isConnected() && getSecurityContext().getPrincipal() == null) {
                throw new PollenUnauthorizedException("A connected user or a permission token is required");
            }
            throw new PollenInvalidPermissionException("No permission on this object");
        }
    }
}
