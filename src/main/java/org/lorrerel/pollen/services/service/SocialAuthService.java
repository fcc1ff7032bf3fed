/*
 * Sign-in through outside providers (OAuth 2, authorization code) and their administration. The
 * provider types are those of the settings: pollen.loginProvider.<type>.authorizeUrl, .tokenUrl and
 * .userInfoUrl give the three endpoints of a type; a stored LoginProvider adds the client id and
 * secret. The provider sends the browser back to the user interface with a code, which the
 * interface hands to loginProvider or addUserCredential.
 */
package org.lorrerel.pollen.services.service;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.LoginProvider;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.UserCredential;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.LoginProviderBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.security.PollenAuthenticationException;
import org.lorrerel.pollen.services.service.security.PollenEmailOrProviderAccountAlreadyUsedException;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.lorrerel.pollen.services.service.security.PollenUserBannedException;

/**
 * Administrators manage stored providers; sign-in builds the provider's authorize URL, the browser
 * returns to the user interface with a code, and loginProvider or addUserCredential trade that
 * code through getProviderAccount for the provider's account. A UserCredential ties the provider's
 * account id, its "sub", to a PollenUser, and every lookup goes through that pair.
 */
public class SocialAuthService extends PollenServiceSupport {

    /**
     * Settings keys start with this prefix, followed by the provider type, a dot and the endpoint
     * name.
     */
    public static final String LOGIN_PROVIDER_PREFIX = "pollen.loginProvider.";

    public List<LoginProviderBean> getAllLoginProviders() {
        checkIsAdmin();
        // Admin only; inactive providers are included.
        return getLoginProviderDao().findAll().stream().map(this::toLoginProviderBean).toList();
    }

    public List<LoginProviderBean> getActiveLoginProviders() {
        // No admin check here: only active providers are listed, and the beans carry no client
        // secret.
        return getLoginProviderDao().findAll().stream()
                .filter(LoginProvider::isActive).map(this::toLoginProviderBean).toList();
    }

    public List<String> getAvailableLoginProviders() {
        checkIsAdmin();
        // Keys "pollen.loginProvider.demo.tokenUrl" and "pollen.loginProvider.demo.authorizeUrl"
        // both give "demo", kept once; a key with no dot after the type gives null and is dropped.
        return getPollenServiceConfig().get().getOptionStartsWith(LOGIN_PROVIDER_PREFIX).stringPropertyNames().stream()
                .map(key -> StringUtils.substringBetween(key, LOGIN_PROVIDER_PREFIX, "."))
                .filter(Objects::nonNull).distinct().sorted().toList();
    }

    public PollenEntityRef<LoginProvider> addLoginProvider(LoginProviderBean loginProvider) throws InvalidFormException {
        checkIsAdmin();
        // fill checks the form before the create; the returned reference carries no label.
        LoginProvider entity = getLoginProviderDao().create(fill(new LoginProvider(), loginProvider));
        return PollenEntityRef.of(LoginProvider.class, entity.getTopiaId(), null);
    }

    public LoginProviderBean saveLoginProvider(LoginProviderBean loginProvider) throws InvalidFormException {
        checkIsAdmin();
        // The id is required before the lookup, as an update can't create.
        checkNotNull(loginProvider.getId());
        return toLoginProviderBean(fill(getLoginProviderDao().forTopiaId(loginProvider.getId().getEntityId()), loginProvider));
    }

    public void deleteLoginProvider(String loginProviderId) {
        checkIsAdmin();
        // Passing false lets inactive providers be deleted as well.
        getLoginProviderDao().delete(getLoginProvider(loginProviderId, false));
    }

    /** The page of the provider where the browser goes to sign in. */
    public String getLoginProviderUrl(String loginProviderId) {
        LoginProvider loginProvider = getLoginProvider(loginProviderId, true);
        // The redirect URI built here must equal the one sent later in the token exchange; both
        // come from getRedirectUri.
        return getEndpoint(loginProvider, "authorizeUrl") + "?response_type=code&scope=openid%20email%20profile"
                + "&client_id=" + encode(loginProvider.getClientId()) + "&redirect_uri=" + encode(getRedirectUri(loginProvider));
    }

    /**
     * Signs in with the code that the provider handed back: the user of the provider account's
     * credential, else the user of its validated address when the provider verified it (who gets
     * the credential), else a new account.
     */
    public PollenEntityRef<PollenUser> loginProvider(String loginProviderId, String code)
            throws PollenAuthenticationException, PollenUserBannedException, PollenEmailOrProviderAccountAlreadyUsedException {
        LoginProvider loginProvider = getLoginProvider(loginProviderId, true);
        JsonNode account = getProviderAccount(loginProvider, code);
        // Lookup by provider and "sub"; getProviderAccount has already rejected an account with a
        // blank "sub".
        PollenUser user = getUserCredentialDao().findByProviderUserId(loginProvider, account.path("sub").asText())
                .map(UserCredential::getPollenUser).orElse(null);
        if (user == null) {
            // asText(null) leaves the address null when the provider sends none.
            String email = getCleanMail(account.path("email").asText(null));
            PollenUserEmailAddress emailAddress = getPollenUserEmailAddressDao().findByEmailAddress(email).orElse(null);
            // An address still waiting for validation blocks the sign-in rather than being taken
            // over.
            if (emailAddress != null && !emailAddress.isValidated()) {
                throw new PollenEmailOrProviderAccountAlreadyUsedException("The address waits for the validation of another account");
            }
            // A validated address is only trusted when the provider marks it verified; a missing
            // "email_verified" counts as false.
            if (emailAddress != null && !account.path("email_verified").asBoolean(false)) {
                throw new PollenEmailOrProviderAccountAlreadyUsedException("The address belongs to another account");
            }
            // With no known address a new user is created, named after the provider's "name" or,
            // failing that, the address.
            user = emailAddress != null ? emailAddress.getPollenUser() : createUser(account.path("name").asText(email), email);
            // Both the matched and the new user get the credential, so the next sign-in finds them
            // by "sub".
            createCredential(user, loginProvider, account);
        }
        // The ban is checked after the credential is created, so a banned user matched by address
        // is still linked.
        if (user.isBanned()) {
            throw new PollenUserBannedException("User is banned");
        }
        return getSecurityService().openSession(user, null);
    }

    /** Links the provider account of the code to the connected user. */
    public PollenEntityRef<UserCredential> addUserCredential(String loginProviderId, String code)
            throws PollenEmailOrProviderAccountAlreadyUsedException {
        // Only a connected user can link an account.
        PollenUser user = checkAndGetConnectedUser();
        LoginProvider loginProvider = getLoginProvider(loginProviderId, true);
        JsonNode account = getProviderAccount(loginProvider, code);
        // A new account is linked straight to the connected user and so passes the check below.
        UserCredential credential = getUserCredentialDao().findByProviderUserId(loginProvider, account.path("sub").asText())
                .orElseGet(() -> createCredential(user, loginProvider, account));
        // An account already linked to someone else is refused; one already linked to this user
        // returns its existing credential, so repeating the call changes nothing.
        if (!credential.getPollenUser().getTopiaId().equals(user.getTopiaId())) {
            throw new PollenEmailOrProviderAccountAlreadyUsedException("The provider account belongs to another user");
        }
        return PollenEntityRef.of(UserCredential.class, credential.getTopiaId(), null);
    }

    public void deleteUserCredential(String userCredentialId) {
        PollenUser user = checkAndGetConnectedUser();
        UserCredential credential = getUserCredentialDao().forTopiaId(
                PollenEntityId.ofDecoded(UserCredential.class, userCredentialId).getEntityId());
        // Users can only remove their own credentials.
        if (!credential.getPollenUser().getTopiaId().equals(user.getTopiaId())) {
            throw new PollenInvalidPermissionException("The credential belongs to another user");
        }
        getUserCredentialDao().delete(credential);
    }

    protected LoginProviderBean toLoginProviderBean(LoginProvider loginProvider) {
        // The client secret is never copied out.
        LoginProviderBean bean = new LoginProviderBean();
        bean.setId(getPollenEntityId(loginProvider));
        bean.setProvider(loginProvider.getProvider());
        bean.setClientId(loginProvider.getClientId());
        bean.setActive(loginProvider.isActive());
        return bean;
    }

    /** Checks the form, then copies it; a null secret keeps the stored one. */
    protected LoginProvider fill(LoginProvider loginProvider, LoginProviderBean bean) throws InvalidFormException {
        ErrorMap errorMap = new ErrorMap();
        // The type must be one the settings define; this call also repeats the admin check.
        check(errorMap, "provider", getAvailableLoginProviders().contains(bean.getProvider()), "unknownProvider");
        checkNotBlank(errorMap, "clientId", bean.getClientId(), "required");
        checkErrors(errorMap);
        loginProvider.setProvider(bean.getProvider());
        loginProvider.setClientId(bean.getClientId());
        // Only null keeps the stored secret; an empty string replaces it.
        loginProvider.setClientSecret(bean.getClientSecret() != null ? bean.getClientSecret() : loginProvider.getClientSecret());
        loginProvider.setActive(bean.isActive());
        return loginProvider;
    }

    protected LoginProvider getLoginProvider(String loginProviderId, boolean active) {
        LoginProvider loginProvider = getLoginProviderDao().forTopiaId(
                PollenEntityId.ofDecoded(LoginProvider.class, loginProviderId).getEntityId());
        // Sign-in paths pass true, so an inactive provider looks missing to them.
        if (active && !loginProvider.isActive()) {
            throw new TopiaNoResultException("No active LoginProvider with id " + loginProviderId);
        }
        return loginProvider;
    }

    protected String getEndpoint(LoginProvider loginProvider, String endpoint) {
        // The key is built as the prefix, the provider type, a dot and the endpoint, for example
        // "pollen.loginProvider.demo.tokenUrl".
        return getPollenServiceConfig().get().getOption(LOGIN_PROVIDER_PREFIX + loginProvider.getProvider() + "." + endpoint);
    }

    /** The page of the user interface that receives the code. */
    protected String getRedirectUri(LoginProvider loginProvider) {
        // The path is "/loginProviders/" followed by the provider's reduced id, resolved against
        // the user interface's URL.
        return pollenUrlHelper().getUiUrl("/loginProviders/" + getPollenEntityId(loginProvider).getReducedId());
    }

    /** Exchanges the code for a token, then reads the account (sub, email, name) with it. */
    protected JsonNode getProviderAccount(LoginProvider loginProvider, String code) {
        // Each value is form-encoded, and a null one is sent empty.
        String form = "grant_type=authorization_code&code=" + encode(code)
                + "&redirect_uri=" + encode(getRedirectUri(loginProvider))
                + "&client_id=" + encode(loginProvider.getClientId()) + "&client_secret=" + encode(loginProvider.getClientSecret());
        // A missing "access_token" becomes an empty string, so the next request carries an empty
        // bearer token.
        String token = send(HttpRequest.newBuilder(URI.create(getEndpoint(loginProvider, "tokenUrl")))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form))).path("access_token").asText();
        JsonNode account = send(HttpRequest.newBuilder(URI.create(getEndpoint(loginProvider, "userInfoUrl")))
                .header("Authorization", "Bearer " + token));
        // A blank "sub" is rejected so that no credential is ever stored without an account id.
        if (account.path("sub").asText().isBlank()) {
            throw new PollenAuthenticationException("The provider gave no account id");
        }
        return account;
    }

    protected JsonNode send(HttpRequest.Builder request) {
        // A new client is opened for each request and closed by the try block.
        try (HttpClient client = HttpClient.newHttpClient()) {
            HttpResponse<String> response = client.send(request.header("Accept", "application/json").build(),
                    HttpResponse.BodyHandlers.ofString());
            // Any status other than 200 fails the sign-in, with the provider's body in the
            // message.
            if (response.statusCode() != 200) {
                throw new PollenAuthenticationException("The provider refused: " + response.body());
            }
            // A body that isn't JSON raises an IOException, which is wrapped like network errors.
            return new ObjectMapper().readTree(response.body());
        } catch (IOException | InterruptedException e) {
            throw new PollenTechnicalException(e);
        }
    }

    protected String encode(String value) {
        // A null becomes an empty string; spaces are encoded as "+".
        return URLEncoder.encode(StringUtils.defaultString(value), StandardCharsets.UTF_8);
    }

    /** A user whose only way in is the provider: no password, the provider's address taken as validated. */
    protected PollenUser createUser(String name, String email) {
        PollenUser user = new PollenUser();
        user.setName(name);
        // The user is created before the address, which refers to it.
        getPollenUserDao().create(user);
        // The true flag is what marks the address as validated, and the address becomes the user's
        // default.
        user.setDefaultEmailAddress(getPollenUserEmailAddressDao().create(user, email, true));
        return user;
    }

    protected UserCredential createCredential(PollenUser user, LoginProvider loginProvider, JsonNode account) {
        UserCredential credential = new UserCredential();
        credential.setPollenUser(user);
        credential.setLoginProvider(loginProvider);
        // The "sub" stored here is the key that both sign-in paths look up.
        credential.setProviderUserId(account.path("sub").asText());
        return getUserCredentialDao().create(credential);
    }
}
