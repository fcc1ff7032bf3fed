/*
 * Drives the comment, report and feedback endpoints of polls over HTTP. It covers visitor and user
 * comments on a poll and on a question, who may read, edit or delete them, the poll's comment
 * visibility, mails to the creator and administrators, the poll feed and the v2 comment API. The
 * helpers create a one-question poll and post anonymous comments, returning the ids and permission
 * tokens. Later requests pass those tokens as the permission query parameter or the
 * X-Pollen-Permission header. Mails are read back from the GreenMail server held by
 * MailServerResource and sorted by first recipient.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import jakarta.inject.Inject;
import jakarta.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;

@QuarkusTest
class CommentTest {

    /**
     * Injected so a test can open its own persistence context and count rows directly in the
     * store.
     */
    @Inject
    PollenRestApiApplicationContext applicationContext;

    /** A new poll of one question with two choices: its id, creator token, question id and first choice id. */
    static String[] poll(String options) {
        // options is spliced raw into the JSON before questions, so callers pass either an empty
        // string or fields ending with a comma, such as "commentVisibility":"CREATOR",.
        var created = json().body("{\"title\":\"Lunch\",\"creatorName\":\"Carol\"," + options
                        + "\"questions\":[{\"title\":\"Where?\",\"choices\":[{\"choiceValue\":\"Pizza\"},{\"choiceValue\":\"Sushi\"}]}]}")
                .post("/v1/polls").then().statusCode(200).extract();
        // Only id and permission are read from the creation response, so the poll is fetched again
        // to learn the generated question and choice ids.
        var poll = given().get("/v1/polls/" + created.path("id")).then().statusCode(200).extract();
        return new String[] {created.path("id"), created.path("permission"), poll.path("questions[0].id"), poll.path("questions[0].choices[0].id")};
    }

    static RequestSpecification json() {
        return given().contentType(ContentType.JSON);
    }

    /** Posts a comment of a visitor; gives its id and permission token. */
    static String[] comment(String comments, String authorName, String text) {
        // No session or permission is sent, so the only handle on this comment afterwards is the
        // returned permission token.
        var created = json().body(Map.of("authorName", authorName, "text", text)).post(comments).then().statusCode(200).extract();
        return new String[] {created.path("id"), created.path("permission")};
    }

    static List<String> mailsTo(String address) throws Exception {
        List<String> bodies = new ArrayList<>();
        // Every received message is scanned on each call, including those of earlier tests, so
        // callers use unique addresses or content to tell their own mails apart.
        for (MimeMessage mail : MailServerResource.greenMail.getReceivedMessages()) {
            // Only the first recipient is compared, so a mail listing the address elsewhere is
            // skipped.
            if (address.equals(mail.getAllRecipients()[0].toString())) {
                // getContent is cast to String, so this relies on the mails being plain text
                // bodies.
                bodies.add((String) mail.getContent());
            }
        }
        return bodies;
    }

    @Test
    void visitorAndUserCommentOnPollAndQuestion() {
        String[] poll = poll("");
        String session = ResourceTest.adminSession();
        // The same steps run against the poll-level and the question-level comment collections, so
        // both must behave alike.
        for (String comments : List.of("/v1/polls/" + poll[0] + "/comments", "/v1/polls/" + poll[0] + "/questions/" + poll[2] + "/comments")) {
            String[] vic = comment(comments, "Vic", "Pizza");
            // A logged-in author posts with text only; the session cookie tells who wrote it.
            json().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).body(Map.of("text", "Sushi")).post(comments).then().statusCode(200);
            // Sorted by authorName, the page asked for holds only Vic, while pagination.count
            // still counts both comments.
            given().queryParam("order", "authorName").queryParam("pageSize", 1).queryParam("pageNumber", 1).get(comments).then().statusCode(200)
                    .body("elements.authorName", contains("Vic")).body("pagination.count", equalTo(2));
            // Read without a token, the comment shows its text but not its permission token.
            given().get(comments + "/" + vic[0]).then().statusCode(200).body("text", equalTo("Pizza")).body("permission", nullValue());
            // POST to the comment's own path updates it too, and the reply echoes the token to the
            // caller who sent it.
            json().queryParam("permission", vic[1]).body(Map.of("id", vic[0], "authorName", "Vic", "text", "Pasta"))
                    .post(comments + "/" + vic[0]).then().statusCode(200).body("text", equalTo("Pasta")).body("permission", equalTo(vic[1]));
            // The same token is accepted in the X-Pollen-Permission header instead of the query
            // parameter, here with PUT.
            json().header("X-Pollen-Permission", vic[1]).body(Map.of("id", vic[0], "authorName", "Vic", "text", "Pasta!"))
                    .put(comments + "/" + vic[0]).then().statusCode(200).body("text", equalTo("Pasta!"));
            String[] eve = comment(comments, "Eve", "Hi");
            // Eve's valid token for her own comment does not let her edit Vic's: the answer is
            // 403, not 401.
            json().queryParam("permission", eve[1]).body(Map.of("id", vic[0], "authorName", "Eve", "text", "Mine"))
                    .put(comments + "/" + vic[0]).then().statusCode(403);
            given().queryParam("permission", vic[1]).delete(comments + "/" + vic[0]).then().statusCode(204);
            given().get(comments + "/" + vic[0]).then().statusCode(404);
        }
        // A text of one space fails validation, so blank text counts as missing; v1 maps each
        // field name to a list of message keys.
        json().body(Map.of("authorName", "Vic", "text", " ")).post("/v1/polls/" + poll[0] + "/comments").then().statusCode(400)
                .body("text", hasItem("pollen.error.comment.text.required"));
    }

    @Test
    void onlyTheAuthorEditsWhileTheCreatorDeletesAny() {
        String[] poll = poll("");
        String comments = "/v1/polls/" + poll[0] + "/comments";
        String[] vic = comment(comments, "Vic", "Pizza");
        String[] eve = comment(comments, "Eve", "Sushi");
        // Without any token the edit is 401; with the poll creator's token it is 403, so only the
        // author changes a comment's text.
        json().body(Map.of("id", vic[0], "text", "Anonymous")).put(comments + "/" + vic[0]).then().statusCode(401);
        json().queryParam("permission", poll[1]).body(Map.of("id", vic[0], "text", "Creator")).put(comments + "/" + vic[0]).then().statusCode(403);
        // Another commenter's token may not delete Vic's comment, but the creator's token may.
        given().queryParam("permission", eve[1]).delete(comments + "/" + vic[0]).then().statusCode(403);
        given().queryParam("permission", poll[1]).delete(comments + "/" + vic[0]).then().statusCode(204);
        // An anonymous comment without authorName is refused.
        json().body(Map.of("text", "No name")).post(comments).then().statusCode(400).body("authorName", hasItem("pollen.error.comment.authorName.required"));
    }

    @Test
    void commentVisibilityIsHonoured() {
        // With CREATOR visibility anyone may post, but listing needs a token: none gives 401, and
        // another commenter's gives 403.
        String[] creatorOnly = poll("\"commentVisibility\":\"CREATOR\",");
        String comments = "/v1/polls/" + creatorOnly[0] + "/comments";
        String[] vic = comment(comments, "Vic", "Pizza");
        String[] eve = comment(comments, "Eve", "Sushi");
        given().get(comments).then().statusCode(401);
        given().queryParam("permission", eve[1]).get(comments).then().statusCode(403);
        given().queryParam("permission", eve[1]).get(comments + "/" + vic[0]).then().statusCode(403);
        // A single comment stays readable with its own author's token, and the token is then
        // returned.
        given().queryParam("permission", vic[1]).get(comments + "/" + vic[0]).then().statusCode(200).body("permission", equalTo(vic[1]));
        // The creator's token sees every comment of the poll.
        given().queryParam("permission", creatorOnly[1]).get(comments).then().statusCode(200).body("pagination.count", equalTo(2));

        String[] nobody = poll("\"commentVisibility\":\"NOBODY\",");
        // NOBODY visibility refuses posting on the poll, on its question and through v2 alike.
        json().body(Map.of("authorName", "Vic", "text", "Hi")).post("/v1/polls/" + nobody[0] + "/comments").then().statusCode(403);
        json().body(Map.of("authorName", "Vic", "text", "Hi")).post("/v1/polls/" + nobody[0] + "/questions/" + nobody[2] + "/comments").then().statusCode(403);
        json().body(Map.of("authorName", "Vic", "text", "Hi")).post("/v2/polls/" + nobody[0] + "/comments").then().statusCode(403);
    }

    @Test
    void v2Comments() {
        // The v2 collection of a fresh poll starts empty, so the comment posted next is the only
        // element listed.
        String comments = "/v2/polls/" + poll("")[0] + "/comments";
        var created = json().body(Map.of("authorName", "Val", "text", "Hello")).post(comments).then().statusCode(200).extract();
        String id = created.path("id");
        String token = created.path("permission");
        given().get(comments).then().statusCode(200).body("elements.text", contains("Hello")).body("pagination.count", equalTo(1));
        // The v2 body carries no id; the path names the comment, and the reply keeps the same id
        // and token.
        json().queryParam("permission", token).body(Map.of("authorName", "Val", "text", "Bye")).put(comments + "/" + id)
                .then().statusCode(200).body("id", equalTo(id)).body("permission", equalTo(token));
        given().get(comments).then().body("elements.text", contains("Bye"));
        // v2 reports validation errors as a list of objects with field and message, not as the
        // field-keyed map of v1; an empty string counts as missing.
        json().body(Map.of("authorName", "Val", "text", "")).post(comments).then().statusCode(400)
                .body("field", contains("text")).body("message", contains("pollen.error.comment.text.required"));
        given().queryParam("permission", token).delete(comments + "/" + id).then().statusCode(204);
        given().get(comments).then().body("elements", empty());
    }

    @Test
    void creatorIsMailedAndFeedShowsTheComments() throws Exception {
        // A random address keeps this test's mails apart from those of other tests on the shared
        // mail server.
        String creator = UUID.randomUUID() + "@localhost";
        String[] poll = poll("\"creatorEmail\":\"" + creator + "\",\"commentNotification\":true,");
        String[] vic = comment("/v1/polls/" + poll[0] + "/comments", "Vic", "Pizza please");
        comment("/v1/polls/" + poll[0] + "/questions/" + poll[2] + "/comments", "Eve", "Sushi");
        given().queryParam("permission", vic[1]).delete("/v1/polls/" + poll[0] + "/comments/" + vic[0]).then().statusCode(204);
        // Exactly two mails are expected for this creator, the first holding Vic's text.
        List<String> mails = mailsTo(creator);
        assertEquals(2, mails.size());
        assertTrue(mails.getFirst().contains("Pizza please"), mails.getFirst());
        // The feed is matched as text for the poll comment, the question comment and the deletion.
        given().get("/v1/polls/" + poll[0] + "/feed").then().statusCode(200).body(containsString("New comment by Vic"),
                containsString("New comment by Eve on question"), containsString("A comment by Vic was deleted"));

        String silent = UUID.randomUUID() + "@localhost";
        // Without commentNotification, a comment sends nothing to the creator's address.
        comment("/v1/polls/" + poll("\"creatorEmail\":\"" + silent + "\",")[0] + "/comments", "Vic", "Hi");
        assertTrue(mailsTo(silent).isEmpty());
    }

    @Test
    void reportsOnEachKind() {
        String[] poll = poll("");
        String base = "/v1/polls/" + poll[0];
        String question = base + "/questions/" + poll[2];
        // Each reportable kind is tried: the poll, its question, its choice, a poll comment and a
        // question comment, the comments being created while the list is built.
        for (String item : List.of(base, question, question + "/choices/" + poll[3], base + "/comments/" + comment(base + "/comments", "Vic", "Hi")[0],
                question + "/comments/" + comment(question + "/comments", "Vic", "Hi")[0])) {
            json().body(Map.of("reason", "Rude")).post(item + "/reports").then().statusCode(204);
            // Listing reports needs the creator's token; the single report's id is kept for the
            // update below.
            String id = given().queryParam("permission", poll[1]).get(item + "/reports").then().statusCode(200)
                    .body("reason", contains("Rude")).extract().path("[0].id");
            // The update answers 204 with no body, so the change is checked by listing again.
            json().queryParam("permission", poll[1]).body(Map.of("id", id, "reason", "Very rude")).post(item + "/reports/" + id).then().statusCode(204);
            given().queryParam("permission", poll[1]).get(item + "/reports").then().body("reason", contains("Very rude"));
        }
        json().body(Map.of("reason", " ")).post(base + "/reports").then().statusCode(400).body("reason", hasItem("pollen.error.report.reason.required"));
        // Reports have no foreign key: deleting the poll deletes them.
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            // The count covers all polls, so the check below works whatever other tests left; the
            // blank-reason report was refused, leaving the five made in the loop.
            long reports = persistenceContext.getReportDao().count();
            given().queryParam("permission", poll[1]).delete(base).then().statusCode(204);
            assertEquals(reports - 5, persistenceContext.getReportDao().count());
        }
    }

    @Test
    void reportsAreForTheCreatorAndTheMaxScoreMailsTheAdministrators() throws Exception {
        String[] poll = poll("");
        String choice = "/v1/polls/" + poll[0] + "/questions/" + poll[2] + "/choices/" + poll[3];
        String[] vic = comment("/v1/polls/" + poll[0] + "/comments", "Vic", "Hi");
        json().body(Map.of("reason", "Rude")).post(choice + "/reports").then().statusCode(204);
        // A choice's reports are readable only with the creator's token: none gives 401, and a
        // commenter's gives 403.
        given().get(choice + "/reports").then().statusCode(401);
        given().queryParam("permission", vic[1]).get(choice + "/reports").then().statusCode(403);
        String id = given().queryParam("permission", poll[1]).get(choice + "/reports").then().extract().path("[0].id");
        json().queryParam("permission", vic[1]).body(Map.of("id", id, "reason", "Mine")).post(choice + "/reports/" + id).then().statusCode(403);
        // Addressed through the poll instead of its choice, the report gives 404, so a report id
        // is found only under its own item.
        json().queryParam("permission", poll[1]).body(Map.of("id", id, "reason", "Elsewhere"))
                .post("/v1/polls/" + poll[0] + "/reports/" + id).then().statusCode(404);

        // pollen.report.maxScore is 5: the fifth report mails the administrators, once.
        for (int i = 0; i < 5; i++) {
            // Together with the first report this makes six on the choice, yet one mail is
            // expected, so passing the maximum does not mail again.
            json().body(Map.of("reason", "Rude " + i)).post(choice + "/reports").then().statusCode(204);
        }
        // Mails to the administrator are told apart by the choice id in the body, since other
        // tests mail that address too.
        assertEquals(1, mailsTo(TestServicesConfigProvider.ADMIN_EMAIL).stream().filter(body -> body.contains(poll[3])).count());
    }

    @Test
    void feedbackIsMailed() throws Exception {
        String message = "Nice " + UUID.randomUUID();
        // Feedback answers the literal true when sent; a blank message still gets 200 but the body
        // false, so callers must read the body, not the status.
        json().body(Map.of("emailAddress", "me@localhost", "message", message)).post("/v1/feedback").then().statusCode(200).body(equalTo("true"));
        assertTrue(mailsTo(TestServicesConfigProvider.FEEDBACK_EMAIL).stream().anyMatch(body -> body.contains(message) && body.contains("me@localhost")));
        json().body(Map.of("message", " ")).post("/v1/feedback").then().statusCode(200).body(equalTo("false"));
    }
}
