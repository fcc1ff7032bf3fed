/*
 * Tests the poll REST API end to end and provides static helpers that other tests use: poll builds
 * a request body, as adds a session, and create posts a poll and returns its id and permission
 * token. userSession inserts a plain user straight into the database and logs in through /v2/login
 * to obtain a session cookie. The tests cover an anonymous creator working with a permission
 * token, searches by connected users, creation rules driven by the shared PollenServicesConfig,
 * and the status derived from a poll's dates and type.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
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

    /**
     * One hour in milliseconds, added to or subtracted from currentTimeMillis to place poll dates.
     */
    static final long HOUR = 3_600_000L;

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Inject
    PollenServicesConfig config;

    /**
     * Builds a poll titled as given, with creator "Anna" and two questions: Place with three
     * choices and Day with two. The varargs are key/value pairs that add or override fields, so
     * poll("Later", "beginDate", t) adds a begin date. A null value replaces the default with
     * null, and an odd count fails on dates[i + 1]. The map is copied into a HashMap because
     * Map.of cannot be changed.
     */
    static Map<String, Object> poll(String title, Object... dates) {
        Map<String, Object> poll = new HashMap<>(Map.of("title", title, "creatorName", "Anna", "questions", List.of(
                Map.of("title", "Place", "choices", List.of(Map.of("choiceValue", "Pizza"), Map.of("choiceValue", "Sushi"), Map.of("choiceValue", "Salad"))),
                Map.of("title", "Day", "choices", List.of(Map.of("choiceValue", "Monday"), Map.of("choiceValue", "Friday"))))));
        for (int i = 0; i < dates.length; i += 2) {
            poll.put((String) dates[i], dates[i + 1]);
        }
        return poll;
    }

    /**
     * A null session gives an anonymous request; otherwise the session is sent as a Bearer token.
     */
    static RequestSpecification as(String session) {
        return session == null ? given() : given().header("Authorization", "Bearer " + session);
    }

    /** Creates the poll; gives its id and permission token. */
    static String[] create(String session, Map<String, Object> poll) {
        // Fails unless the creation answers 200; the id and the permission token are read from the
        // response body.
        var ref = as(session).contentType(ContentType.JSON).body(poll).post("/v1/polls").then().statusCode(200).extract();
        return new String[]{ref.path("id"), ref.path("permission")};
    }

    /** The session of a new plain user, who is not an administrator. */
    String userSession() {
        // A random address keeps each call's user distinct from every other user created in the
        // run.
        String email = UUID.randomUUID() + "@example.org";
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            PollenUser user = new PollenUser();
            user.setName("Bob");
            // The password is set through SecurityService before the user is stored, and the same
            // password is used for the login below.
            applicationContext.newServiceContext(persistenceContext, Locale.ENGLISH).newService(SecurityService.class).setUserPassword(user, "secret");
            persistenceContext.getPollenUserDao().create(user);
            PollenUserEmailAddress address = new PollenUserEmailAddress();
            address.setEmailAddress(email);
            address.setValidated(true);
            address.setPollenUser(user);
            // The stored address returned by create becomes the user's default, marked validated
            // just above.
            user.setDefaultEmailAddress(persistenceContext.getPollenUserEmailAddressDao().create(address));
            persistenceContext.commit();
        }
        // Preemptive basic auth sends the credentials on the first request, and the session is
        // read from the cookie named by the request filter.
        return given().auth().preemptive().basic(email, "secret").post("/v2/login").then().statusCode(200)
                .extract().cookie(PollenRestApiRequestFilter.SESSION_COOKIE);
    }

    @Test
    void anonymousCreatorRunsHisPoll() {
        String[] ref = create(null, poll("Lunch"));
        String url = "/v1/polls/" + ref[0], permission = "?permission=" + ref[1];
        // Without any dates the poll is VOTING, its type defaults to FREE and the choices keep the
        // order they were posted in; the permission is returned only because the token is given.
        Map<String, Object> poll = given().get(url + permission).then().statusCode(200)
                .body("permission", equalTo(ref[1])).body("status", equalTo("VOTING")).body("pollType", equalTo("FREE"))
                .body("questions[0].choices.choiceValue", contains("Pizza", "Sushi", "Salad")).extract().as(Map.class);
        given().get(url).then().statusCode(200).body("permission", nullValue()).body("title", equalTo("Lunch"));
        // The token can be sent in the X-Pollen-Permission header instead of the query parameter.
        given().header("X-Pollen-Permission", ref[1]).get(url).then().body("permission", equalTo(ref[1]));

        poll.put("title", "Lunch on Friday");
        // No token gives 401, another poll's token gives 403, and only the poll's own token lets
        // the PUT through.
        given().contentType(ContentType.JSON).body(poll).put(url).then().statusCode(401);
        String otherToken = create(null, poll("Other"))[1];
        given().contentType(ContentType.JSON).body(poll).put(url + "?permission=" + otherToken).then().statusCode(403);
        given().contentType(ContentType.JSON).body(poll).put(url + permission).then().statusCode(200).body("title", equalTo("Lunch on Friday"));
        ((Map<String, Object>) ((List<?>) poll.get("questions")).get(1)).put("title", "Which day");
        // A POST to the poll URL also saves the edited poll; here it renames question 1 to "Which
        // day".
        given().contentType(ContentType.JSON).body(poll).post(url + permission).then().statusCode(200).body("questions[1].title", equalTo("Which day"));

        String question = given().get(url).then().extract().path("questions[0].id");
        String choice = given().contentType(ContentType.JSON).body(Map.of("choiceValue", "Tacos"))
                .post(url + "/questions/" + question + "/choices" + permission).then().statusCode(200).extract().path("id");
        // Adding the same value to the same question again is rejected with 400 and an error keyed
        // by choiceValue.
        given().contentType(ContentType.JSON).body(Map.of("choiceValue", "Tacos"))
                .post(url + "/questions/" + question + "/choices" + permission).then().statusCode(400).body("$", hasKey("choiceValue"));
        // /choices lists the choices of all questions in order, with Tacos after Place's three
        // choices and before Day's.
        given().get(url + "/choices").then().statusCode(200).body("choiceValue", contains("Pizza", "Sushi", "Salad", "Tacos", "Monday", "Friday"));
        given().contentType(ContentType.JSON).body(Map.of("id", choice, "choiceValue", "Burgers"))
                .put(url + "/choices/" + choice + permission).then().statusCode(200).body("choiceValue", equalTo("Burgers"));
        given().get(url + "/choices/" + choice).then().statusCode(200).body("choiceValue", equalTo("Burgers"));
        // Deleting a choice needs the permission, like every other change in this test.
        given().delete(url + "/choices/" + choice).then().statusCode(401);
        given().delete(url + "/choices/" + choice + permission).then().statusCode(204);
        given().get(url + "/choices/" + choice).then().statusCode(404);

        given().put(url + "/close" + permission).then().statusCode(204);
        given().get(url).then().body("status", equalTo("CLOSED"));
        given().contentType(ContentType.JSON).post(url + "/clone").then().statusCode(401);
        // The clone gets a new permission token, the current title and the choices, and starts
        // VOTING again although the source poll is closed.
        var clone = given().contentType(ContentType.JSON).post(url + "/clone" + permission).then().statusCode(200).body("permission", not(ref[1])).extract();
        given().get("/v1/polls/" + clone.path("id")).then().body("title", equalTo("Lunch on Friday")).body("status", equalTo("VOTING"))
                .body("questions[1].choices.choiceValue", contains("Monday", "Friday"));
        given().delete("/v1/polls/" + clone.path("id") + "?permission=" + clone.path("permission")).then().statusCode(204);
        given().header("Accept-Language", "en").put(url + "/reopen" + permission).then().statusCode(204);
        given().get(url).then().body("status", equalTo("VOTING"));
        // The file name comes from the title with spaces replaced by underscores: "Lunch on
        // Friday" becomes "Lunch_on_Friday.json".
        given().get(url + "/export" + permission).then().statusCode(200)
                .header("content-disposition", "attachment; filename=\"Lunch_on_Friday.json\"").body("questions[1].title", equalTo("Which day"));
        given().get(url + "/invalidEmails" + permission).then().statusCode(200).body("$", equalTo(List.of()));
        // Newest first: reopen, close, choice added, then the edits from the PUT and the POST.
        // contains matches the whole list, so renaming and deleting Tacos and cloning add no
        // entry.
        given().get(url + "/feed").then().statusCode(200).contentType("application/atom+xml")
                .body("feed.entry.title", contains("The poll was reopened", "The poll was closed",
                        "Choice \"Tacos\" added to question \"Place\"", "The poll was edited", "The poll was edited"));

        // Assigning needs the permission token. Once assigned, the poll is listed as created by
        // the user and can be deleted with the session alone.
        String session = userSession();
        as(session).put(url + "/assign").then().statusCode(403);
        as(session).put(url + "/assign" + permission).then().statusCode(204);
        as(session).get("/v2/polls?usage=CREATED").then().body("elements.id", hasItem(ref[0]));
        as(session).delete(url).then().statusCode(204);
        given().get(url).then().statusCode(404);
    }

    @Test
    void connectedUsersCreateAndSearchPolls() {
        String session = userSession(), admin = ResourceTest.adminSession();
        // A null creatorName is sent, yet the poll shows the connected user's name, Bob.
        String[] mine = create(session, poll("Team dinner", "creatorName", null));
        // An end date an hour ago makes this poll closed for the CLOSED and OPEN filters below.
        create(session, poll("Team lunch", "endDate", new Date().getTime() - HOUR));
        create(admin, poll("Board dinner"));
        as(session).get("/v1/polls/" + mine[0]).then().statusCode(200).body("permission", equalTo(mine[1])).body("creatorName", equalTo("Bob"));

        // The search "TEAM" ignores case and matches both Team polls, so the count is 2. With a
        // page size of 1 and title order, page 0 shows "Team dinner" (d before l), and the last
        // page is index 1.
        as(session).get("/v1/polls?search=TEAM&pageSize=1&order=title").then().statusCode(200)
                .body("elements.title", contains("Team dinner")).body("pagination.count", equalTo(2)).body("pagination.lastPage", equalTo(1));
        as(session).get("/v2/polls?usage=CREATED&filter=CLOSED").then().statusCode(200).body("elements.title", contains("Team lunch"));
        as(session).get("/v2/polls?usage=CREATED&filter=OPEN").then().body("elements.title", contains("Team dinner"));
        // The new user was invited to no poll and has voted in none.
        as(session).get("/v2/polls?usage=INVITED").then().statusCode(200).body("pagination.count", equalTo(0));
        as(session).get("/v2/polls?usage=PARTICIPATED").then().statusCode(200).body("pagination.count", equalTo(0));
        // usage=ALL is refused to a plain user; the admin sees the dinners of every user, both the
        // admin's and Bob's.
        as(session).get("/v2/polls?usage=ALL").then().statusCode(403);
        as(admin).get("/v2/polls?usage=ALL&search=dinner&order=title").then().statusCode(200)
                .body("elements.title", contains("Board dinner", "Team dinner"));
        as(admin).get("/v2/polls?search=dinner").then().body("elements.title", hasItem("Team dinner"));
        // Listing polls in v2 requires a session.
        given().get("/v2/polls").then().statusCode(401);
    }

    @Test
    void creationFollowsTheSettingsAndChecksTheForm() {
        String session = userSession(), premiumSession = userSession(), admin = ResourceTest.adminSession();
        String premiumId = as(premiumSession).get("/v1/user").then().extract().path("id");
        Map<String, Object> premium = as(admin).get("/v1/users/" + premiumId).then().statusCode(200).extract().as(Map.class);
        // The admin sets premiumTo an hour ahead, which makes the second user premium for the rest
        // of this test.
        premium.put("premiumTo", System.currentTimeMillis() + HOUR);
        as(admin).contentType(ContentType.JSON).body(premium).post("/v1/users/" + premiumId).then().statusCode(200);
        // The config is a shared bean, so the finally block puts back the values the other tests
        // rely on, even if an assertion fails.
        try {
            config.setUsersCanCreatePoll(UsersRight.CONNECTED);
            // CONNECTED refuses anonymous creation with 401 but accepts any connected user.
            given().contentType(ContentType.JSON).body(poll("Refused")).post("/v1/polls").then().statusCode(401);
            create(session, poll("Accepted"));
            config.setUsersCanCreatePoll(UsersRight.PREMIUM);
            as(session).contentType(ContentType.JSON).body(poll("Refused")).post("/v1/polls").then().statusCode(403);
            create(premiumSession, poll("Accepted"));
            // Under PREMIUM the admin is refused too, since only the premium user gets through.
            as(admin).contentType(ContentType.JSON).body(poll("Refused")).post("/v1/polls").then().statusCode(403);
            config.setUsersCanCreatePoll(UsersRight.ALL);
            config.setUserConnectedRequired(true);
            // With a connected user required, anonymous creation is refused even though the right
            // is ALL.
            given().contentType(ContentType.JSON).body(poll("Refused")).post("/v1/polls").then().statusCode(401);
            config.setUserConnectedRequired(false);
            config.setDefaultVoteVisibility(VoteVisibility.NOBODY);
            // The new default visibility NOBODY is applied; commentNotification comes from the
            // body and voteNotification keeps false.
            String[] ref = create(null, poll("Defaults", "commentNotification", true));
            given().get("/v1/polls/" + ref[0]).then().body("voteVisibility", equalTo("NOBODY"))
                    .body("commentNotification", equalTo(true)).body("voteNotification", equalTo(false));
        } finally {
            config.setUsersCanCreatePoll(UsersRight.ALL);
            config.setUserConnectedRequired(false);
            config.setDefaultVoteVisibility(VoteVisibility.EVERYBODY);
        }

        // A blank title, and dates just after the epoch whose order alone matters: the begin is 2
        // hours in, the end 1 hour in, so the end comes before the begin.
        Map<String, Object> invalid = poll(" ", "beginDate", 2 * HOUR, "endDate", HOUR);
        invalid.put("questions", List.of(Map.of("title", "Q", "choices", List.of()),
                Map.of("title", "", "choices", List.of(Map.of("choiceValue", "A"), Map.of("choiceValue", "A")))));
        // Every error comes back at once, keyed by field path, such as the duplicate "A" at
        // questions[1].choices[1].
        given().contentType(ContentType.JSON).body(invalid).post("/v1/polls").then().statusCode(400)
                .body("title", contains("pollen.error.poll.title.required"))
                .body("endDate", contains("pollen.error.poll.endDate.beforeBeginDate"))
                .body("'questions[0].choices'", contains("pollen.error.question.choices.required"))
                .body("'questions[1].title'", contains("pollen.error.question.title.required"))
                .body("'questions[1].choices[1].choiceValue'", contains("pollen.error.choice.choiceValue.duplicate"));
        // A poll with no questions at all is rejected with an error under "questions".
        invalid.put("questions", List.of());
        given().contentType(ContentType.JSON).body(invalid).post("/v1/polls").then().statusCode(400).body("$", hasKey("questions"));
    }

    @Test
    void statusFollowsTheDatesAndRestrictedPollsAreReadByTheirCreator() {
        long now = System.currentTimeMillis();
        // Now falls between beginChoiceDate and endChoiceDate, so the poll is ADDING_CHOICES and
        // even an anonymous reader can add a choice.
        String[] choosing = create(null, poll("Choosing", "beginChoiceDate", now - HOUR, "endChoiceDate", now + HOUR));
        given().get("/v1/polls/" + choosing[0]).then().body("status", equalTo("ADDING_CHOICES"));
        String question = given().get("/v1/polls/" + choosing[0]).then().extract().path("questions[0].id");
        // While ADDING_CHOICES, any reader adds a choice; otherwise only the creator.
        given().contentType(ContentType.JSON).body(Map.of("choiceValue", "Tacos"))
                .post("/v1/polls/" + choosing[0] + "/questions/" + question + "/choices").then().statusCode(200);
        // A begin date an hour ahead keeps the poll CREATED.
        given().get("/v1/polls/" + create(null, poll("Later", "beginDate", now + HOUR))[0]).then().body("status", equalTo("CREATED"));
        // An end date 1 ms ago makes the poll CLOSED.
        given().get("/v1/polls/" + create(null, poll("Ended", "beginChoiceDate", now - HOUR, "endDate", now - 1))[0])
                .then().body("status", equalTo("CLOSED"));
        // The choice period ended 1 ms ago and voting runs for another hour, so the poll is VOTING
        // and an anonymous choice is refused with 401.
        String[] voting = create(null, poll("Voting", "beginDate", now - HOUR, "endChoiceDate", now - 1, "endDate", now + HOUR));
        given().get("/v1/polls/" + voting[0]).then().body("status", equalTo("VOTING"));
        question = given().get("/v1/polls/" + voting[0]).then().extract().path("questions[0].id");
        given().contentType(ContentType.JSON).body(Map.of("choiceValue", "Tacos"))
                .post("/v1/polls/" + voting[0] + "/questions/" + question + "/choices").then().statusCode(401);

        // A restricted poll gives 401 to anonymous readers and 403 to another user or to another
        // poll's token. Its own token or an admin session can read it, and the admin also sees the
        // permission.
        String[] restricted = create(null, poll("Restricted", "pollType", "RESTRICTED"));
        given().get("/v1/polls/" + restricted[0]).then().statusCode(401);
        as(userSession()).get("/v1/polls/" + restricted[0]).then().statusCode(403);
        given().get("/v1/polls/" + restricted[0] + "/feed?permission=" + voting[1]).then().statusCode(403);
        given().get("/v1/polls/" + restricted[0] + "/choices?permission=" + restricted[1]).then().statusCode(200);
        as(ResourceTest.adminSession()).get("/v1/polls/" + restricted[0]).then().statusCode(200).body("permission", equalTo(restricted[1]));
    }
}
