/*
 * Drives the account REST endpoints end to end in a Quarkus test application: sign-up, address
 * validation, login by Basic auth or form, password and address changes, avatars, lost password
 * and user administration. Mails are read back from the in-process GreenMail server of
 * MailServerResource. Validation tokens and new passwords are pulled from the mail bodies by
 * regex. Random UUID addresses keep tests from colliding on the shared database. Some tests open a
 * persistence context to check or change stored rows, committing so that later REST calls see the
 * change.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;
import jakarta.mail.internet.MimeMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenToken;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.services.config.PollenServicesConfig;

@QuarkusTest
class AccountTest {

    /**
     * Every signUp uses this password, which the login helpers depend on.
     */
    static final String PASSWORD = "secret-1";

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Inject
    PollenServicesConfig config;

    @Test
    void signUpValidateAndLogIn() {
        String email = newEmail("Ann");
        String userId = signUp("Ann", email).then().statusCode(200).extract().path("id");
        // Login is refused with 403 until the address is validated; the body carries the
        // emailNotValidated key.
        basic(email, PASSWORD).post("/v1/login").then().statusCode(403)
                .body(containsString("emailNotValidated"));
        validate(userId, email);
        basic(email, PASSWORD).post("/v1/login").then().statusCode(200)
                .body("id", equalTo(userId)).cookie(PollenRestApiRequestFilter.SESSION_COOKIE);
        // /v1/login2 takes form parameters instead of Basic auth; a PUT with a wrong password gets
        // 401.
        given().formParam("login", email).formParam("password", PASSWORD).post("/v1/login2").then().statusCode(200)
                .body("id", equalTo(userId));
        given().formParam("login", email).formParam("password", "wrong").put("/v1/login2").then().statusCode(401);
        // Field errors come back as a JSON object mapping each field to a list of error keys; a
        // blank name counts as missing.
        signUp("Cid", "not-an-address").then().statusCode(400).body("emailAddress", contains("invalid"));
        signUp(" ", newEmail("cid")).then().statusCode(400).body("name", contains("required"));
    }

    @Test
    void signUpFormErrors() {
        String email = newEmail("dora");
        signUp("Dora", email).then().statusCode(200);
        // A second sign-up with the same address fails on emailAddress.
        signUp("Dora", email).then().statusCode(400).body("emailAddress", contains("alreadyUsed"));
        json().body(Map.of("name", "Dora", "defaultEmailAddress", Map.of("emailAddress", newEmail("dora"))))
                .post("/v1/users").then().statusCode(400).body("password", contains("required"));
        // The config bean is shared by the whole application, so finally restores the pattern;
        // otherwise a failed assertion would leave sign-ups restricted for later tests.
        config.setEmailAddressPatternForRegistration(".*@allowed\\.org");
        try {
            signUp("Dora", newEmail("dora")).then().statusCode(400).body("emailAddress", contains("notAllowed"));
            signUp("Dora", "dora-" + UUID.randomUUID() + "@allowed.org").then().statusCode(200);
        } finally {
            config.setEmailAddressPatternForRegistration(".*");
        }
    }

    @Test
    void passwordsAreStoredSaltedAndHashed() throws Exception {
        String annEmail = newEmail("ann");
        String ann = signUp("Ann", annEmail).then().extract().path("id");
        String bob = signUp("Bob", newEmail("bob")).then().extract().path("id");
        String digest;
        try (PollenPersistenceContext persistence = applicationContext.newPersistenceContext()) {
            PollenUser first = persistence.getPollenUserDao().forTopiaId(PollenUser.class.getName() + "#" + ann);
            PollenUser second = persistence.getPollenUserDao().forTopiaId(PollenUser.class.getName() + "#" + bob);
            // 64 characters is the hex length of a 256-bit digest.
            assertEquals(64, first.getPassword().length());
            // Separate salts per user make equal passwords store differently.
            assertNotEquals(first.getSalt(), second.getSalt());
            assertNotEquals(first.getPassword(), second.getPassword());
            // stretched, not a single digest of salt and password; a stored single digest still logs in
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(Base64.getDecoder().decode(first.getSalt()));
            digest = HexFormat.of().formatHex(sha256.digest(PASSWORD.getBytes(StandardCharsets.UTF_8)));
            assertNotEquals(digest, first.getPassword());
            // The commit makes the replaced hash visible to the login request below.
            first.setPassword(digest);
            persistence.commit();
        }
        validate(ann, annEmail);
        login(annEmail, PASSWORD);
        try (PollenPersistenceContext persistence = applicationContext.newPersistenceContext()) {
            // A successful login has replaced the single digest with another stored value, and the
            // second login checks that the new value still matches.
            assertNotEquals(digest, persistence.getPollenUserDao().forTopiaId(PollenUser.class.getName() + "#" + ann).getPassword());
        }
        login(annEmail, PASSWORD);
    }

    @Test
    void connectedUserManagesHisAccount() throws Exception {
        String email = newEmail("eve");
        String userId = signUp("Eve", email).then().extract().path("id");
        validate(userId, email);
        String session = login(email, PASSWORD);
        as(session).get("/v1/user").then().statusCode(200)
                .body("name", equalTo("Eve")).body("defaultEmailAddress.emailAddress", equalTo(email));
        as(session).body(Map.of("id", userId, "name", "Evelyn")).post("/v1/users/" + userId)
                .then().statusCode(200).body("name", equalTo("Evelyn"));
        // The password change is a form request: a wrong oldPassword gives 400 on that field, the
        // right one 204; the 400 shows that PUT reaches the endpoint as POST does.
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).formParam("oldPassword", "wrong").formParam("newPassword", "secret-2").put("/v1/user/password")
                .then().statusCode(400).body("oldPassword", contains("invalid"));
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).formParam("oldPassword", PASSWORD).formParam("newPassword", "secret-2").post("/v1/user/password")
                .then().statusCode(204);

        String second = newEmail("evelyn");
        as(session).queryParam("emailAddress", second).post("/v1/user/emailAddresses").then().statusCode(200);
        // A new address cannot become the default until it is validated.
        as(session).put("/v1/user/emailAddresses/" + second + "/default").then().statusCode(403)
                .body(containsString("emailNotValidated"));
        validate(userId, second);
        as(session).put("/v1/user/emailAddresses/" + second + "/default").then().statusCode(204);
        // The default address cannot be deleted, but the former default can, which leaves the
        // second as the only address.
        as(session).delete("/v1/user/emailAddresses/" + second).then().statusCode(403)
                .body(containsString("defaultEmailAddress"));
        as(session).delete("/v1/user/emailAddresses/" + email).then().statusCode(204);
        as(session).get("/v1/user").then().statusCode(200)
                .body("name", equalTo("Evelyn"))
                .body("emailAddresses.emailAddress", contains(second))
                .body("defaultEmailAddress.emailAddress", equalTo(second));

        // A small PNG is uploaded as multipart; reading it back from /v1/avatars needs no session
        // and must return the same bytes.
        byte[] picture = ResourceTest.png(10, 10);
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).multiPart("resource", "me.png", picture, "image/png")
                .post("/v1/user/avatar").then().statusCode(200);
        String avatar = as(session).get("/v1/user").then().extract().path("avatar");
        assertArrayEquals(picture, given().get("/v1/avatars/" + avatar).then().statusCode(200).extract().asByteArray());
        as(session).delete("/v1/user/avatar").then().statusCode(204);
        as(session).get("/v1/user").then().body("avatar", nullValue());
        // After deletion the avatar id answers 204, not an error.
        given().get("/v1/avatars/" + avatar).then().statusCode(204);

        // After logout the cookie no longer authenticates (401), while a fresh login with the
        // second address and the new password succeeds.
        as(session).delete("/v1/logout").then().statusCode(204);
        as(session).get("/v1/user").then().statusCode(401);
        login(second, "secret-2");
    }

    @Test
    void lostPasswordAndResendValidationSendTheirMails() throws Exception {
        String email = newEmail("fay");
        String userId = signUp("Fay", email).then().extract().path("id");
        // Lost password is refused for an unvalidated address, but resending validation is
        // allowed; the sign-up mail plus the resent one make two mails, the second a validation
        // mail.
        json().queryParam("email", email).post("/v1/lostPassword").then().statusCode(403).body(containsString("emailNotValidated"));
        json().queryParam("emailAddress", email).post("/v1/resendValidation").then().statusCode(204);
        assertEquals(2, mails(email).size());
        assertTrue(mails(email).get(1).getSubject().startsWith("Validate"));
        validate(userId, email);

        json().queryParam("email", email).post("/v1/lostPassword").then().statusCode(204);
        // The third mail is the lost-password one, and its new password replaces the old, which
        // then gets 401.
        String password = find(mails(email).get(2), "Here it is: (\\S+)");
        basic(email, PASSWORD).post("/v1/login").then().statusCode(401);
        login(email, password);
        // An unknown address gets 403 with the unknown key.
        json().queryParam("email", newEmail("nobody")).post("/v1/lostPassword").then().statusCode(403).body(containsString("unknown"));
    }

    @Test
    void administratorManagesUsers() {
        // One UUID in both addresses lets a search match exactly these two users; the upper-case
        // search shows that matching ignores case.
        String tag = UUID.randomUUID().toString();
        String ginaMail = "gina-" + tag + "@example.org";
        String gina = signUp("Gina", ginaMail).then().extract().path("id");
        String hal = signUp("Hal", "hal-" + tag + "@example.org").then().extract().path("id");
        String ginaPrincipal = addPrincipal(gina, "Gina");
        String halPrincipal = addPrincipal(hal, "Hal");

        String admin = login(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD);
        // pageSize 1 with two matches gives one element, count 2 and lastPage 1, so pages are
        // numbered from 0.
        as(admin).queryParam("search", tag.toUpperCase()).queryParam("pageSize", 1).get("/v1/users").then().statusCode(200)
                .body("elements.name", contains("Gina"))
                .body("pagination.count", equalTo(2))
                .body("pagination.lastPage", equalTo(1));
        as(admin).get("/v1/users/" + hal).then().statusCode(200).body("name", equalTo("Hal"));
        // The administrator validates the first user's address without a token, so that user can
        // log in below.
        as(admin).body(Map.of("emailAddress", ginaMail))
                .put("/v1/users/" + gina + "/emailAddresses/validateByAdmin").then().statusCode(204);

        String ginaSession = login(ginaMail, PASSWORD);
        // A validated non-admin user gets 403 on each user-administration endpoint.
        as(ginaSession).get("/v1/users").then().statusCode(403);
        as(ginaSession).get("/v1/users/" + hal).then().statusCode(403);
        as(ginaSession).delete("/v1/users/" + hal).then().statusCode(403);

        // With anonymize=true the first user's principal loses both its name and its user link.
        // The plain deletion of the second user keeps the principal's name but still unlinks it.
        // The endpoint answers the body false here.
        as(admin).queryParam("anonymize", true).delete("/v1/users/" + gina).then().statusCode(200).body(equalTo("false"));
        as(admin).delete("/v1/users/" + hal).then().statusCode(200);
        as(admin).queryParam("search", tag).get("/v1/users").then().statusCode(200).body("pagination.count", equalTo(0));
        try (PollenPersistenceContext persistence = applicationContext.newPersistenceContext()) {
            PollenPrincipal anonymized = persistence.getPollenPrincipalDao().forTopiaId(ginaPrincipal);
            PollenPrincipal kept = persistence.getPollenPrincipalDao().forTopiaId(halPrincipal);
            assertNull(anonymized.getName());
            assertNull(anonymized.getPollenUser());
            assertEquals("Hal", kept.getName());
            assertNull(kept.getPollenUser());
        }
    }

    static String newEmail(String name) {
        return name.toLowerCase() + "-" + UUID.randomUUID() + "@example.org";
    }

    static io.restassured.response.Response signUp(String name, String email) {
        return json()
                .body(Map.of("name", name, "password", PASSWORD, "defaultEmailAddress", Map.of("emailAddress", email)))
                .post("/v1/users");
    }

    /** Validates the address with the token of the last mail it received. */
    static void validate(String userId, String email) {
        // find asserts that the token pattern matches, so a mail without a token fails the test;
        // the token ends at the first whitespace.
        List<MimeMessage> mails = mails(email);
        json().queryParam("token", find(mails.get(mails.size() - 1), "token=(\\S+)"))
                .put("/v1/users/" + userId + "/emailAddresses/validate").then().statusCode(204);
    }

    static String login(String email, String password) {
        // The session is the cookie set by a successful Basic-auth login.
        return basic(email, password).post("/v1/login").then().statusCode(200)
                .extract().cookie(PollenRestApiRequestFilter.SESSION_COOKIE);
    }

    /** A request of the session, whose content type is JSON (what the v1 classes consume). */
    static RequestSpecification as(String session) {
        return json().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session);
    }

    static RequestSpecification json() {
        return given().contentType(ContentType.JSON);
    }

    static RequestSpecification basic(String email, String password) {
        // preemptive sends the Authorization header on the first request instead of waiting for a
        // challenge.
        return json().auth().preemptive().basic(email, password);
    }

    static List<MimeMessage> mails(String email) {
        // Filters every mail received since the server started by its first recipient, so counts
        // stay per test only because addresses are unique. Checked exceptions are rethrown
        // unchecked because the lambda cannot throw them.
        return Arrays.stream(MailServerResource.greenMail.getReceivedMessages())
                .filter(message -> {
                    try {
                        return message.getAllRecipients()[0].toString().equals(email);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }).toList();
    }

    static String find(MimeMessage mail, String regex) {
        try {
            // group 1 is the regex's first capturing group, such as the value after "token=".
            Matcher matcher = Pattern.compile(regex).matcher(mail.getContent().toString());
            assertTrue(matcher.find(), regex);
            return matcher.group(1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A principal of the user (as a poll, vote or comment of his would have), committed; gives its id. */
    String addPrincipal(String userId, String name) {
        try (PollenPersistenceContext persistence = applicationContext.newPersistenceContext()) {
            PollenPrincipal principal = new PollenPrincipal();
            principal.setPermission(PollenToken.newToken());
            principal.setName(name);
            principal.setPollenUser(persistence.getPollenUserDao().forTopiaId(PollenUser.class.getName() + "#" + userId));
            persistence.getPollenPrincipalDao().create(principal);
            // The commit lets the REST deletion, which runs in another transaction, see this
            // principal.
            persistence.commit();
            return principal.getTopiaId();
        }
    }
}
