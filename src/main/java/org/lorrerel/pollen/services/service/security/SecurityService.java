/*
 * Sessions and permission tokens. A login opens a session (a SessionToken row) and signs a JWT
 * whose subject is the session's token; the JWT comes back in a cookie or a Bearer header, and
 * getUserFromToken turns it into the connected user while the session lasts. Passwords are kept
 * salted and hashed.
 */
package org.lorrerel.pollen.services.service.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import java.util.Optional;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;

import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenToken;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.SessionToken;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.PollenServiceSupport;

public class SecurityService extends PollenServiceSupport {

    /** A "remember me" session lasts this many times the usual timeout. */
    protected static final int REMEMBER_ME_FACTOR = 30;

    /** Claim of a validation token holding the address it validates. */
    protected static final String EMAIL_CLAIM = "email";

    /** Rounds of the key stretching of the salted passwords. */
    protected static final int HASH_ITERATIONS = 600_000;

    /** Single digest of the salted passwords that earlier starts stored. */
    protected static final String FORMER_HASH_ALGORITHM_NAME = "SHA-256";

    public PollenEntityRef<PollenUser> login(String login, String password, Boolean rememberMe)
            throws PollenAuthenticationException, PollenEmailNotValidatedException, PollenUserBannedException {
        PollenUserEmailAddress emailAddress = getPollenUserEmailAddressDao().findByEmailAddress(getCleanMail(login))
                .orElseThrow(() -> new PollenAuthenticationException("Unknown login"));
        PollenUser user = emailAddress.getPollenUser();
        try {
            checkUserPassword(user, password);
        } catch (PollenInvalidPasswordException e) {
            throw new PollenAuthenticationException("Wrong password");
        }
        if (user.isBanned()) {
            throw new PollenUserBannedException("User is banned");
        }
        if (!emailAddress.isValidated()) {
            throw new PollenEmailNotValidatedException("Email address not validated");
        }
        return openSession(user, rememberMe);
    }

    /** Opens a session of the user for the request, signed as a JWT. */
    public PollenEntityRef<PollenUser> openSession(PollenUser user, Boolean rememberMe) {
        long timeoutMillis = 1000L * getPollenServiceConfig().getTokenTimeout()
                * (Boolean.TRUE.equals(rememberMe) ? REMEMBER_ME_FACTOR : 1);
        SessionToken sessionToken = new SessionToken();
        sessionToken.setToken(generateNewToken());
        sessionToken.setEndDate(new Date(getNow().getTime() + timeoutMillis));
        sessionToken.setPollenUser(user);
        getSessionTokenDao().create(sessionToken);

        String jwt = JWT.create()
                .withIssuer(getPollenServiceConfig().getTokenIssue())
                .withSubject(sessionToken.getToken().getToken())
                .withExpiresAt(sessionToken.getEndDate())
                .sign(getAlgorithm());
        getSecurityContext().setSession(jwt, user);
        return PollenEntityRef.of(PollenUser.class, user.getTopiaId(), null);
    }

    /** Ends the session of the request, if any. */
    public void logout() {
        getToken().flatMap(this::getSessionToken).ifPresent(getSessionTokenDao()::delete);
        getSecurityContext().setSession(null, null);
    }

    /** The signed session token of the request, once logged in. */
    public Optional<String> getToken() {
        return Optional.ofNullable(getSecurityContext().getToken());
    }

    /**
     * The user of a session token, while the session lasts.
     *
     * @throws PollenInvalidSessionTokenException if this service did not sign the token, or it expired
     */
    public Optional<PollenUser> getUserFromToken(String token) {
        return getSessionToken(token)
                .filter(sessionToken -> sessionToken.getEndDate().after(getNow()))
                .map(SessionToken::getPollenUser);
    }

    private Optional<SessionToken> getSessionToken(String token) {
        String subject;
        try {
            subject = JWT.require(getAlgorithm())
                    .withIssuer(getPollenServiceConfig().getTokenIssue())
                    .build()
                    .verify(token)
                    .getSubject();
        } catch (JWTVerificationException e) {
            throw new PollenInvalidSessionTokenException(e.getMessage());
        }
        return getSessionTokenDao().findByToken(subject);
    }

    /** Removes the sessions that ended. */
    public void deleteObsoleteSessionTokens() {
        getSessionTokenDao().deleteEndedBefore(getNow());
    }

    /**
     * Gives a user who lost his password a new generated one, sent to his (validated) address.
     */
    public void lostPassword(String email) throws PollenUserUnknownException, PollenEmailNotValidatedException {
        PollenUserEmailAddress emailAddress = getPollenUserEmailAddressDao().findByEmailAddress(getCleanMail(email))
                .orElseThrow(() -> new PollenUserUnknownException("Unknown email address"));
        if (!emailAddress.isValidated()) {
            throw new PollenEmailNotValidatedException("Email address not validated");
        }
        String password = getCryptoService().generatePassword();
        setUserPassword(emailAddress.getPollenUser(), password);
        commit();
        getNotificationService().sendLostPassword(emailAddress, password);
    }

    /** The token of a validation mail: a JWT whose subject is the address's topia id. */
    public String generateEmailToken(PollenUserEmailAddress emailAddress) {
        return JWT.create()
                .withIssuer(getPollenServiceConfig().getTokenIssue())
                .withSubject(emailAddress.getTopiaId())
                .withClaim(EMAIL_CLAIM, emailAddress.getEmailAddress())
                .sign(getAlgorithm());
    }

    /** The address of a validation mail's token, or null when the token is not valid (any more). */
    public PollenUserEmailAddress getEmailAdresseFromToken(String token) {
        try {
            DecodedJWT jwt = JWT.require(getAlgorithm()).withIssuer(getPollenServiceConfig().getTokenIssue()).build().verify(token);
            return getPollenUserEmailAddressDao().findByTopiaId(jwt.getSubject())
                    .filter(emailAddress -> emailAddress.getEmailAddress().equals(jwt.getClaim(EMAIL_CLAIM).asString()))
                    .orElse(null);
        } catch (JWTVerificationException e) {
            return null;
        }
    }

    /**
     * A new principal, persisted, with a new permission token; it belongs to the connected user,
     * if any, and takes his name and default address.
     */
    public PollenPrincipal generatePollenPrincipal() {
        PollenPrincipal principal = new PollenPrincipal();
        principal.setPermission(generateNewToken());
        PollenUser user = getConnectedUser();
        if (user != null) {
            principal.setPollenUser(user);
            principal.setName(user.getName());
            if (user.getDefaultEmailAddress() != null) {
                principal.setEmail(user.getDefaultEmailAddress().getEmailAddress());
            }
        }
        return getPollenPrincipalDao().create(principal);
    }

    public Optional<PollenPrincipal> getPollenPrincipalByPermissionToken(String token) {
        return getPollenPrincipalDao().findByPermission(token);
    }

    public Algorithm getAlgorithm() {
        return Algorithm.HMAC256(getPollenServiceConfig().getTokenSecretBytes());
    }

    public PollenToken generateNewToken() {
        return PollenToken.newToken();
    }

    public void setUserPassword(PollenUser user, String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        user.setSalt(Base64.getEncoder().encodeToString(salt));
        user.setPassword(hashPassword(user.getSalt(), password));
    }

    /**
     * Checks the password against the stored hash; a hash stored as the former single digest is
     * still read, and stretched once the password matches it.
     */
    public void checkUserPassword(PollenUser user, String password) throws PollenInvalidPasswordException {
        if (user.getPassword() == null || password == null
                || !isStoredHash(user, hashPassword(user.getSalt(), password))
                && !isStoredHash(user, digestPassword(user.getSalt(), password))) {
            throw new PollenInvalidPasswordException("Wrong password");
        }
        if (isStoredHash(user, digestPassword(user.getSalt(), password))) {
            setUserPassword(user, password);
        }
    }

    private boolean isStoredHash(PollenUser user, String hash) {
        return MessageDigest.isEqual(user.getPassword().getBytes(StandardCharsets.UTF_8), hash.getBytes(StandardCharsets.UTF_8));
    }

    private String hashPassword(String salt, String password) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), HASH_ITERATIONS, 256);
            return HexFormat.of().formatHex(SecretKeyFactory.getInstance(getPollenServiceConfig().getHashAlgorithmName())
                    .generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String digestPassword(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance(FORMER_HASH_ALGORITHM_NAME);
            digest.update(Base64.getDecoder().decode(salt));
            return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
