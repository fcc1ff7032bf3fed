/*
 * Accounts: the connected user, other users, and the administrator account that the first start
 * creates from the settings.
 */
package org.lorrerel.pollen.services.service;

import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.UserCredential;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.PollenUserBean;
import org.lorrerel.pollen.services.bean.PollenUserEmailAddressBean;
import org.lorrerel.pollen.services.bean.UserCredentialBean;
import org.lorrerel.pollen.services.bean.resource.ResourceFileBean;
import org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException;
import org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException;
import org.lorrerel.pollen.services.service.security.PollenEmailOrProviderAccountAlreadyUsedException;
import org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException;
import org.lorrerel.pollen.services.service.security.PollenInvalidPasswordException;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.nuiton.config.ApplicationConfig;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;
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

    public PollenUserBean getUser(String userId) {
        return getUser(PollenEntityId.ofDecoded(PollenUser.class, userId));
    }

    /** The user of a reduced id. */
    public PollenUser getUser0(String userId) {
        return getPollenUserDao().forTopiaId(PollenEntityId.ofDecoded(PollenUser.class, userId).getEntityId());
    }

    /** A page of the users whose name or address contains the search; for administrators. */
    public PaginationResult<PollenUserBean> getUsers(PaginationParameter paginationParameter, String search) {
        checkIsAdmin();
        PaginationResult<PollenUser> users = getPollenUserDao().findUsers(StringUtils.trimToNull(search), paginationParameter);
        return PaginationResult.of(users.getElements().stream().map(this::toPollenUserBean).toList(),
                users.getCount(), paginationParameter);
    }

    /**
     * Refuses a caller who is neither the user of the reduced id nor an administrator.
     *
     * @return whether the caller is that user
     */
    public boolean checkConnectedUserOrAdmin(String userId) {
        PollenUser connectedUser = checkAndGetConnectedUser();
        boolean himself = connectedUser.getTopiaId().equals(PollenEntityId.ofDecoded(PollenUser.class, userId).getEntityId());
        if (!himself && !connectedUser.isAdministrator()) {
            throw new PollenInvalidPermissionException("Only the user himself or an administrator may do this");
        }
        return himself;
    }

    /** Errors of the fields of a user that sign-up and edition share. */
    public ErrorMap checkPollenUser(PollenUserBean userBean) {
        ErrorMap errorMap = new ErrorMap();
        checkNotBlank(errorMap, "name", userBean.getName(), "required");
        return errorMap;
    }

    /**
     * Checks an address that a user adds (well formed, allowed by
     * pollen.emailAddressPatternForRegistration, not used yet) under the field emailAddress.
     *
     * @return the address, cleaned
     */
    public String checkUserEmailAddress(ErrorMap errorMap, String emailAddress) {
        String email = getCleanMail(emailAddress);
        String field = "emailAddress";
        if (checkNotBlank(errorMap, field, email, "required") && checkValidEmail(errorMap, field, email, "invalid")
                && checkEmailPattern(errorMap, field, email, "notAllowed")) {
            check(errorMap, field, getPollenUserEmailAddressDao().findByEmailAddress(email).isEmpty(), "alreadyUsed");
        }
        return email;
    }

    /**
     * Signs a user up: name, password and address (the bean's defaultEmailAddress) are checked,
     * and the address gets a validation mail; the user can log in once it is validated.
     */
    public PollenEntityRef<PollenUser> createUser(PollenUserBean userBean) throws InvalidFormException {
        ErrorMap errorMap = checkPollenUser(userBean);
        checkNotBlank(errorMap, "password", userBean.getPassword(), "required");
        String email = checkUserEmailAddress(errorMap,
                userBean.getDefaultEmailAddress() == null ? null : userBean.getDefaultEmailAddress().getEmailAddress());
        checkErrors(errorMap);
        userBean.setId(null);
        PollenUser user = savePollenUser(userBean);
        getSecurityService().setUserPassword(user, userBean.getPassword());
        PollenUserEmailAddress emailAddress = getPollenUserEmailAddressDao().create(user, email, false);
        user.setDefaultEmailAddress(emailAddress);
        commit();
        getNotificationService().sendEmailValidation(emailAddress, true);
        return PollenEntityRef.of(PollenUser.class, user.getTopiaId(), null);
    }

    /**
     * Writes the bean's name and avatar on its user (a new one when the bean has no id); an
     * administrator also sets administrator, banned and premiumTo.
     */
    public PollenUser savePollenUser(PollenUserBean userBean) {
        PollenUser user = userBean.getId() == null ? new PollenUser() : getPollenUserDao().forTopiaId(userBean.getId().getEntityId());
        user.setName(userBean.getName().trim());
        user.setAvatar(userBean.getAvatar() == null ? null
                : getPollenResourceDao().forTopiaId(PollenEntityId.ofDecoded(PollenResource.class, userBean.getAvatar()).getEntityId()));
        if (getSecurityContext().isAdmin()) {
            user.setAdministrator(userBean.isAdministrator());
            user.setBanned(userBean.isBanned());
            user.setPremiumTo(userBean.getPremiumTo());
        }
        return user.getTopiaId() == null ? getPollenUserDao().create(user) : user;
    }

    /** Gives the connected user a new avatar, in place of his former one. */
    public PollenEntityRef<PollenResource> setAvatar(ResourceFileBean resourceFile) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        PollenResource avatar = getPollenResourceService().createAvatarResource(resourceFile);
        removeAvatar(user);
        user.setAvatar(avatar);
        return PollenEntityRef.of(PollenResource.class, avatar.getTopiaId(), null);
    }

    public void deleteAvatar() {
        removeAvatar(checkAndGetConnectedUser());
    }

    public void deleteAvatar(String userId) {
        checkConnectedUserOrAdmin(userId);
        removeAvatar(getUser0(userId));
    }

    private void removeAvatar(PollenUser user) {
        PollenResource avatar = user.getAvatar();
        if (avatar != null) {
            user.setAvatar(null);
            getPollenResourceService().deleteResource(getPollenEntityId(avatar));
        }
    }

    /** Edits a user (the bean's id), as himself or an administrator. */
    public PollenUserBean editUser(PollenUserBean userBean) throws InvalidFormException {
        checkNotNull(userBean.getId());
        checkConnectedUserOrAdmin(userBean.getId().getReducedId());
        ErrorMap errorMap = checkPollenUser(userBean);
        checkErrors(errorMap);
        return toPollenUserBean(savePollenUser(userBean));
    }

    /** Changes the connected user's password, once his old one is checked. */
    public void changePassword(String oldPassword, String newPassword) throws InvalidFormException {
        PollenUser user = checkAndGetConnectedUser();
        ErrorMap errorMap = new ErrorMap();
        try {
            getSecurityService().checkUserPassword(user, oldPassword);
        } catch (PollenInvalidPasswordException e) {
            errorMap.addError("oldPassword", "invalid");
        }
        checkNotBlank(errorMap, "newPassword", newPassword, "required");
        checkErrors(errorMap);
        getSecurityService().setUserPassword(user, newPassword);
    }

    /**
     * Deletes a user, as himself or an administrator; with anonymize, his polls, votes and
     * comments also lose his name and address.
     *
     * @return whether the user deleted himself (his session is then closed)
     */
    public boolean deleteUser(String userId, boolean anonymize) {
        boolean himself = checkConnectedUserOrAdmin(userId);
        PollenUser user = getUser0(userId);
        if (anonymize) {
            anonymizeUser(user);
        }
        if (himself) {
            getSecurityService().logout();
        }
        user.setDefaultEmailAddress(null);
        getPersistenceContext().getSession().flush();
        getPollenUserDao().delete(user);
        return himself;
    }

    /** Takes the user's name and address off his polls, votes and comments. */
    public void anonymizeUser(PollenUser user) {
        getPollenPrincipalDao().anonymize(user);
    }

    public boolean isPremium(PollenUser user) {
        return isPremium(user.getPremiumTo());
    }

    /** Whether a premium subscription ending at that date still runs. */
    public boolean isPremium(Date date) {
        return date != null && date.after(getNow());
    }

    /** Validates an address with the token of its validation mail. */
    public void validateUserEmail(String userId, String token) throws PollenInvalidEmailActivationTokenException {
        PollenUserEmailAddress emailAddress = getSecurityService().getEmailAdresseFromToken(token);
        if (emailAddress == null || !emailAddress.getPollenUser().getTopiaId().equals(getUser0(userId).getTopiaId())) {
            throw new PollenInvalidEmailActivationTokenException("Invalid email validation token");
        }
        emailAddress.setValidated(true);
    }

    /** Validates an address of a user without its token; for administrators. */
    public void validateUserEmailByAdmin(String userId, String emailAddress) throws PollenInvalidEmailActivationTokenException {
        checkIsAdmin();
        PollenUserEmailAddress address = getPollenUserEmailAddressDao().findByEmailAddress(getCleanMail(emailAddress))
                .filter(a -> a.getPollenUser().getTopiaId().equals(getUser0(userId).getTopiaId()))
                .orElseThrow(() -> new PollenInvalidEmailActivationTokenException("Not an address of this user"));
        address.setValidated(true);
    }

    /** Sends the validation mail of an address again, when it is not validated yet. */
    public void resendValidation(String emailAddress) {
        getPollenUserEmailAddressDao().findByEmailAddress(getCleanMail(emailAddress))
                .filter(address -> !address.isValidated())
                .ifPresent(address -> getNotificationService().sendEmailValidation(address, false));
    }

    public PollenEntityRef<PollenUserEmailAddress> addEmailAddress(String emailAddress) throws InvalidFormException {
        return addEmailAddress(checkAndGetConnectedUser(), emailAddress);
    }

    public PollenEntityRef<PollenUserEmailAddress> addEmailAddress(String userId, String emailAddress) throws InvalidFormException {
        checkConnectedUserOrAdmin(userId);
        return addEmailAddress(getUser0(userId), emailAddress);
    }

    /** Adds an address to a user; it gets a validation mail. */
    public PollenEntityRef<PollenUserEmailAddress> addEmailAddress(PollenUser user, String emailAddress) throws InvalidFormException {
        ErrorMap errorMap = new ErrorMap();
        String email = checkUserEmailAddress(errorMap, emailAddress);
        checkErrors(errorMap);
        PollenUserEmailAddress address = getPollenUserEmailAddressDao().create(user, email, false);
        commit();
        getNotificationService().sendEmailValidation(address, false);
        return PollenEntityRef.of(PollenUserEmailAddress.class, address.getTopiaId(), null);
    }

    public PollenUserEmailAddressBean editEmailAddress(PollenUserEmailAddressBean emailAddressBean) {
        return editEmailAddressFromUser(checkAndGetConnectedUser(), emailAddressBean);
    }

    public PollenUserEmailAddressBean editEmailAddress(String userId, PollenUserEmailAddressBean emailAddressBean) {
        checkConnectedUserOrAdmin(userId);
        return editEmailAddressFromUser(getUser0(userId), emailAddressBean);
    }

    /**
     * Changes an address of the user (the bean's id); a new address must be validated again and
     * gets a validation mail.
     *
     * @throws PollenEmailOrProviderAccountAlreadyUsedException when the new address is not allowed or already used
     */
    public PollenUserEmailAddressBean editEmailAddressFromUser(PollenUser user, PollenUserEmailAddressBean emailAddressBean) {
        checkNotNull(emailAddressBean.getId());
        PollenUserEmailAddress address = getPollenUserEmailAddressDao().findByTopiaId(emailAddressBean.getId().getEntityId())
                .filter(a -> a.getPollenUser().getTopiaId().equals(user.getTopiaId()))
                .orElseThrow(() -> new TopiaNoResultException("Not an address of this user"));
        if (!address.getEmailAddress().equals(getCleanMail(emailAddressBean.getEmailAddress()))) {
            ErrorMap errorMap = new ErrorMap();
            address.setEmailAddress(checkUserEmailAddress(errorMap, emailAddressBean.getEmailAddress()));
            if (!errorMap.isEmpty()) {
                throw new PollenEmailOrProviderAccountAlreadyUsedException(errorMap.asMap().toString());
            }
            address.setValidated(false);
            commit();
            getNotificationService().sendEmailValidation(address, false);
        }
        return toPollenUserEmailAddressBean(address);
    }

    public void removeEmailAddress(String emailAddress) throws PollenDefaultEmailAddressException {
        removeEmailAddressFromUser(checkAndGetConnectedUser(), emailAddress);
    }

    public void removeEmailAddress(String userId, String emailAddress) throws PollenDefaultEmailAddressException {
        checkConnectedUserOrAdmin(userId);
        removeEmailAddressFromUser(getUser0(userId), emailAddress);
    }

    /** Removes an address of the user, but not his default one. */
    public void removeEmailAddressFromUser(PollenUser user, String emailAddress) throws PollenDefaultEmailAddressException {
        PollenUserEmailAddress address = getUserEmailAddress(user, emailAddress);
        if (user.getDefaultEmailAddress() != null && address.getTopiaId().equals(user.getDefaultEmailAddress().getTopiaId())) {
            throw new PollenDefaultEmailAddressException("The default address can't be removed");
        }
        getPollenUserEmailAddressDao().delete(address);
    }

    public void setDefaultEmailAddress(String emailAddress) throws PollenEmailNotValidatedException {
        setDefaultEmailAddress(checkAndGetConnectedUser(), emailAddress);
    }

    public void setDefaultEmailAddress(String userId, String emailAddress) throws PollenEmailNotValidatedException {
        checkConnectedUserOrAdmin(userId);
        setDefaultEmailAddress(getUser0(userId), emailAddress);
    }

    /** Makes a validated address of the user his default one. */
    public void setDefaultEmailAddress(PollenUser user, String emailAddress) throws PollenEmailNotValidatedException {
        PollenUserEmailAddress address = getUserEmailAddress(user, emailAddress);
        if (!address.isValidated()) {
            throw new PollenEmailNotValidatedException("Only a validated address can be the default one");
        }
        user.setDefaultEmailAddress(address);
    }

    private PollenUserEmailAddress getUserEmailAddress(PollenUser user, String emailAddress) {
        return getPollenUserEmailAddressDao().findByEmailAddress(getCleanMail(emailAddress))
                .filter(address -> address.getPollenUser().getTopiaId().equals(user.getTopiaId()))
                .orElseThrow(() -> new TopiaNoResultException("No address " + emailAddress + " for this user"));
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

        user.setDefaultEmailAddress(getPollenUserEmailAddressDao().create(user, email, true));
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
        bean.setCredentials(getUserCredentialDao().findByPollenUser(user).stream()
                .map(this::toUserCredentialBean)
                .toList());
        return bean;
    }

    public UserCredentialBean toUserCredentialBean(UserCredential credential) {
        return new UserCredentialBean(getPollenEntityId(credential), credential.getLoginProvider().getProvider());
    }

    public PollenUserEmailAddressBean toPollenUserEmailAddressBean(PollenUserEmailAddress emailAddress) {
        PollenUserEmailAddressBean bean = new PollenUserEmailAddressBean();
        bean.setId(getPollenEntityId(emailAddress));
        bean.setEmailAddress(emailAddress.getEmailAddress());
        bean.setValidated(emailAddress.isValidated());
        return bean;
    }
}
