/*
 * Accounts: the connected user, other users, and the administrator account that the first start
 * creates from the settings.
 */
package org.lorrerel.pollen.services.service;

import java.util.Objects;

import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.nuiton.config.ApplicationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PollenUserService extends PollenServiceSupport {

    private static final Logger log = LoggerFactory.getLogger(PollenUserService.class);

    /** Settings of the administrator account that the first start creates. */
    public static final String ADMIN_NAME_KEY = "pollen.admin.name";
    public static final String ADMIN_EMAIL_KEY = "pollen.admin.email";
    public static final String ADMIN_PASSWORD_KEY = "pollen.admin.password";

    /** The connected user. */
    public PollenUserBean getUser() {
        return toPollenUserBean(checkAndGetConnectedUser());
    }

    /** A user, as the user himself or an administrator sees him. */
    public PollenUserBean getUser(PollenEntityId<PollenUser> userId) {
        PollenUser connectedUser = checkAndGetConnectedUser();
        PollenUser user = getPollenUserDao().forTopiaId(userId.getEntityId());
        if (!connectedUser.isAdministrator() && !Objects.equals(user.getTopiaId(), connectedUser.getTopiaId())) {
            throw new PollenInvalidPermissionException("Only the user himself or an administrator may see a user");
        }
        return toPollenUserBean(user);
    }

    /** Creates the administrator account of the settings when the database has no administrator. */
    public void createDefaultUsers() {
        if (getPollenUserDao().countAdministrators() > 0) {
            return;
        }
        ApplicationConfig config = getPollenServiceConfig().get();
        String email = getCleanMail(config.getOption(ADMIN_EMAIL_KEY));
        String password = config.getOption(ADMIN_PASSWORD_KEY);
        if (email == null || password == null || password.isEmpty()) {
            log.warn("No administrator account: set {} and {}", ADMIN_EMAIL_KEY, ADMIN_PASSWORD_KEY);
            return;
        }
        PollenUser user = new PollenUser();
        user.setName(Objects.requireNonNullElse(config.getOption(ADMIN_NAME_KEY), email));
        user.setAdministrator(true);
        getSecurityService().setUserPassword(user, password);
        getPollenUserDao().create(user);

        PollenUserEmailAddress emailAddress = new PollenUserEmailAddress();
        emailAddress.setEmailAddress(email);
        emailAddress.setValidated(true);
        emailAddress.setPollenUser(user);
        getPollenUserEmailAddressDao().create(emailAddress);
        user.setDefaultEmailAddress(emailAddress);
        log.info("Administrator account {} created", email);
    }

    public PollenUserBean toPollenUserBean(PollenUser user) {
        PollenUserBean bean = new PollenUserBean();
        bean.setId(getPollenEntityId(user));
        bean.setName(user.getName());
        if (user.getAvatar() != null) {
            bean.setAvatar(getPollenEntityId(user.getAvatar()).getReducedId());
        }
        bean.setAdministrator(user.isAdministrator());
        bean.setBanned(user.isBanned());
        bean.setPremiumTo(user.getPremiumTo());
        if (user.getDefaultEmailAddress() != null) {
            bean.setDefaultEmailAddress(toPollenUserEmailAddressBean(user.getDefaultEmailAddress()));
        }
        bean.setEmailAddresses(getPollenUserEmailAddressDao().findByPollenUser(user).stream()
                .map(this::toPollenUserEmailAddressBean)
                .toList());
        return bean;
    }

    public PollenUserEmailAddressBean toPollenUserEmailAddressBean(PollenUserEmailAddress emailAddress) {
        PollenUserEmailAddressBean bean = new PollenUserEmailAddressBean();
        bean.setId(getPollenEntityId(emailAddress));
        bean.setEmailAddress(emailAddress.getEmailAddress());
        bean.setValidated(emailAddress.isValidated());
        return bean;
    }
}
