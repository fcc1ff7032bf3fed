/*
 * Drives voting through the v1 API: each test creates a poll with createPoll, votes through
 * addVote, then checks the stored votes, the result scores and the access rules. The Poll record
 * keeps the poll's path, creator token and full JSON, so that question and choice ids can be
 * looked up by index and vote bodies built from plain value lists. Requests act as someone either
 * by setting the permission header through as or by sending a session cookie. The one exception is
 * memberToken, which reads an invited member's token from the database because the API does not
 * return it.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;

/** Votes, results and counting types through the v1 endpoints. */
@QuarkusTest
class VoteTest {

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Test
    void freePollTakesEditsDeletesAndListsVotes() {
        // One question counted with type 1 (NORMAL), a maximum of 2 choices, and three choices A,
        // B, C. Ann votes A and B, Bob votes B, and Cid votes C.
        Poll poll = createPoll(Map.of(), question("Lunch", 1, Map.of("maxChoices", 2), 3));
        String votes = poll.votes(0);
        String[] ann = addVote(given(), votes, poll.vote(0, 1, 1, null), "Ann");
        String[] bob = addVote(given(), votes, poll.vote(0, null, 1, null), "Bob");
        String[] cid = addVote(given(), votes, poll.vote(0, null, null, 1), "Cid");
        String session = json(given()).auth().preemptive().basic(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD)
                .post("/v1/login").then().statusCode(200).extract().cookie(PollenRestApiRequestFilter.SESSION_COOKIE);
        // The administrator's vote is tied to its session, so a second vote from the same session
        // is refused as alreadyVoted.
        addVote(given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session), votes, poll.vote(0, 1, null, null), null);
        json(given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session)).body(poll.vote(0, null, 1, null)).post(votes)
                .then().statusCode(400).body("voter", hasItem("pollen.error.vote.alreadyVoted"));
        // Picking three choices exceeds maxChoices 2.
        json(given()).body(poll.vote(0, 1, 1, 1)).post(votes).then().statusCode(400).body("voteToChoices", hasItem("pollen.error.vote.maxChoices"));

        Map<String, Object> edit = new HashMap<>(poll.vote(0, null, null, 1));
        edit.put("id", ann[0]);
        // POST on the vote's own path edits it, and Ann's token is needed. Ann's vote becomes C
        // only, then the PUT replaces it with A and C. putAll overwrites voteToChoices but keeps
        // the id.
        as(ann[1]).body(edit).post(votes + "/" + ann[0]).then().statusCode(200).body("voteToChoices.voteValue", contains(1));
        edit.putAll(poll.vote(0, 1, null, 1));
        as(ann[1]).body(edit).put(votes + "/" + ann[0]).then().statusCode(200).body("voteToChoices.choiceId", contains(poll.choice(0, 0), poll.choice(0, 2)));
        // Another voter's token gives 403, and no token at all gives 401.
        as(bob[1]).body(edit).put(votes + "/" + ann[0]).then().statusCode(403);
        json(given()).body(edit).put(votes + "/" + ann[0]).then().statusCode(401);
        as(cid[1]).delete(votes + "/" + cid[0]).then().statusCode(204);

        // Cid's vote is gone, so Ann, Bob and the administrator remain: count 3. With a page size
        // of 2 that makes pages 0 and 1, so lastPage is 1. The list hides each vote's permission
        // token.
        given().queryParam("pageSize", 2).get(votes).then().statusCode(200).body("elements", hasSize(2))
                .body("elements.voterName", contains("Ann", "Bob")).body("elements.permission", everyItem(nullValue()))
                .body("pagination.count", equalTo(3)).body("pagination.lastPage", equalTo(1));
        as(ann[1]).get(votes + "/" + ann[0]).then().statusCode(200).body("permission", equalTo(ann[1])).body("weight", equalTo(1.0f));
        // Ann A and C, Bob B, the administrator A give A 2, B 1, C 1. The tied choices share rank
        // 2.
        given().get(poll.path + "/questions/" + poll.question(0) + "/results/main").then().statusCode(200)
                .body("scores.score", contains(2.0f, 1.0f, 1.0f)).body("scores.rank", contains(1, 2, 2));

        // After the creator closes the poll, new votes are refused as pollClosed and deleting an
        // existing vote gives 400.
        as(poll.permission).put(poll.path + "/close").then().statusCode(204);
        json(given()).body(poll.vote(0, 1, null, null)).post(votes).then().statusCode(400).body("poll", hasItem("pollen.error.vote.pollClosed"));
        as(bob[1]).delete(votes + "/" + bob[0]).then().statusCode(400);
    }

    @Test
    void restrictedPollTakesTheVoteOfAMemberOnly() {
        Poll poll = createPoll(Map.of("pollType", "RESTRICTED"), question("Pick", 1, null, 2));
        // RESTRICTED polls accept only listed voters. Mia is listed with weight 3, and her stored
        // vote takes both that weight and her listed name even though the vote body gives no name.
        as(poll.permission).body(Map.of("voters", List.of(Map.of("name", "Mia", "email", "mia@example.org", "weight", 3))))
                .put(poll.path + "/voters").then().statusCode(204);
        String votes = poll.votes(0);
        json(given()).body(poll.vote(0, 1, null)).post(votes).then().statusCode(401);
        // Another poll's creator token is a valid identity but not a voter of this poll, so it
        // gets 403 rather than the anonymous 401.
        as(createPoll(Map.of(), question("Other", 1, null, 2)).permission).body(poll.vote(0, 1, null)).post(votes).then().statusCode(403);
        String[] mia = addVote(as(memberToken(poll, "mia@example.org")), votes, poll.vote(0, 1, null), null);
        as(poll.permission).get(votes + "/" + mia[0]).then().statusCode(200).body("weight", equalTo(3.0f)).body("voterName", equalTo("Mia"));
    }

    @Test
    void votesAreTakenInTheVotingPeriodAndShowNamesAsTheVisibilitySays() {
        // A begin date far in the future means voting has not started yet.
        Poll later = createPoll(Map.of("beginDate", "2999-01-01T00:00:00Z"), question("Q", 1, null, 2));
        json(given()).body(later.vote(0, 1, null)).post(later.votes(0)).then().statusCode(400).body("poll", hasItem("pollen.error.vote.pollNotStarted"));

        // With NOBODY, even the creator sees no names. With CREATOR, only the creator does. In
        // both cases a voter using their own token sees their own name.
        for (String visibility : List.of("NOBODY", "CREATOR")) {
            Poll poll = createPoll(Map.of("voteVisibility", visibility), question("Q", 1, null, 2));
            String[] zed = addVote(given(), poll.votes(0), poll.vote(0, 1, null), "Zed");
            given().get(poll.votes(0)).then().body("elements[0].voterName", nullValue());
            as(poll.permission).get(poll.votes(0)).then().body("elements[0].voterName", equalTo(visibility.equals("CREATOR") ? "Zed" : null));
            as(zed[1]).get(poll.votes(0)).then().body("elements[0].voterName", equalTo("Zed"));
        }
    }

    @Test
    void voteNotificationMailsTheCreatorAndTheFeedShowsTheVotes() {
        Poll poll = createPoll(Map.of("voteNotification", true, "creatorEmail", "notified@example.org"), question("Pick", 1, null, 2));
        addVote(given(), poll.votes(0), poll.vote(0, 1, null), "Ann");
        // Exactly one message must reach the creator's address on the shared GreenMail server of
        // MailServerResource after a single vote.
        assertEquals(1, MailServerResource.greenMail.getReceivedMessagesForDomain("notified@example.org").length);
        as(poll.permission).get(poll.path + "/feed").then().statusCode(200).body(containsString("New vote on question"));
    }

    @Test
    void mainResultOfEachCountingMethod() {
        Poll poll = createPoll(Map.of(), question("Normal", 1, null, 3), question("Percentage", 2, null, 3),
                question("Condorcet", 3, null, 3), question("Borda", 4, null, 3));
        // values[q][v][c] is the value that vote v gives choice c in question q. A null leaves
        // that choice out of the vote.
        Integer[][][] values = {
                {{1, 1, null}, {null, 1, null}, {1, null, null}, {null, null, 1}},
                {{50, 50, 0}, {100, 0, 0}, {0, 30, 70}, {20, 20, 60}},
                {{1, 2, 3}, {2, 1, 3}, {1, 3, 2}, {3, 1, 2}},
                {{1, 2, 3}, {2, 1, 3}, {1, 3, 2}, {3, 1, null}}};
        // NORMAL: A 2, B 2, C 1; PERCENTAGE: A 1.7, B 1, C 1.3; CONDORCET: A-B tie, both beat C 3 to 1;
        // BORDA (n = 3, rank r gives 3 - r): A 2+1+2+0, B 1+2+0+2, C 0+0+1+0
        float[][] scores = {{2, 2, 1}, {1.7f, 1, 1.3f}, {1, 1, 0}, {5, 5, 1}};
        // Tied choices share a rank and the next rank skips past them, as in 1, 1, 3.
        int[][] ranks = {{1, 1, 3}, {1, 3, 2}, {1, 1, 3}, {1, 1, 3}};
        for (int q = 0; q < 4; q++) {
            for (Integer[] vote : values[q]) {
                // The cast passes the Integer row itself as the varargs array, so each element
                // becomes one choice value.
                addVote(given(), poll.votes(q), poll.vote(q, (Object[]) vote), null);
            }
            JsonPath result = given().get(poll.path + "/questions/" + poll.question(q) + "/results/main").then().statusCode(200).extract().jsonPath();
            for (int c = 0; c < 3; c++) {
                // Scores are floats, so they are compared within 1e-6. For PERCENTAGE, A is (50 +
                // 100 + 0 + 20) / 100 = 1.7.
                assertEquals(scores[q][c], result.getFloat("scores[" + c + "].score"), 1e-6);
                assertEquals(ranks[q][c], result.getInt("scores[" + c + "].rank"));
            }
        }
        // Percentages must sum to 100, and 50 + 40 = 90 fails. Rank 4 is out of range for three
        // choices. A choice id from question 1 does not belong to question 0.
        json(given()).body(poll.vote(1, 50, 40, null)).post(poll.votes(1)).then().statusCode(400).body("voteToChoices", hasItem("pollen.error.vote.percentage.sum"));
        json(given()).body(poll.vote(3, 4, null, null)).post(poll.votes(3)).then().statusCode(400).body("voteToChoices", hasItem("pollen.error.vote.rank"));
        json(given()).body(Map.of("voteToChoices", List.of(Map.of("choiceId", poll.choice(1, 0), "voteValue", 1)))).post(poll.votes(0))
                .then().statusCode(400).body("voteToChoices", hasItem("pollen.error.vote.choice"));
    }

    @Test
    void groupResultWeightsEachGroup() {
        Poll poll = createPoll(Map.of("pollType", "GROUP"), question("Pick", 1, null, 2));
        // Staff (weight 2) has ann (1) and bob (3). Students (weight 1) has cid (1). The voter
        // lists are referenced by the ids given here.
        as(poll.permission).body(Map.of("voterLists", List.of(Map.of("id", "n1", "name", "Staff", "weight", 2), Map.of("id", "n2", "name", "Students", "weight", 1)),
                "voters", List.of(member("ann", "n1", 1), member("bob", "n1", 3), member("cid", "n2", 1)))).put(poll.path + "/voters").then().statusCode(204);
        addVote(as(memberToken(poll, "ann@example.org")), poll.votes(0), poll.vote(0, 1, null), null);
        addVote(as(memberToken(poll, "bob@example.org")), poll.votes(0), poll.vote(0, null, 1), null);
        addVote(as(memberToken(poll, "cid@example.org")), poll.votes(0), poll.vote(0, null, 1), null);
        // Staff (2): A 1/4, B 3/4 times 2; Students (1): B 1
        as(poll.permission).get(poll.path + "/questions/" + poll.question(0) + "/results/group").then().statusCode(200)
                .body("mainResult.scores.score", contains(0.5f, 2.5f))
                .body("groups.name", contains("Staff", "Students")).body("groups.weight", contains(2.0f, 1.0f))
                .body("groups[0].result.scores.score", contains(1.0f, 3.0f)).body("groups[1].result.scores.score", contains(0.0f, 1.0f));
    }

    @Test
    void resultsAreShownAsTheResultVisibilitySays() {
        // continuousResults false means results are not available while the poll is open. With
        // CREATOR visibility, a voter gets 403, an anonymous request gets 401, and the creator
        // sees the scores.
        Poll creatorOnly = createPoll(Map.of("resultVisibility", "CREATOR", "continuousResults", false), question("Q", 1, null, 2));
        String[] ann = addVote(given(), creatorOnly.votes(0), creatorOnly.vote(0, 1, null), null);
        String result = creatorOnly.path + "/questions/" + creatorOnly.question(0) + "/results/main";
        as(ann[1]).get(result).then().statusCode(403);
        given().get(result).then().statusCode(401);
        as(creatorOnly.permission).get(result).then().statusCode(200).body("scores.score", contains(1.0f, 0.0f));

        Poll voters = createPoll(Map.of("resultVisibility", "VOTERS", "continuousResults", false), question("Q", 1, null, 2));
        String[] bob = addVote(given(), voters.votes(0), voters.vote(0, 1, null), null);
        result = voters.path + "/questions/" + voters.question(0) + "/results/main";
        // With VOTERS visibility, this poll's voter is refused until the poll closes, then
        // allowed. Ann's token, from the other poll, stays refused.
        as(bob[1]).get(result).then().statusCode(403);
        as(voters.permission).put(voters.path + "/close").then().statusCode(204);
        as(bob[1]).get(result).then().statusCode(200);
        as(ann[1]).get(result).then().statusCode(403);
    }

    @Test
    void countingTypesAreListed() {
        // The counting types are listed in id order 1–4. NORMAL's default config has maxChoices 0,
        // and BORDA's default config is empty.
        given().get("/v1/voteCountingTypes").then().statusCode(200).body("name", contains("NORMAL", "PERCENTAGE", "CONDORCET", "BORDA"))
                .body("id", contains(1, 2, 3, 4)).body("[0].defaultConfig.maxChoices", equalTo(0));
        given().get("/v1/voteCountingTypes/4").then().statusCode(200).body("name", equalTo("BORDA")).body("defaultConfig", equalTo(Map.of()));
    }

    /** A poll made through the v1 endpoint: its path, creator token, and the ids of its questions and choices. */
    record Poll(String path, String permission, JsonPath json) {

        /**
         * Ids are read from the poll JSON fetched at creation, indexed in the order the questions
         * and choices were sent.
         */
        String question(int q) {
            return json.getString("questions[" + q + "].id");
        }

        String choice(int q, int c) {
            return json.getString("questions[" + q + "].choices[" + c + "].id");
        }

        String votes(int q) {
            return path + "/questions/" + question(q) + "/votes";
        }

        /** A vote body giving each choice of the question its value (null: not voted). */
        Map<String, Object> vote(int q, Object... values) {
            // Index c of values maps to choice c. Nulls are skipped, which also keeps them out of
            // Map.of, since it rejects null values.
            List<Map<String, Object>> voteToChoices = new ArrayList<>();
            for (int c = 0; c < values.length; c++) {
                if (values[c] != null) {
                    voteToChoices.add(Map.of("choiceId", choice(q, c), "voteValue", values[c]));
                }
            }
            return Map.of("voteToChoices", voteToChoices);
        }
    }

    private Poll createPoll(Map<String, Object> options, Map<?, ?>... questions) {
        // Defaults to an open, fully visible poll with continuous results. Entries in options
        // replace these keys.
        Map<String, Object> body = new HashMap<>(Map.of("title", "Poll", "creatorEmail", "creator@example.org",
                "continuousResults", true, "voteVisibility", "EVERYBODY", "resultVisibility", "EVERYBODY", "questions", List.of(questions)));
        body.putAll(options);
        JsonPath ref = json(given()).body(body).post("/v1/polls").then().statusCode(200).extract().jsonPath();
        String path = "/v1/polls/" + ref.getString("id");
        // The creation response gives only the id and the creator token, so the poll is read back
        // with that token to obtain its question and choice ids.
        return new Poll(path, ref.getString("permission"), as(ref.getString("permission")).get(path).then().statusCode(200).extract().jsonPath());
    }

    private static Map<String, Object> question(String title, int voteCountingType, Map<String, Object> config, int choices) {
        // Choices are named C0, C1 and so on. The config is added afterwards because it may be
        // null, which Map.of would reject.
        Map<String, Object> question = new HashMap<>(Map.of("title", title, "voteCountingType", voteCountingType,
                "choices", java.util.stream.IntStream.range(0, choices).mapToObj(c -> Map.of("choiceValue", "C" + c)).toList()));
        question.put("voteCountingConfig", config);
        return question;
    }

    private static Map<String, Object> member(String name, String voterListId, double weight) {
        // The email is derived from the name, which is how memberToken looks the member up later.
        return Map.of("name", name, "email", name + "@example.org", "voterListId", voterListId, "weight", weight);
    }

    /** The id and voter token of a new vote. */
    private static String[] addVote(RequestSpecification request, String votes, Map<String, Object> vote, String voterName) {
        // Copied into a HashMap because voterName may be null, which immutable maps reject.
        Map<String, Object> body = new HashMap<>(vote);
        body.put("voterName", voterName);
        JsonPath ref = json(request).body(body).post(votes).then().statusCode(200).extract().jsonPath();
        return new String[] {ref.getString("id"), ref.getString("permission")};
    }

    /** The permission token that the invitation of the poll's member gives him. */
    private String memberToken(Poll poll, String email) {
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            // substring(10) drops the "/v1/polls/" prefix to leave the poll id, and the topia id
            // is the entity class name, "#", and that id. orElseThrow fails the test if no member
            // has this email.
            var entity = persistenceContext.getPollDao().forTopiaId(org.lorrerel.pollen.persistence.entity.Poll.class.getName() + "#" + poll.path.substring(10));
            return persistenceContext.getVoterListMemberDao().findPrincipal(entity, email).orElseThrow().getPermission().getToken();
        }
    }

    private static RequestSpecification as(String permission) {
        // Every request built here sends JSON and acts with the given permission token.
        return json(given()).header(PollenRestApiRequestFilter.PERMISSION_HEADER, permission);
    }

    private static RequestSpecification json(RequestSpecification request) {
        return request.contentType(ContentType.JSON);
    }
}
