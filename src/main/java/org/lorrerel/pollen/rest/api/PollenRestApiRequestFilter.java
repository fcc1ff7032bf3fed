/*
 * Runs every REST request in its own persistence context. Before the resource method, it opens
 * the persistence context and the service context (locale from Accept-Language; connected user
 * from the session token of the cookie or of a Bearer header; principal from the permission
 * token of the "permission" query parameter or the X-Pollen-Permission header) and keeps the service
 * context as a request property. After it, it commits when the status is below 400, writes or
 * clears the session cookie, and closes the context, which rolls back what was not committed.
 */
package org.lorrerel.pollen.rest.api;

import com.auth0.jwt.JWT;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.inject.Inject;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.ResourceInfo;
import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.HttpHeaders;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.NewCookie;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.jboss.resteasy.reactive.server.ServerExceptionMapper;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;
import org.lorrerel.pollen.services.service.security.SecurityService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Once the request filter returns, the response filter must close the context it opened; a context
 * left open keeps openedTransactions in the application context raised.
 */
@Provider
public class PollenRestApiRequestFilter implements ContainerRequestFilter, ContainerResponseFilter {

    private static final Logger log = LoggerFactory.getLogger(PollenRestApiRequestFilter.class);

    /** Request property holding the service context of the request. */
    public static final String SERVICE_CONTEXT_PROPERTY = PollenServiceContext.class.getName();

    public static final String SESSION_COOKIE = "pollen-session";

    public static final String PERMISSION_PARAMETER = "permission";

    public static final String PERMISSION_HEADER = "X-Pollen-Permission";

    /**
     * Prefix including its space; getSessionToken strips exactly this many characters.
     */
    protected static final String BEARER = "Bearer ";

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Inject
    ObjectMapper objectMapper;

    /**
     * Gives the matched resource method, which mapException writes to the log.
     */
    @Inject
    ResourceInfo resourceInfo;

    @Override
    public void filter(ContainerRequestContext requestContext) {
        // getAcceptableLanguages is sorted by quality and the wildcard is skipped, so "*,
        // fr;q=0.8" gives French, and a header with no usable language gives Locale.ROOT.
        Locale locale = requestContext.getAcceptableLanguages().stream()
                .filter(language -> !"*".equals(language.getLanguage()))
                .findFirst()
                .orElse(Locale.ROOT);
        PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext();
        PollenServiceContext serviceContext = applicationContext.newServiceContext(persistenceContext, locale);
        // Stored right after creation; ServiceFactory and the response filter read it back under
        // this key.
        requestContext.setProperty(SERVICE_CONTEXT_PROPERTY, serviceContext);

        SecurityService securityService = serviceContext.newService(SecurityService.class);
        PollenSecurityContext securityContext = serviceContext.getSecurityContext();
        // A token whose user is not found leaves the request anonymous rather than failing it.
        getSessionToken(requestContext).ifPresent(token -> securityService.getUserFromToken(token)
                .ifPresent(user -> securityContext.setSession(token, user)));
        // The query parameter wins over the header; blank values count as absent, and an unknown
        // token sets no principal.
        Optional.ofNullable(StringUtils.firstNonBlank(
                        requestContext.getUriInfo().getQueryParameters().getFirst(PERMISSION_PARAMETER),
                        requestContext.getHeaderString(PERMISSION_HEADER)))
                .flatMap(securityService::getPollenPrincipalByPermissionToken)
                .ifPresent(securityContext::setPrincipal);
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        PollenServiceContext serviceContext = (PollenServiceContext) requestContext.getProperty(SERVICE_CONTEXT_PROPERTY);
        // Nothing was stored when the request filter did not run for this request, so there is
        // nothing to commit or close.
        if (serviceContext == null) {
            return;
        }
        try (PollenPersistenceContext persistenceContext = serviceContext.getPersistenceContext()) {
            // Only statuses below 400 commit, so a 404 or a 500 ends with the context closed
            // without a commit.
            if (responseContext.getStatus() < 400) {
                // Commit comes before the cookie, so a commit that throws sends no new cookie, and
                // the try block still closes the context.
                persistenceContext.commit();
                Optional<String> token = serviceContext.newService(SecurityService.class).getToken();
                if (token.isPresent()) {
                    // Seconds left until the token's exp claim: an expiry 3600500 ms ahead gives
                    // 3600, while an expired token gives a negative value that is clamped to 0.
                    long secondsLeft = (JWT.decode(token.get()).getExpiresAtAsInstant().toEpochMilli() - System.currentTimeMillis()) / 1000;
                    addSessionCookie(responseContext, serviceContext.getConfig(), token.get(), (int) Math.max(secondsLeft, 0));
                } else if (requestContext.getCookies().containsKey(SESSION_COOKIE)) {
                    // There is no token now but the client sent a cookie: an empty value with
                    // max-age 0 tells the browser to drop it.
                    addSessionCookie(responseContext, serviceContext.getConfig(), "", 0);
                }
            }
        }
    }

    protected Optional<String> getSessionToken(ContainerRequestContext requestContext) {
        String authorization = requestContext.getHeaderString(HttpHeaders.AUTHORIZATION);
        if (authorization != null && authorization.startsWith(BEARER)) {
            // A Bearer header wins over the cookie, which is then not read at all.
            return Optional.of(authorization.substring(BEARER.length()).trim());
        }
        return Optional.ofNullable(requestContext.getCookies().get(SESSION_COOKIE))
                .map(Cookie::getValue)
                .filter(StringUtils::isNotBlank);
    }

    protected void addSessionCookie(ContainerResponseContext responseContext, PollenServicesConfig config, String value, int maxAge) {
        // httpOnly hides the token from page scripts, and path / sends it with every request to
        // the site; the Secure flag follows the config.
        NewCookie cookie = new NewCookie.Builder(SESSION_COOKIE)
                .value(value)
                .path("/")
                .maxAge(maxAge)
                .httpOnly(true)
                .secure(config.isTokenCookieSecure())
                .sameSite(NewCookie.SameSite.LAX)
                .build();
        responseContext.getHeaders().add(HttpHeaders.SET_COOKIE, cookie);
    }

    /** Answers what no other exception mapper takes: a technical error, logged here. */
    @ServerExceptionMapper
    public Response mapException(Exception exception) {
        if (exception instanceof WebApplicationException webApplicationException) {
            // A WebApplicationException keeps its own response, for example a 404, and is not
            // logged.
            return webApplicationException.getResponse();
        }
        log.error("Error in {}", resourceInfo.getResourceMethod(), exception);
        // The body names only the exception class, as {"error":"NullPointerException"}; with the
        // 500 status the response filter does not commit.
        return Response.serverError()
                .type(MediaType.APPLICATION_JSON_TYPE)
                .entity(objectMapper.valueToTree(Map.of("error", exception.getClass().getSimpleName())))
                .build();
    }
}
