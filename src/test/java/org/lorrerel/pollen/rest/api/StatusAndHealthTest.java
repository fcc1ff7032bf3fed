/*
 * Checks the public status, configuration and health endpoints. statusCountsPolls inserts a poll
 * straight through a persistence context and expects both the v1 and v2 status to count one more
 * poll than before. The configuration and health tests only read endpoints, matching the defaults
 * set by TestServicesConfigProvider and the named Quarkus health checks.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.PollenToken;
import org.lorrerel.pollen.persistence.entity.CommentVisibility;
import org.lorrerel.pollen.persistence.entity.ResultVisibility;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;

@QuarkusTest
class StatusAndHealthTest {

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Test
    void statusCountsPolls() {
        // Reads the count first instead of expecting a fixed number, since other tests in the same
        // database may already have created polls.
        long before = given().get("/v1/status").then().statusCode(200).extract().jsonPath().getLong("persistence.nbPolls");
        createPoll();

        given().get("/v1/status").then().statusCode(200)
                .body("app.version", equalTo("3.5.2-SNAPSHOT"))
                .body("runtime.javaVersion", notNullValue())
                .body("persistence.nbPolls", equalTo((int) before + 1));
        given().get("/v2/status").then().statusCode(200)
                .body("app.version", equalTo("3.5.2-SNAPSHOT"))
                .body("runtime.charset", notNullValue())
                .body("persistence.nbPolls", equalTo((int) before + 1))
                .body("persistence.errors.size()", equalTo(0));
    }

    @Test
    void configurationGivesTheDefaults() {
        // resourceMaxSize must echo the value TestServicesConfigProvider sets, which shows the
        // test configuration is the one in effect.
        given().get("/v1/configuration").then().statusCode(200)
                .body("defaultPollType", equalTo("FREE"))
                .body("defaultVoteCountingType", equalTo(1))
                .body("usersCanCreatePoll", equalTo("ALL"))
                .body("resourceMaxSize", equalTo(TestServicesConfigProvider.RESOURCE_MAX_SIZE));
    }

    @Test
    void healthChecksAreUp() {
        // The combined health endpoint must list all four named checks. The live and started
        // endpoints each expose data that the checks attach: open transactions, a persistence
        // error count of zero, and an uptime.
        given().get("/q/health").then().statusCode(200)
                .body("status", equalTo("UP"))
                .body("checks.name", hasItems("Persistence check", "Transactions check", "Ready check", "Started check"));
        given().get("/q/health/live").then().statusCode(200)
                .body("checks.find { it.name == 'Transactions check' }.data.opened", notNullValue())
                .body("checks.find { it.name == 'Persistence check' }.data.nbErrors", equalTo(0));
        given().get("/q/health/ready").then().statusCode(200).body("status", equalTo("UP"));
        given().get("/q/health/started").then().statusCode(200).body("checks[0].data.uptime", notNullValue());
    }

    private void createPoll() {
        // The creator principal is stored before the poll that refers to it, and commit makes both
        // visible to the next HTTP request. try-with-resources closes the context either way.
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            PollenPrincipal creator = new PollenPrincipal();
            creator.setPermission(PollenToken.newToken());
            persistenceContext.getPollenPrincipalDao().create(creator);
            Poll poll = new Poll();
            poll.setTitle("Lunch");
            poll.setPollType(PollType.FREE);
            poll.setVoteVisibility(VoteVisibility.EVERYBODY);
            poll.setCommentVisibility(CommentVisibility.EVERYBODY);
            poll.setResultVisibility(ResultVisibility.EVERYBODY);
            poll.setCreator(creator);
            persistenceContext.getPollDao().create(poll);
            persistenceContext.commit();
        }
    }
}
