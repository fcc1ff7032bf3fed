/*
 * Tests each scheduled job by building the job object directly and passing it to run, which opens
 * a persistence context, gives the job an English service context and commits afterwards, so REST
 * calls and later contexts see what the job changed. Setup mostly goes through the REST API with
 * the PollTest and AccountTest helpers. Preconditions that the API cannot produce, such as an
 * expired session or an old vote, are forced by editing entities in a separate committed context.
 * Mail checks read the GreenMail server held by MailServerResource.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import jakarta.activation.DataHandler;
import jakarta.inject.Inject;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.persistence.entity.SessionToken;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.job.PollenJobsScheduler;
import org.lorrerel.pollen.services.job.PollenJobsScheduler.PollenJob;

/** The work of each scheduled job, run as the scheduler runs it (the test profile schedules nothing). */
@QuarkusTest
class JobsTest {

    /**
     * 24 × 3,600,000 ms = 86,400,000 ms, so 400 * DAY below backdates a vote by about 400 days.
     */
    static final long DAY = 24 * PollTest.HOUR;

    @Inject
    PollenRestApiApplicationContext applicationContext;

    @Inject
    PollenServicesConfig config;

    /**
     * Returns the summary string the job itself produces. The commit is reached only when job.run
     * returns normally; if it throws, the try-with-resources closes the context without
     * committing.
     */
    String run(PollenJob job) throws Exception {
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            String done = job.run(applicationContext.newServiceContext(persistenceContext, Locale.ENGLISH));
            persistenceContext.commit();
            return done;
        }
    }

    /**
     * Votes are looked up by the class name, "#" and the id returned by the API. A null result
     * means the vote has no voter, which is how anonymization is observed.
     */
    String voterName(String voteId) {
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            Vote vote = persistenceContext.getSession().find(Vote.class, Vote.class.getName() + "#" + voteId);
            return vote.getVoter() == null ? null : vote.getVoter().getName();
        }
    }

    /**
     * The "Due" poll ends in 1 hour with a 2-hour reminder window, so it is inside the window;
     * "Later" ends in 5 hours, so it is outside. Two runs of the job must still produce one mail.
     */
    @Test
    void endOfPollRemindersAreSentOnceToDuePolls() throws Exception {
        String creator = AccountTest.newEmail("creator");
        long now = System.currentTimeMillis();
        // create returns {id, permission}, so due[0] is the poll id and due[1] its permission
        // token.
        String[] due = PollTest.create(null, PollTest.poll("Due", "endDate", now + PollTest.HOUR, "notifyMeHoursBeforePollEnds", 2, "creatorEmail", creator));
        PollTest.create(null, PollTest.poll("Later", "endDate", now + 5 * PollTest.HOUR, "notifyMeHoursBeforePollEnds", 2, "creatorEmail", creator));
        run(new PollenJobsScheduler.SendEndPollRemindersJob());
        // an edit that keeps the end date does not re-arm the reminder
        String url = "/v1/polls/" + due[0] + "?permission=" + due[1];
        // The full poll read with the permission is sent back unchanged except for the title, so
        // the end date stays the same.
        Map<String, Object> poll = given().get(url).then().extract().as(Map.class);
        poll.put("title", "Due soon");
        given().contentType(ContentType.JSON).body(poll).put(url).then().statusCode(200);
        run(new PollenJobsScheduler.SendEndPollRemindersJob());
        // The only mail still carries the old title "Due", which shows it was sent by the first
        // run, before the rename.
        List<MimeMessage> mails = AccountTest.mails(creator);
        assertEquals(1, mails.size());
        assertEquals("Your poll \"Due\" ends soon", mails.getFirst().getSubject());
    }

    /**
     * Stopping GreenMail makes the sign-up mail fail to send. The finally block restarts it even
     * if sign-up fails, so the other tests keep a server on the same ports.
     */
    @Test
    void mailsKeptWhenTheServerWasDownAreResent() throws Exception {
        String email = AccountTest.newEmail("fay");
        MailServerResource.greenMail.stop();
        try {
            AccountTest.signUp("Fay", email).then().statusCode(200);
        } finally {
            MailServerResource.greenMail.start();
        }
        assertTrue(AccountTest.mails(email).isEmpty());
        // After the resend, the single kept mail is delivered and the table of mails to resend is
        // empty.
        run(new PollenJobsScheduler.ResendEmailsJob());
        assertEquals(1, AccountTest.mails(email).size());
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            assertTrue(persistenceContext.getEmailToResendDao().findAll().isEmpty());
        }
    }

    @Test
    void sessionsPastTheirEndAreDeleted() throws Exception {
        // This login creates a session token, and the first stored token is then given an end one
        // second in the past.
        AccountTest.login(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD);
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            persistenceContext.getSessionTokenDao().findAll().getFirst().setEndDate(new Date(System.currentTimeMillis() - 1000));
            persistenceContext.commit();
        }
        // A second login made after the backdating gives a session that must survive the job.
        String live = AccountTest.login(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD);
        run(new PollenJobsScheduler.DeleteObsoleteSessionTokensJob());
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            List<SessionToken> sessions = persistenceContext.getSessionTokenDao().findAll();
            // Every remaining token must end in the future, so the expired one was removed and no
            // live one stays past its end.
            assertTrue(sessions.stream().allMatch(session -> session.getEndDate().after(new Date())));
        }
        AccountTest.as(live).get("/v1/user").then().statusCode(200);
    }

    @Test
    void oldVotesLoseTheirVoterAndTheResultsStay() throws Exception {
        String[] poll = PollTest.create(null, PollTest.poll("Old votes"));
        var json = given().get("/v1/polls/" + poll[0]).then().extract().jsonPath();
        String question = json.getString("questions[0].id");
        String votes = "/v1/polls/" + poll[0] + "/questions/" + question + "/votes";
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            // Posts votes "V0" and "V1", each giving value 1 to the first choice of the first
            // question, and keeps the returned vote ids.
            ids[i] = given().contentType(ContentType.JSON).body(Map.of("voterName", "V" + i, "voteToChoices",
                    List.of(Map.of("choiceId", json.getString("questions[0].choices[0].id"), "voteValue", 1))))
                    .post(votes).then().statusCode(200).extract().path("id");
        }
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            // Only V0 is backdated by 400 days; V1 keeps its recent date and serves as the control
            // that must keep its voter.
            persistenceContext.getSession().find(Vote.class, Vote.class.getName() + "#" + ids[0])
                    .setTopiaCreateDate(new Date(System.currentTimeMillis() - 400 * DAY));
            persistenceContext.commit();
        }
        String results = "/v1/polls/" + poll[0] + "/questions/" + question + "/results/main";
        // The results are compared as the raw response body, so any change at all after
        // anonymization fails the test.
        String before = given().get(results).then().statusCode(200).extract().asString();
        run(new PollenJobsScheduler.AnonymizeOlderVotesJob());
        assertNull(voterName(ids[0]));
        assertEquals("V1", voterName(ids[1]));
        assertEquals(before, given().get(results).then().extract().asString());
    }

    @Test
    void bouncesInTheMailboxMarkTheVotersInvalid() throws Exception {
        // The poll is restricted so that it has voters with email addresses; the PUT registers
        // three of them and answers 204.
        String[] poll = PollTest.create(null, PollTest.poll("Bounces", "pollType", "RESTRICTED"));
        given().contentType(ContentType.JSON).queryParam("permission", poll[1])
                .body(Map.of("voters", List.of(Map.of("name", "Ghost", "email", "ghost@example.org"),
                        Map.of("name", "Lost", "email", "lost@example.org"), Map.of("name", "Zoe", "email", "zoe@example.org"))))
                .put("/v1/polls/" + poll[0] + "/voters").then().statusCode(204);
        // Creates an IMAP account on GreenMail and returns its user, whose inbox receives the test
        // messages directly, without going through SMTP.
        var mailbox = MailServerResource.greenMail.setUser("bounces@localhost", "bounces", "secret");
        // The session has empty properties and is used only to build messages, not to send them.
        Session session = Session.getInstance(new Properties());
        MimeMessage report = new MimeMessage(session);
        report.setSubject("Undelivered Mail Returned to Sender");
        MimeBodyPart status = new MimeBodyPart();
        status.setDataHandler(new DataHandler(new ByteArrayDataSource(
                "Reporting-MTA: dns; localhost\r\n\r\nFinal-Recipient: rfc822; ghost@example.org\r\nAction: failed\r\nStatus: 5.1.1\r\n",
                "message/delivery-status")));
        MimeBodyPart text = new MimeBodyPart();
        text.setText("Your message could not be delivered.");
        // A multipart/report holding the readable text first and the delivery-status part second.
        report.setContent(new MimeMultipart("report; report-type=delivery-status", text, status));
        MimeMessage failed = new MimeMessage(session);
        failed.setHeader("X-Failed-Recipients", "lost@example.org");
        failed.setText("Delivery failed");
        MimeMessage plain = new MimeMessage(session);
        plain.setSubject("Hello");
        plain.setText("Not a bounce: zoe@example.org");
        for (MimeMessage message : List.of(report, failed, plain)) {
            message.setRecipients(jakarta.mail.Message.RecipientType.TO, "bounces@localhost");
            // saveChanges updates the message headers before each message is placed in the inbox.
            message.saveChanges();
            mailbox.deliver(message);
        }
        config.getApplicationConfig().setOption("pollen.mailBox.host", "127.0.0.1");
        config.getApplicationConfig().setOption("pollen.mailBox.user", "bounces");
        config.getApplicationConfig().setOption("pollen.mailBox.password", "secret");

        // The report and the header bounce give the 2; the plain message adds nothing.
        assertEquals("2 invalid address(es) from bounces", run(new PollenJobsScheduler.MailBoxJob()));
        given().queryParam("permission", poll[1]).get("/v1/polls/" + poll[0] + "/invalidEmails").then().statusCode(200)
                .body("", contains("ghost@example.org", "lost@example.org"));
        // The bounces are removed, the other message stays.
        assertEquals(1, MailServerResource.greenMail.getManagers().getImapHostManager().getInbox(mailbox).getMessageCount());
    }
}
