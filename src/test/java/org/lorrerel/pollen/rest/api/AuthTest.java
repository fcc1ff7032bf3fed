/*
 * Exercises login, session use and logout over HTTP against the running Quarkus application. A
 * session got by basic authentication is checked as both a cookie and a bearer token, and it must
 * stop working after logout. Wrong, partial or absent credentials must get 401.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;

import java.util.Base64;
import java.util.UUID;

import org.junit.jupiter.api.Test;

@QuarkusTest
class AuthTest {

    @Test
    void adminLogsInSeesUsersAndLogsOut() {
        // Preemptive basic sends the Authorization header on the first request instead of waiting
        // for a challenge, so the login endpoint sees the credentials at once.
        var login = given().auth().preemptive().basic(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD)
                .post("/v2/login").then().statusCode(200)
                .body("id", notNullValue())
                .extract();
        String userId = login.jsonPath().getString("id");
        // The session value comes from the response cookie, and the calls below accept the same
        // string both as that cookie and after Bearer in the Authorization header.
        String session = login.cookie(PollenRestApiRequestFilter.SESSION_COOKIE);

        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).get("/v2/user").then().statusCode(200)
                .body("id", equalTo(userId))
                .body("defaultEmailAddress", equalTo(TestServicesConfigProvider.ADMIN_EMAIL));
        given().header("Authorization", "Bearer " + session).get("/v2/users/" + userId).then().statusCode(200)
                .body("name", equalTo("Administrator"));
        // A random UUID names no user, so an authenticated caller gets 404 here rather than 401.
        given().header("Authorization", "Bearer " + session).get("/v2/users/" + UUID.randomUUID()).then().statusCode(404);

        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).delete("/v2/logout").then().statusCode(204);
        // Reusing the same session after logout must give 401, so the session has ended on the
        // server and not only in the client.
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).get("/v2/user").then().statusCode(401);

        // The bounds accept a Max-Age above 29 days and up to 30 days in seconds, 30 × 86400 =
        // 2592000, so a short delay between issuing and reading the cookie does not fail the test.
        long maxAge = given().auth().preemptive().basic(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD)
                .contentType("application/json").post("/v1/login?rememberMe=true").then().statusCode(200).extract().detailedCookie(PollenRestApiRequestFilter.SESSION_COOKIE).getMaxAge();
        assertTrue(maxAge > 29 * 86400 && maxAge <= 30 * 86400, "a remembered session's cookie lasts 30 days, not " + maxAge);
    }

    @Test
    void wrongOrMissingCredentialsAreRefused() {
        // A wrong password and an unknown email give the same 401 body, so the reply does not say
        // which of the two was wrong.
        given().auth().preemptive().basic(TestServicesConfigProvider.ADMIN_EMAIL, "wrong")
                .post("/v2/login").then().statusCode(401).body(containsString("emailOrPasswordInvalid"));
        given().auth().preemptive().basic("nobody@localhost", TestServicesConfigProvider.ADMIN_PASSWORD)
                .post("/v2/login").then().statusCode(401).body(containsString("emailOrPasswordInvalid"));
        given().post("/v2/login").then().statusCode(401);
        // A Basic header holding only the encoded email, with no colon and password, must also be
        // refused.
        given().header("Authorization", "Basic " + Base64.getEncoder().encodeToString(TestServicesConfigProvider.ADMIN_EMAIL.getBytes()))
                .post("/v2/login").then().statusCode(401);
        given().get("/v2/user").then().statusCode(401);
        given().header("Authorization", "Bearer not-a-token").get("/v2/user").then().statusCode(401);
    }
}
