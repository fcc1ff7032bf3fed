/*
 * Tests favorite lists over HTTP: lists owned by one connected user, their members and weighted
 * child lists, and filling them from CSV, an LDAP directory, a poll's voter lists or a JSON
 * export. Each test makes fresh users through PollTest, so every user starts with no lists. A
 * request specification carries the user's session cookie and a JSON content type. A second user
 * must not see or change the first user's lists.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasKey;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.builder.RequestSpecBuilder;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
class FavoriteListTest {

    /**
     * Handed to a PollTest built by hand, since that instance is not injected and its userSession
     * needs the context.
     */
    @Inject
    PollenRestApiApplicationContext context;

    /** The session of a new connected user. */
    String session() {
        PollTest polls = new PollTest();
        polls.applicationContext = context;
        return polls.userSession();
    }

    /**
     * Passed to given, so each request of that user carries both the session cookie and the JSON
     * content type.
     */
    static RequestSpecification as(String session) {
        return new RequestSpecBuilder().addCookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).setContentType(ContentType.JSON).build();
    }

    RequestSpecification newUser() {
        return as(session());
    }

    static String create(RequestSpecification user, String path, Object body) {
        // Fails the test unless creation answers 200, and gives the new id read from the response
        // body.
        return given(user).body(body).post(path).then().statusCode(200).extract().path("id");
    }

    @Test
    void listsAndMembersOfTheirOwnerOnly() {
        RequestSpecification user = newUser();
        String friends = create(user, "/v1/favoriteLists", Map.of("name", "Friends"));
        create(user, "/v1/favoriteLists", Map.of("name", "Family"));
        // Sorted by name, the page of size one holds Family; two lists in pages of one give
        // lastPage 1.
        given(user).get("/v1/favoriteLists?pageSize=1").then().statusCode(200)
                .body("elements.name", contains("Family")).body("pagination.count", equalTo(2)).body("pagination.lastPage", equalTo(1));
        // search matches part of the name regardless of case: fri finds Friends.
        given(user).get("/v1/favoriteLists?search=fri").then().body("elements.name", contains("Friends"));
        // The name check ignores case and surrounding space, so " family" clashes with Family.
        given(user).body(Map.of("name", " family")).post("/v1/favoriteLists").then().statusCode(400).body("name", contains("alreadyUsed"));
        // POST to a list's own path renames it, as PUT does just below.
        given(user).body(Map.of("id", friends, "name", "Pals")).post("/v1/favoriteLists/" + friends).then().statusCode(200).body("name", equalTo("Pals"));
        given(user).body(Map.of("id", friends, "name", "Mates")).put("/v1/favoriteLists/" + friends).then().statusCode(200);
        given(user).get("/v1/favoriteLists/" + friends).then().body("name", equalTo("Mates"));

        String members = "/v1/favoriteLists/" + friends + "/members";
        String ann = create(user, members, Map.of("name", "Ann", "email", "Ann@Example.com", "weight", 2));
        given(user).body(Map.of("name", "Bad", "email", "not-an-address")).post(members).then().statusCode(400).body("email", contains("invalid"));
        given(user).body(Map.of("email", "ann@example.com")).post(members).then().statusCode(400).body("email", contains("alreadyUsed"));
        // Weights come back as JSON numbers with a fraction, which RestAssured reads as float,
        // hence 2.0f.
        given(user).get(members + "/" + ann).then().body("email", equalTo("ann@example.com")).body("weight", equalTo(2.0f));
        given(user).body(Map.of("id", ann, "name", "Ann Lee", "email", "ann@example.com", "weight", 3)).put(members + "/" + ann)
                .then().statusCode(200).body("name", equalTo("Ann Lee")).body("weight", equalTo(3.0f));
        given(user).get(members).then().body("elements.name", contains("Ann Lee"));

        RequestSpecification other = newUser();
        // A second user counts no lists and gets 404 on the first user's list, member and
        // deletion.
        given(other).get("/v1/favoriteLists").then().statusCode(200).body("pagination.count", equalTo(0));
        given(other).get("/v1/favoriteLists/" + friends).then().statusCode(404);
        given(other).get(members + "/" + ann).then().statusCode(404);
        given(other).delete("/v1/favoriteLists/" + friends).then().statusCode(404);
        // Without a session the collection answers 401.
        given().get("/v1/favoriteLists").then().statusCode(401);

        given(user).delete(members + "/" + ann).then().statusCode(204);
        given(user).get(members).then().body("pagination.count", equalTo(0));
    }

    @Test
    void childListsWithWeightsAndNoCycle() {
        RequestSpecification user = newUser();
        String team = create(user, "/v1/favoriteLists", Map.of("name", "Team"));
        String devs = create(user, "/v1/favoriteLists", Map.of("name", "Devs"));
        String leads = create(user, "/v1/favoriteLists", Map.of("name", "Leads"));
        create(user, "/v1/favoriteLists/" + team + "/members", Map.of("name", "Boss", "email", "boss@example.com"));
        create(user, "/v1/favoriteLists/" + devs + "/members", Map.of("name", "Dev", "email", "dev@example.com"));
        String childLists = "/v1/favoriteLists/" + team + "/childLists";
        // The returned id is that of the link placing Devs under Team with weight 2, not the id of
        // Devs.
        String child = create(user, childLists, Map.of("childListId", devs, "weight", 2));
        // Leads goes under Devs, giving the chain Team, Devs, Leads that the cycle checks below
        // rely on.
        create(user, "/v1/favoriteLists/" + devs + "/childLists", Map.of("childListId", leads));
        given(user).body(Map.of("id", child, "childListId", devs, "weight", 5)).post(childLists + "/" + child).then().statusCode(200).body("weight", equalTo(5.0f));
        given(user).get(childLists + "/" + child).then().body("name", equalTo("Devs")).body("weight", equalTo(5.0f));
        // children mixes members and child lists in one result, Boss then Devs, counted together,
        // while members shows only Boss.
        given(user).get("/v1/favoriteLists/" + team + "/children").then().statusCode(200)
                .body("elements.name", contains("Boss", "Devs")).body("pagination.count", equalTo(2));
        // The entry for a child list exposes childListId, here Devs.
        given(user).get("/v1/favoriteLists/" + team + "/children?pageSize=1&pageNumber=1").then().body("elements.childListId", contains(devs));
        given(user).get("/v1/favoriteLists/" + team + "/members").then().body("elements.name", contains("Boss"));

        // A list can't contain itself, one of its ancestors, or a list twice; the child must be one of the user's lists.
        given(user).body(Map.of("childListId", team)).post("/v1/favoriteLists/" + leads + "/childLists").then().statusCode(400).body("childListId", contains("cycle"));
        // Team under itself is a cycle too.
        given(user).body(Map.of("childListId", team)).post(childLists).then().statusCode(400).body("childListId", contains("cycle"));
        // Devs is already a child of Team, so adding it again is refused.
        given(user).body(Map.of("childListId", devs)).post(childLists).then().statusCode(400).body("childListId", contains("alreadyUsed"));
        String foreign = create(newUser(), "/v1/favoriteLists", Map.of("name", "Foreign"));
        // Another user's list is unknown to this user, and weight 0 is invalid; both errors come
        // back in one response.
        given(user).body(Map.of("childListId", foreign, "weight", 0)).post(childLists).then().statusCode(400)
                .body("childListId", contains("unknown")).body("weight", contains("invalid"));

        given(user).delete(childLists + "/" + child).then().statusCode(204);
        given(user).get(childLists).then().body("pagination.count", equalTo(0));
        // With the Team to Devs link gone, Team no longer contains Leads, so placing Team under
        // Leads is now accepted.
        create(user, "/v1/favoriteLists/" + leads + "/childLists", Map.of("childListId", team));
    }

    @Test
    void csvImportWithAndWithoutWeights() {
        RequestSpecification user = newUser();
        String list = create(user, "/v1/favoriteLists", Map.of("name", "Csv"));
        // Weight is optional per row, and a missing or empty value gives 1.0; the quoted name
        // keeps its comma.
        String csv = "name,email,weight\nAnn,ann@example.com,2.5\n\"Lee, Bob\",bob@example.com\nCy,cy@example.com,\n";
        given(user).contentType(ContentType.MULTIPART).multiPart("resource", "members.csv", csv.getBytes(), "text/csv")
                .post("/v1/favoriteLists/" + list + "/import/csv").then().statusCode(204);
        given(user).get("/v1/favoriteLists/" + list + "/members").then()
                .body("elements.name", contains("Ann", "Cy", "Lee, Bob")).body("elements.weight", contains(2.5f, 1.0f, 1.0f));

        String bad = "name,email\nDan,dan@example.com\nEve,eve-at-example\nFay,fay@example.com,heavy\nGus\n";
        given(user).contentType(ContentType.MULTIPART).multiPart("resource", "bad.csv", bad.getBytes(), "text/csv")
                .post("/v1/favoriteLists/" + list + "/import/csv").then().statusCode(400)
                .body("", contains(containsString("line 3: "), containsString("line 4: "), containsString("line 5: ")));
        // The file is refused whole, so Dan is not added and the three earlier members remain.
        given(user).get("/v1/favoriteLists/" + list + "/members").then().body("pagination.count", equalTo(3));
    }

    @Test
    void ldapImport() throws Exception {
        // An in-memory UnboundID directory serves the import from two people with mail and one
        // without, listening on a free port.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
        directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        directory.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        for (String name : new String[] {"Ann", "Bob"}) {
            directory.add("dn: uid=" + name + ",ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: " + name,
                    "cn: " + name + " Doe", "sn: Doe", "mail: " + name + "@example.com");
        }
        // This entry has no mail attribute, and only Ann Doe and Bob Doe appear after the import.
        directory.add("dn: uid=nomail,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: nomail", "cn: No Mail", "sn: Mail");
        directory.startListening();
        String url = "ldap://localhost:" + directory.getListenPort() + "/";
        try {
            RequestSpecification user = newUser();
            String list = create(user, "/v1/favoriteLists", Map.of("name", "Directory"));
            String ldap = "/v1/favoriteLists/" + list + "/import/ldap";
            // A URL naming only a base DN imports the entries below it, the member names being
            // their cn values.
            given(user).queryParam("ldapQuery", url + "ou=people,dc=example,dc=com").post(ldap).then().statusCode(204);
            given(user).get("/v1/favoriteLists/" + list + "/members").then()
                    .body("elements.name", contains("Ann Doe", "Bob Doe")).body("elements.email", hasItem("ann@example.com"));
            // Attributes, scope and filter narrow the query to Ann, already a member, so the count
            // stays 2.
            given(user).queryParam("ldapQuery", url + "dc=example,dc=com?cn,mail?sub?(uid=Ann)").post(ldap).then().statusCode(204);
            given(user).get("/v1/favoriteLists/" + list + "/members").then().body("pagination.count", equalTo(2));

            // A filter with an unclosed parenthesis is refused with 400.
            given(user).queryParam("ldapQuery", url + "dc=example,dc=com??sub?(uid=Ann").post(ldap).then().statusCode(400);
            // Attributes and scope with no filter are refused too.
            given(user).queryParam("ldapQuery", url + "dc=example,dc=com?cn?sub").post(ldap).then().statusCode(400);
            // A URL that is not ldap gives 400 with an invalid LDAP query message.
            given(user).queryParam("ldapQuery", "http://localhost/").post(ldap).then().statusCode(400).body("[0]", containsString("invalid LDAP query"));
            // With the server stopped, the next query cannot connect and reports LDAP query
            // failed.
            directory.shutDown(true);
            given(user).queryParam("ldapQuery", url + "dc=example,dc=com").post(ldap).then().statusCode(400).body("[0]", containsString("LDAP query failed"));
        } finally {
            // Shut down in finally, so a failed assertion does not leave the listener running.
            directory.shutDown(true);
        }
    }

    @Test
    void listFromTheVoterListOfHisPoll() {
        String session = session();
        RequestSpecification user = as(session);
        // The poll is made with the same session, so this user owns its voter lists.
        String poll = PollTest.create(session, PollTest.poll("Lunch", "pollType", "GROUP"))[0];
        // new1 and new2 link each voter to a voter list sent in the same request; Bob also has his
        // own weight 3.
        given(user).body(Map.of(
                        "voterLists", List.of(Map.of("id", "new1", "name", "Staff", "weight", 2), Map.of("id", "new2", "name", "Students", "weight", 0.5)),
                        "voters", List.of(Map.of("name", "Ann", "email", "ann@example.org", "voterListId", "new1"),
                                Map.of("name", "Bob", "email", "bob@example.org", "voterListId", "new2", "weight", 3))))
                .queryParam("pollType", "GROUP").put("/v1/polls/" + poll + "/voters").then().statusCode(204);
        // The first voter list, read with pollType RESTRICTED, is taken as the list whose
        // sub-lists become the child lists of the imported favorite list.
        String main = given(user).queryParam("pollType", "RESTRICTED").get("/v1/polls/" + poll + "/voterLists").then().extract().path("[0].id");
        String list = given(user).post("/v1/favoriteLists/import/voterLists/" + main).then().statusCode(200).extract().path("id");
        given(user).get("/v1/favoriteLists/" + list + "/childLists").then()
                .body("elements.name", contains("Staff", "Students")).body("elements.weight", contains(2.0f, 0.5f));
        // The sub-lists also become favorite lists of their own, found by name.
        given(user).get("/v1/favoriteLists?search=Students").then().body("pagination.count", equalTo(1));
        // elements[1] is Students, following the order Staff, Students asserted above.
        String students = given(user).get("/v1/favoriteLists/" + list + "/childLists").then().extract().path("elements[1].childListId");
        given(user).get("/v1/favoriteLists/" + students + "/members").then()
                .body("elements.email", contains("bob@example.org")).body("elements.weight", contains(3.0f));
        // A second import is refused with three alreadyUsed errors, one for each list the first
        // import made.
        given(user).post("/v1/favoriteLists/import/voterLists/" + main).then().statusCode(400).body("name", contains("alreadyUsed", "alreadyUsed", "alreadyUsed"));
        // A user who does not own the poll gets 403.
        given(newUser()).post("/v1/favoriteLists/import/voterLists/" + main).then().statusCode(403);
    }

    @Test
    void jsonExportImportedByAnotherUser() {
        RequestSpecification user = newUser();
        String parent = create(user, "/v1/favoriteLists", Map.of("name", "Parent"));
        String child = create(user, "/v1/favoriteLists", Map.of("name", "Child"));
        create(user, "/v1/favoriteLists/" + child + "/members", Map.of("name", "Kid", "email", "kid@example.com", "weight", 1.5));
        create(user, "/v1/favoriteLists/" + parent + "/childLists", Map.of("childListId", child, "weight", 3));
        // The export comes as an attachment named favoriteLists.json, kept as raw bytes to upload
        // for another user.
        byte[] export = given(user).get("/v1/favoriteLists/export").then().statusCode(200)
                .header("content-disposition", containsString("favoriteLists.json")).extract().asByteArray();

        RequestSpecification other = newUser();
        given(other).contentType(ContentType.MULTIPART).multiPart("resource", "favoriteLists.json", export, "application/json")
                .post("/v1/favoriteLists/import").then().statusCode(200).body(equalTo("2"));
        given(other).get("/v1/favoriteLists").then().body("elements.name", contains("Child", "Parent"));
        // Ids differ in the other user's copy, so the lists are looked up by name.
        String importedParent = given(other).get("/v1/favoriteLists?search=Parent").then().extract().path("elements[0].id");
        given(other).get("/v1/favoriteLists/" + importedParent + "/childLists").then()
                .body("elements.name", contains("Child")).body("elements.weight", contains(3.0f));
        String importedChild = given(other).get("/v1/favoriteLists?search=Child").then().extract().path("elements[0].id");
        given(other).get("/v1/favoriteLists/" + importedChild + "/members").then()
                .body("elements.email", contains("kid@example.com")).body("elements.weight", contains(1.5f));
        // Names already used, or a file that is no export, are refused.
        given(other).contentType(ContentType.MULTIPART).multiPart("resource", "favoriteLists.json", export, "application/json")
                .post("/v1/favoriteLists/import").then().statusCode(400).body("$", hasKey("name"));
        // A truncated JSON document is refused under the resource field.
        given(other).contentType(ContentType.MULTIPART).multiPart("resource", "x.json", "{".getBytes(), "application/json")
                .post("/v1/favoriteLists/import").then().statusCode(400).body("resource", contains("invalid"));

        // Deleting the child list also removes its link from Parent, which is left with no child
        // lists.
        given(other).delete("/v1/favoriteLists/" + importedChild).then().statusCode(204);
        given(other).get("/v1/favoriteLists").then().body("elements.name", containsInAnyOrder("Parent"));
        given(other).get("/v1/favoriteLists/" + importedParent + "/childLists").then().body("pagination.count", equalTo(0));
    }
}
