/*
 * REST v1 sign-in: login by an HTTP Basic header or by a form, logout, lost password and the
 * validation mail sent again; sign-in providers (OAuth 2), their administration and sign-in by one.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.LoginProvider;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.services.bean.LoginProviderBean;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.SocialAuthService;
import org.lorrerel.pollen.services.service.security.MissingAuthenticationException;
import org.lorrerel.pollen.services.service.security.PollenUserUnknownException;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * The class-level JSON media types hold for every endpoint unless a method overrides them, as the
 * form logins and the provider URL do.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class AuthApi {

    /**
     * The endpoints keep no state of their own; each passes its call to one of the three injected
     * services.
     */
    @Inject
    PollenUserService pollenUserService;

    @Inject
    SecurityService securityService;

    @Inject
    SocialAuthService socialAuthService;

    /** Login with the email and password of an HTTP Basic Authorization header. */
    @POST
    @Path("/login")
    public PollenEntityRef<PollenUser> login(@HeaderParam(HttpHeaders.AUTHORIZATION) String authorization,
                                             @QueryParam("rememberMe") Boolean rememberMe) {
        // A missing header, or any scheme but Basic, fails before decoding; the prefix check is
        // case-sensitive, so "basic " is refused.
        if (authorization == null || !authorization.startsWith("Basic ")) {
            throw new MissingAuthenticationException();
        }
        // The rest of the header is Base64-decoded as UTF-8 and split at the first colon only, so
        // the password may contain colons: "user:a:b" gives login "user" and password "a:b". Bad
        // Base64 makes decode throw IllegalArgumentException.
        String[] lp = new String(Base64.getDecoder().decode(StringUtils.substringAfter(authorization, "Basic ")),
                StandardCharsets.UTF_8).split(":", 2);
        // Without a colon the whole text is the login and the password is null; rememberMe is null
        // when the query parameter is absent.
        return securityService.login(lp[0], lp.length > 1 ? lp[1] : null, rememberMe);
    }

    /**
     * Form-encoded variant: the credentials come as form fields instead of a header, and POST and
     * PUT on this path behave the same.
     */
    @POST
    @Path("/login2")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public PollenEntityRef<PollenUser> login2Post(@FormParam("login") String login, @FormParam("password") String password,
                                                  @FormParam("rememberMe") Boolean rememberMe) {
        return securityService.login(login, password, rememberMe);
    }

    @PUT
    @Path("/login2")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    public PollenEntityRef<PollenUser> login2Put(@FormParam("login") String login, @FormParam("password") String password,
                                                 @FormParam("rememberMe") Boolean rememberMe) {
        return securityService.login(login, password, rememberMe);
    }

    /**
     * Takes no parameters, so which session ends is left to SecurityService.
     */
    @DELETE
    @Path("/logout")
    public void logout() {
        securityService.logout();
    }

    @POST
    @Path("/lostPassword")
    public void lostPassword(@QueryParam("email") String email) throws PollenUserUnknownException {
        // PollenUserUnknownException from the service is declared and propagates out of the
        // endpoint.
        securityService.lostPassword(email);
    }

    /**
     * POST and PUT both resend the validation mail for the address in the query parameter.
     */
    @POST
    @Path("/resendValidation")
    public void resendValidationPost(@QueryParam("emailAddress") String emailAddress) {
        pollenUserService.resendValidation(emailAddress);
    }

    @PUT
    @Path("/resendValidation")
    public void resendValidationPut(@QueryParam("emailAddress") String emailAddress) {
        pollenUserService.resendValidation(emailAddress);
    }

    @GET
    @Path("/loginProviders")
    public List<LoginProviderBean> getAllLoginProviders() {
        // Returns the service's list unfiltered; the /active and /available paths below ask the
        // service for other lists.
        return socialAuthService.getAllLoginProviders();
    }

    @GET
    @Path("/loginProviders/active")
    public List<LoginProviderBean> getActiveLoginProviders() {
        return socialAuthService.getActiveLoginProviders();
    }

    @GET
    @Path("/loginProviders/available")
    public List<String> getAvailableLoginProviders() {
        // Available providers come back as plain names, not beans.
        return socialAuthService.getAvailableLoginProviders();
    }

    @POST
    @Path("/loginProviders")
    public PollenEntityRef<LoginProvider> addLoginProvider(LoginProviderBean loginProvider) throws InvalidFormException {
        // Creation returns only a reference to the new provider; invalid input raises
        // InvalidFormException.
        return socialAuthService.addLoginProvider(loginProvider);
    }

    /**
     * loginProviderId in the path is not read; only the body bean reaches the service, and POST
     * and PUT do the same.
     */
    @POST
    @Path("/loginProviders/{loginProviderId}")
    public LoginProviderBean saveLoginProviderPost(LoginProviderBean loginProvider) throws InvalidFormException {
        return socialAuthService.saveLoginProvider(loginProvider);
    }

    @PUT
    @Path("/loginProviders/{loginProviderId}")
    public LoginProviderBean saveLoginProviderPut(LoginProviderBean loginProvider) throws InvalidFormException {
        return socialAuthService.saveLoginProvider(loginProvider);
    }

    @DELETE
    @Path("/loginProviders/{loginProviderId}")
    public void deleteLoginProvider(@PathParam("loginProviderId") String loginProviderId) {
        // Unlike saving, deletion takes the provider id from the path.
        socialAuthService.deleteLoginProvider(loginProviderId);
    }

    /**
     * Plain text overrides the class JSON type, so the URL is sent without JSON quoting.
     */
    @GET
    @Path("/loginProviders/{loginProviderId}/url")
    @Produces(MediaType.TEXT_PLAIN)
    public String getLoginProviderUrl(@PathParam("loginProviderId") String loginProviderId) {
        return socialAuthService.getLoginProviderUrl(loginProviderId);
    }

    @POST
    @Path("/loginProviders/{loginProviderId}/login")
    public PollenEntityRef<PollenUser> loginProvider(@PathParam("loginProviderId") String loginProviderId,
                                                     @QueryParam("code") String code) {
        // Passes the provider id and the code query parameter to the service, and returns the same
        // reference type as the other logins.
        return socialAuthService.loginProvider(loginProviderId, code);
    }
}
