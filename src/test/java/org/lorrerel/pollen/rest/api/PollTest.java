package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.UsersRight;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.security.SecurityService;

@QuarkusTest
class PollTest {

    static final long HOUR = 3_600_000L;

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Inject
    PollenServicesConfig config;

    static Map<String, Object> poll(String title, Object... dates) {
        Map<String, Object> poll = new HashMap<>(Map.of("title", title, "creatorName", "Anna", "questions", List.of(
                Map.of("title", "Place", "choices", List.of(Map.of("choiceValue", "Pizza"), Map.of("choiceValue", "Sushi"), Map.of("choiceValue", "Salad"))),
                Map.of("title", "Day", "choices", List.of(Map.of("choiceValue", "Monday"), Map.of("choiceValue", "Friday"))))));
        for (int i = 0; i < dates.length; i += 2) {
            poll.put((String) dates[i], dates[i + 1]);
        }
        return poll;
    }

    static RequestSpecification as(String session) {
        return session == null ? given() : given().header("Authorization", "Bearer " + session);
    }

    /** Creates the poll; gives its id and permission token. */
    static String[] create(String session, Map<String, Object> poll) {
        var ref = as(session).contentType(ContentType.JSON).body(poll).post("/v1/polls").then().statusCode(200).extract();
        return new String[]{ref.path("id"), ref.path("permission")};
    }

    /** A user who is not an administrator, connected: his session. */
    String userSession(PollenUser premium) {
        String email = UUID.randomUUID() + "@example.org";
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            PollenUser user = premium == null ? new PollenUser() : premium;
            user.setName("Bob");
            applicationContext.newServiceContext(persistenceContext, Locale.ENGLISH).newService(SecurityService.class).setUserPassword(user, "secret");
            persistenceContext.getPollenUserDao().create(user);
            PollenUserEmailAddress address = new PollenUserEmailAddress();
            address.setEmailAddress(email);
            address.setValidated(true);
            address.setPollenUser(user);
            user.setDefaultEmailAddress(persistenceContext.getPollenUserEmailAddressDao().create(address));
            persistenceContext.commit();
        }
        return given().auth().preemptive().basic(email, "secret").post("/v2/login").then().statusCode(200)
                .extract().cookie(PollenRestApiRequestFilter.SESSION_COOKIE);
    }

    @Test
    void anonymousCreatorRunsHisPoll() {
        String[] ref = create(null, poll("Lunch"));
        String url = "/v1/polls/" + ref[0], permission = "?permission=" + ref[1];
        Map<String, Object> poll = given().get(url + permission).then().statusCode(200)
                .body("permission", equalTo(ref[1])).body("status", equalTo("VOTING")).body("pollType", equalTo("FREE"))
                .body("questions[0].choices.choiceValue", contains("Pizza", "Sushi", "Salad")).extract().as(Map.class);
        given().get(url).then().statusCode(200).body("permission", nullValue()).body("title", equalTo("Lunch"));

        poll.put("title", "Lunch on Friday");
        given().contentType(ContentType.JSON).body(poll).put(url).then().statusCode(401);
        String otherToken = create(null, poll("Other"))[1];
        given().contentType(ContentType.JSON).body(poll).put(url + "?permission=" + otherToken).then().statusCode(403);
        given().contentType(ContentType.JSON).body(poll).put(url + permission).then().statusCode(200).body("title", equalTo("Lunch on Friday"));
        ((Map<String, Object>) ((List<?>) poll.get("questions")).get(1)).put("title", "Which day");
        given().contentType(ContentType.JSON).body(poll).post(url + permission).then().statusCode(200).body("questions[1].title", equalTo("Which day"));

        String question = given().get(url).then().extract().path("questions[0].id");
        String choice = given().contentType(ContentType.JSON).body(Map.of("choiceValue", "Tacos"))
                .post(url + "/questions/" + question + "/choices" + permission).then().statusCode(200).extract().path("id");
        given().contentType(ContentType.JSON).body(Map.of("choiceValue", "Tacos"))
                .post(url + "/questions/" + question + "/choices" + permission).then().statusCode(400).body("$", hasKey("choiceValue"));
        given().get(url + "/choices").then().statusCode(200).body("choiceValue", contains("Pizza", "Sushi", "Salad", "Tacos", "Monday", "Friday"));
        given().contentType(ContentType.JSON).body(Map.of("id", choice, "choiceValue", "Burgers"))
                .put(url + "/choices/" + choice + permission).then().statusCode(200).body("choiceValue", equalTo("Burgers"));
        given().get(url + "/choices/" + choice).then().statusCode(200).body("choiceValue", equalTo("Burgers"));
        given().delete(url + "/choices/" + choice).then().statusCode(401);
        given().delete(url + "/choices/" + choice + permission).then().statusCode(204);
        given().get(url + "/choices/" + choice).then().statusCode(404);

        given().put(url + "/close" + permission).then().statusCode(204);
        given().get(url).then().body("status", equalTo("CLOSED"));
        given().contentType(ContentType.JSON).post(url + "/clone").then().statusCode(401);
        var clone = given().contentType(ContentType.JSON).post(url + "/clone" + permission).then().statusCode(200).body("permission", not(ref[1])).extract();
        given().get("/v1/polls/" + clone.path("id")).then().body("title", equalTo("Lunch on Friday")).body("status", equalTo("VOTING"))
                .body("questions[1].choices.choiceValue", contains("Monday", "Friday"));
        given().delete("/v1/polls/" + clone.path("id") + "?permission=" + clone.path("permission")).then().statusCode(204);
        given().put(url + "/reopen" + permission).then().statusCode(204);
        given().get(url).then().body("status", equalTo("VOTING"));
        given().get(url + "/export" + permission).then().statusCode(200)
                .header("content-disposition", "attachment; filename=\"Lunch_on_Friday.json\"").body("questions[1].title", equalTo("Which day"));
        given().get(url + "/invalidEmails" + permission).then().statusCode(200).body("$", equalTo(List.of()));
        given().get(url + "/feed").then().statusCode(200).contentType("application/atom+xml")
                .body("feed.entry.title", contains("The poll was reopened", "The poll was closed",
                        "Choice \"Tacos\" added to question \"Place\"", "The poll was edited", "The poll was edited"));

        String session = userSession(null);
        as(session).put(url + "/assign").then().statusCode(403);
        as(session).put(url + "/assign" + permission).then().statusCode(204);
        as(session).get("/v2/polls?usage=CREATED").then().body("elements.id", hasItem(ref[0]));
        as(session).delete(url).then().statusCode(204);
        given().get(url).then().statusCode(404);
    }
}
