/*
 * Runs HTTP tests against the running application for the voter lists of polls: filling a poll's
 * voters, renaming and deleting lists, editing and paging members, sending invitations by mail,
 * CSV export, weighted groups, input checks and access rules. Each test creates its own poll
 * through createPoll. It then calls the API as the poll's creator through as(), which sends the
 * creator's permission in a header, and builds member bodies with member(). Mails sent to voters
 * are read back through AccountTest.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.services.config.PollenServicesConfig;

@QuarkusTest
class VoterListTest {

    @Inject
    PollenServicesConfig config;

    @Test
    void creatorManagesAndInvitesTheVotersOfARestrictedPoll() {
        // poll[0] is used as the poll id in paths and poll[1] as the creator's permission.
        String[] poll = createPoll("RESTRICTED");
        String base = "/v1/polls/" + poll[0];
        String ann = AccountTest.newEmail("ann"), bob = AccountTest.newEmail("bob");
        // Bob's address is sent upper-cased with a trailing space, yet the member check below
        // expects it exactly as newEmail gave it, so the server must trim it and fold its case.
        as(poll).body(Map.of("voters", List.of(member("Ann", ann), member("Bob", bob.toUpperCase() + " "))))
                .put(base + "/voters").then().statusCode(204);
        // On a restricted poll, one PUT of voters yields exactly one list, whose id every later
        // path uses.
        String listId = as(poll).get(base + "/voterLists").then().statusCode(200).body("", hasSize(1)).extract().path("[0].id");
        String lists = base + "/voterLists/" + listId;
        as(poll).body(Map.of("id", listId, "name", "Team")).put(lists).then().statusCode(200).body("name", equalTo("Team"));
        as(poll).get(lists).then().statusCode(200).body("name", equalTo("Team"));
        // The Groovy path picks the id of the member whose email is Bob's.
        String bobId = as(poll).get(lists + "/members").then().statusCode(200)
                .body("email", containsInAnyOrder(ann, bob)).extract().path("find { it.email == '" + bob + "' }.id");
        // Posting to a member's own path updates it; Rest Assured reads JSON decimals as floats,
        // hence 2.0f.
        as(poll).body(Map.of("id", bobId, "name", "Bobby", "email", bob, "weight", 2))
                .post(lists + "/members/" + bobId).then().statusCode(200).body("weight", equalTo(2.0f));
        // Carl is added and then deleted, so the list ends with Ann and Bob only.
        String carlId = as(poll).body(member("Carl", "carl@example.org")).post(lists + "/members").then().statusCode(200).extract().path("id");
        as(poll).get(lists + "/members/" + carlId).then().statusCode(200).body("name", equalTo("Carl"));
        as(poll).delete(lists + "/members/" + carlId).then().statusCode(204);
        // With two members and pageSize=1 there are two pages, and lastPage is 1, so page numbers
        // start at 0.
        as(poll).get("/v1/voterLists/" + listId + "/members?pageSize=1").then().statusCode(200)
                .body("elements", hasSize(1)).body("pagination.count", equalTo(2)).body("pagination.lastPage", equalTo(1));

        // The first send reaches both uninvited members; the second finds nobody left, so it
        // returns 0.
        as(poll).get(lists + "/sendInvitation").then().statusCode(200).body(equalTo("2"));
        as(poll).get(lists + "/sendInvitation").then().statusCode(200).body(equalTo("0"));
        // Bob was already invited, so a send returns false, while a resend always mails again.
        as(poll).get(lists + "/members/" + bobId + "/sendInvitation").then().statusCode(200).body(equalTo("false"));
        as(poll).get(lists + "/members/" + bobId + "/resendInvitation").then().statusCode(200).body(equalTo("true"));
        as(poll).get(lists + "/resendInvitation").then().statusCode(200).body(equalTo("2"));
        as(poll).get(lists + "/members").then().body("invitationSent", containsInAnyOrder(true, true));
        // Ann got the list send and the list resend (2); Bob got those plus his own resend (3).
        assertEquals(2, AccountTest.mails(ann).size());
        assertEquals(3, AccountTest.mails(bob).size());
        // The voter's permission is taken from the vote link in Ann's first mail and must differ
        // from Bob's.
        String annToken = AccountTest.find(AccountTest.mails(ann).getFirst(), "/poll/" + poll[0] + "/vote\\?permission=([\\w-]+)");
        assertNotEquals(annToken, AccountTest.find(AccountTest.mails(bob).getFirst(), "permission=([\\w-]+)"));
        given().queryParam("permission", annToken).get(base).then().statusCode(200);
        // A voter's permission may read the poll but not its voter lists.
        given().queryParam("permission", annToken).get(base + "/voterLists").then().statusCode(403);

        // The file name comes from the list name. Rows keep the order Ann then Bobby, with Bob's
        // updated name and weights written as decimals.
        as(poll).get("/v1/voterLists/" + listId + "/export").then().statusCode(200)
                .header("content-disposition", containsString("Team.csv"))
                .body(equalTo("name,email,weight\nAnn," + ann + ",1.0\nBobby," + bob + ",2.0\n"));
        as(poll).delete(lists).then().statusCode(204);
        as(poll).get(base + "/voterLists").then().statusCode(200).body("", hasSize(0));
    }

    @Test
    void groupsOfAGroupPollKeepTheirWeights() {
        String[] poll = createPoll("GROUP");
        String base = "/v1/polls/" + poll[0];
        // "new1" and "new2" are ids chosen by the client, which tie each voter to its group within
        // the same request.
        as(poll).body(Map.of(
                        "voterLists", List.of(Map.of("id", "new1", "name", "Staff", "weight", 2), Map.of("id", "new2", "name", "Students", "weight", 0.5)),
                        "voters", List.of(member("Ann", "ann@example.org", "new1"), member("Bob", "bob@example.org", "new2"), member("Eve", "eve@example.org", "new2"))))
                .queryParam("pollType", "GROUP").put(base + "/voters").then().statusCode(204);
        var groups = as(poll).get(base + "/voterLists").then().statusCode(200)
                .body("name", containsInAnyOrder("Staff", "Students")).body("weight", containsInAnyOrder(2.0f, 0.5f)).extract().jsonPath();
        String studentsId = groups.getString("find { it.name == 'Students' }.id");
        as(poll).get(base + "/voterLists/" + studentsId + "/members").then().statusCode(200)
                .body("email", containsInAnyOrder("bob@example.org", "eve@example.org"));
        // Asked with pollType RESTRICTED, the same poll lists a single list instead of its two
        // groups.
        as(poll).queryParam("pollType", "RESTRICTED").get(base + "/voterLists").then().statusCode(200).body("", hasSize(1));
        // "staff " only differs from "Staff" by case and a trailing space, yet it is rejected as a
        // duplicate name.
        as(poll).body(Map.of("voterLists", List.of(Map.of("id", "new3", "name", "staff ", "weight", 1)),
                        "voters", List.of(member("Dan", "dan@example.org", "new3"))))
                .put(base + "/voters").then().statusCode(400).body("name", hasItem("pollen.error.voterList.name.duplicate"));
    }

    @Test
    void votersAreCheckedAndOnlyTheCreatorManagesThem() {
        String[] poll = createPoll("RESTRICTED");
        String voters = "/v1/polls/" + poll[0] + "/voters";
        // Addresses that differ only in case count as duplicates.
        as(poll).body(Map.of("voters", List.of(member("Ann", "ann@example.org"), member("Ann", "Ann@example.org")))).put(voters)
                .then().statusCode(400).body("email", hasItem("pollen.error.voterListMember.email.duplicate"));
        as(poll).body(Map.of("voters", List.of(member("Ann", "ann.localhost")))).put(voters)
                .then().statusCode(400).body("email", hasItem("pollen.error.voterListMember.email.invalid"));
        // config is the application's own bean, so the lowered limit is restored in finally,
        // keeping later tests unaffected even when the assertion fails.
        int maxVoters = config.getMaxVoters();
        config.setMaxVoters(1);
        try {
            as(poll).body(Map.of("voters", List.of(member("Ann", "ann@example.org"), member("Bob", "bob@example.org")))).put(voters)
                    .then().statusCode(400).body("voters", hasItem("pollen.error.voters.tooMany"));
        } finally {
            config.setMaxVoters(maxVoters);
        }
        as(poll).body(Map.of("voters", List.of(member("Ann", "ann@example.org")))).put(voters).then().statusCode(204);
        String listId = as(poll).get("/v1/polls/" + poll[0] + "/voterLists").then().extract().path("[0].id");
        // Adding a member through the list path runs the same duplicate check as the PUT of
        // voters.
        as(poll).body(member("Ann", "ann@example.org")).post("/v1/polls/" + poll[0] + "/voterLists/" + listId + "/members")
                .then().statusCode(400).body("email", hasItem("pollen.error.voterListMember.email.duplicate"));

        // Without any permission the answer is 401. With a valid permission of another poll it is
        // 403.
        given().contentType(ContentType.JSON).body(Map.of()).put(voters).then().statusCode(401);
        given().queryParam("permission", createPoll("RESTRICTED")[1]).get("/v1/polls/" + poll[0] + "/voterLists").then().statusCode(403);
        // The creator's permission is also accepted as a query parameter.
        given().queryParam("permission", poll[1]).get("/v1/voterLists/" + listId + "/export").then().statusCode(200);
        given().get("/v1/voterLists/" + listId + "/export").then().statusCode(401);
    }

    private static String[] createPoll(String pollType) {
        return PollTest.create(null, PollTest.poll("Lunch", "pollType", pollType));
    }

    private static RequestSpecification as(String[] poll) {
        return given().contentType(ContentType.JSON).header(PollenRestApiRequestFilter.PERMISSION_HEADER, poll[1]);
    }

    /**
     * Only the first optional voterListId is used; without one, the body carries no list id.
     */
    private static Map<String, Object> member(String name, String email, String... voterListId) {
        return voterListId.length == 0 ? Map.of("name", name, "email", email) : Map.of("name", name, "email", email, "voterListId", voterListId[0]);
    }
}
