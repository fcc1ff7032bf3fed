/*
 * Tests sign-in through an external login provider, served by the HttpServer that
 * SignInProviderStub starts once for the whole class. Before each test, the stub's authorize,
 * token and user-info URLs in the live configuration are pointed at that server's port. The
 * helpers chain together: addProvider registers a provider as the administrator, code follows its
 * authorization URL to obtain a one-time code, and signIn trades that code for a session. The
 * tests cover administering providers, creating and reusing accounts, rejecting reused codes and
 * banned users, and linking or unlinking a provider account on an existing user.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ExtractableResponse;
import io.restassured.response.Response;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.services.config.PollenServicesConfig;

import signin.SignInProviderStub;

/** Sign-in through the provider stand-in of stubs/signin-provider, started here on a free port. */
@QuarkusTest
class SignInProviderTest {

    /**
     * Shared by every test in the class: it is started once before all tests and stopped after
     * them.
     */
    static HttpServer provider;

    @Inject
    PollenServicesConfig config;

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @BeforeAll
    static void startProvider() throws Exception {
        // Port 0 lets the system choose a free port. The client id and secret given here are the
        // ones addProvider registers, so token exchanges with this server match.
        provider = SignInProviderStub.start(0, "pollen", "secret");
    }

    @AfterAll
    static void stopProvider() {
        provider.stop(0);
    }

    @BeforeEach
    void pointTypeAtProvider() {
        Map.of("authorizeUrl", "authorize", "tokenUrl", "token", "userInfoUrl", "userinfo").forEach((key, path) -> config.get()
                .setOption("pollen.loginProvider.stub." + key, "http://localhost:" + provider.getAddress().getPort() + "/" + path));
    }

    @Test
    void adminManagesProviders() {
        String admin = adminSession();
        String id = addProvider(admin);
        String other = addProvider(admin);
        // Only the stub provider type is configured, so it is the only type listed as available.
        given().cookie(COOKIE, admin).get("/v1/loginProviders/available").then().statusCode(200).body("", equalTo(List.of("stub")));
        // The provider list must never echo the client secret back.
        given().cookie(COOKIE, admin).get("/v1/loginProviders").then().statusCode(200).body("id", hasItem(other))
                .body("clientSecret", not(hasItem("secret")));
        given().get("/v1/loginProviders/active").then().statusCode(200).body("id", hasItem(id));
        // Deactivating a provider drops it from the public active list, and reactivating it brings
        // it back.
        saveProvider(admin, id, false);
        given().get("/v1/loginProviders/active").then().body("id", not(hasItem(id)));
        saveProvider(admin, id, true);
        given().get("/v1/loginProviders/active").then().body("id", hasItem(id));
        given().cookie(COOKIE, admin).delete("/v1/loginProviders/" + other).then().statusCode(204);
        given().cookie(COOKIE, admin).get("/v1/loginProviders").then().body("id", not(hasItem(other)));

        // An unregistered provider type is refused with 400, reported under provider. A stub
        // provider with a different client id and no secret is accepted.
        given().cookie(COOKIE, admin).contentType("application/json").body(Map.of("provider", "unknown", "clientId", "pollen"))
                .post("/v1/loginProviders").then().statusCode(400).body("provider", hasItem("unknownProvider"));
        given().cookie(COOKIE, admin).contentType("application/json").body(Map.of("provider", "stub", "clientId", "public"))
                .post("/v1/loginProviders").then().statusCode(200);
        // A user who signed in through a provider is not an administrator, so listing or creating
        // providers gives 403. With no session, even the available types give 401.
        String user = signIn(id, "plain").cookie(COOKIE);
        given().cookie(COOKIE, user).get("/v1/loginProviders").then().statusCode(403);
        given().cookie(COOKIE, user).contentType("application/json").body(Map.of("provider", "stub", "clientId", "pollen"))
                .post("/v1/loginProviders").then().statusCode(403);
        given().get("/v1/loginProviders/available").then().statusCode(401);
    }

    @Test
    void userSignsInThroughProvider() {
        String id = addProvider(adminSession());
        ExtractableResponse<Response> first = signIn(id, "carol");
        // The first sign-in for a login creates an account. Signing in again with the same login
        // must return the same user id, not a second account.
        String userId = first.path("id");
        given().cookie(COOKIE, first.cookie(COOKIE)).get("/v2/user").then().statusCode(200)
                .body("id", equalTo(userId)).body("defaultEmailAddress", equalTo("carol@signin.localhost"));
        assertEquals(userId, signIn(id, "carol").path("id"));

        String code = code(id, "carol");
        // A code can be used once: the first exchange succeeds and replaying it gives 401.
        given().contentType("application/json").queryParam("code", code).post("/v1/loginProviders/" + id + "/login").then().statusCode(200);
        given().contentType("application/json").queryParam("code", code).post("/v1/loginProviders/" + id + "/login").then().statusCode(401);

        // The stand-in does not say that it verified the address, so it gives no way into the account that holds it.
        given().contentType("application/json").queryParam("code", code(id, TestServicesConfigProvider.ADMIN_EMAIL))
                .post("/v1/loginProviders/" + id + "/login").then().statusCode(403);

        // Bans the user directly in the database. The topia id is the entity class name, "#", and
        // the id from the API, and the change needs commit before the next request can see it.
        // After that a valid fresh code for that login gives 403.
        try (PollenPersistenceContext persistence = applicationContext.newPersistenceContext()) {
            persistence.getPollenUserDao().forTopiaId(PollenUser.class.getName() + "#" + userId).setBanned(true);
            persistence.commit();
        }
        given().contentType("application/json").queryParam("code", code(id, "carol")).post("/v1/loginProviders/" + id + "/login").then().statusCode(403);
    }

    @Test
    void userLinksAndUnlinksProviderAccount() {
        String admin = adminSession();
        String id = addProvider(admin);
        // The administrator links the provider account for login dave to its own user, and the
        // credential then shows in its profile. Signing in as dave afterwards yields the
        // administrator's user id.
        String credentialId = given().cookie(COOKIE, admin).contentType("application/json").queryParam("loginProviderId", id).queryParam("code", code(id, "dave"))
                .post("/v1/user/credentials").then().statusCode(200).extract().path("id");
        given().cookie(COOKIE, admin).get("/v1/user").then().statusCode(200).body("credentials.id", hasItem(credentialId));
        String adminId = given().cookie(COOKIE, admin).get("/v2/user").path("id");
        assertEquals(adminId, signIn(id, "dave").path("id"));

        String other = signIn(id, "erin").cookie(COOKIE);
        // Another user can neither link the same provider account nor delete the administrator's
        // credential; both give 403.
        given().cookie(COOKIE, other).contentType("application/json").queryParam("loginProviderId", id).queryParam("code", code(id, "dave"))
                .post("/v1/user/credentials").then().statusCode(403);
        given().cookie(COOKIE, other).delete("/v1/user/credentials/" + credentialId).then().statusCode(403);

        given().cookie(COOKIE, admin).delete("/v1/user/credentials/" + credentialId).then().statusCode(204);
        given().cookie(COOKIE, admin).get("/v1/user").then().body("credentials.id", not(hasItem(credentialId)));
        // Once unlinked, signing in as dave no longer reaches the administrator and gives some
        // other user id.
        assertNotEquals(adminId, signIn(id, "dave").path("id"));
    }

    static final String COOKIE = PollenRestApiRequestFilter.SESSION_COOKIE;

    String adminSession() {
        return given().auth().preemptive().basic(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD)
                .post("/v2/login").then().statusCode(200).extract().cookie(COOKIE);
    }

    /**
     * Creates an active stub provider with the same client id and secret the provider server was
     * started with, and returns its id.
     */
    String addProvider(String admin) {
        return given().cookie(COOKIE, admin).contentType("application/json")
                .body(Map.of("provider", "stub", "clientId", "pollen", "clientSecret", "secret", "active", true))
                .post("/v1/loginProviders").then().statusCode(200).extract().path("id");
    }

    /**
     * Updates the provider through PUT and checks that the saved active flag matches the request.
     */
    void saveProvider(String admin, String id, boolean active) {
        given().cookie(COOKIE, admin).contentType("application/json")
                .body(Map.of("id", id, "provider", "stub", "clientId", "pollen", "active", active))
                .put("/v1/loginProviders/" + id).then().statusCode(200).body("active", equalTo(active));
    }

    /** Follows the authorization URL at the stand-in for the account, and gives the code it hands back. */
    String code(String providerId, String login) {
        // The URL is expected to already carry a query string, since login is appended with &.
        String url = given().get("/v1/loginProviders/" + providerId + "/url").then().statusCode(200).extract().asString();
        // URL encoding is turned off so the URL goes out exactly as the API returned it, and
        // redirects are not followed so the 302 Location carrying the code can be read.
        String location = given().urlEncodingEnabled(false).redirects().follow(false).get(url + "&login=" + login).then().statusCode(302).extract().header("Location");
        // Everything after the first code= (5 characters) is taken as the code, so this relies on
        // code being the last parameter in Location.
        return location.substring(location.indexOf("code=") + 5);
    }

    ExtractableResponse<Response> signIn(String providerId, String login) {
        // Exchanges a fresh code for a session and returns the whole response, so callers can read
        // the user id from the body or the session from the cookie.
        return given().contentType("application/json").queryParam("code", code(providerId, login)).post("/v1/loginProviders/" + providerId + "/login")
                .then().statusCode(200).extract();
    }
}
