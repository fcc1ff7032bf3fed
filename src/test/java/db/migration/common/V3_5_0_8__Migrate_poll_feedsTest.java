package db.migration.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.configuration.FluentConfiguration;
import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;

class V3_5_0_8__Migrate_poll_feedsTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after its last connection closes,
     * so rows inserted between the two migrate calls survive.
     */
    static final String URL = "jdbc:h2:mem:feed-migration;DB_CLOSE_DELAY=-1";

    /**
     * Three entries; the assertions expect the first to give no event and the next two to become
     * events in their order, so entry order and dates matter.
     */
    static final String ATOM = """
            <?xml version="1.0" encoding="UTF-8"?>
            <feed xmlns="http://www.w3.org/2005/Atom"><title>Lunch</title><id>urn:poll</id><updated>2020-06-03T10:00:00Z</updated>
            <entry><title>Poll created</title><id>urn:1</id><updated>2020-06-01T10:00:00Z</updated><published>2020-06-01T10:00:00Z</published></entry>
            <entry><title>Vote added</title><id>urn:2</id><updated>2020-06-02T10:00:00Z</updated><published>2020-06-02T10:00:00Z</published></entry>
            <entry><title>Comment added</title><id>urn:3</id><updated>2020-06-03T10:00:00Z</updated><published>2020-06-03T10:00:00Z</published></entry>
            </feed>""";

    /**
     * Builds a fresh configuration on each call, so one run can set a target while the other
     * migrates to the end. The migration instance is registered next to the scripts of the shared
     * location.
     */
    FluentConfiguration flyway() {
        return Flyway.configure()
                .dataSource(URL, "sa", "")
                .locations(PollenRestApiApplicationContext.MIGRATION_LOCATION)
                .javaMigrations(new V3_5_0_8__Migrate_poll_feeds());
    }

    @Test
    void feedEntriesAfterTheFirstBecomeEvents() throws SQLException {
        // Stops before the feed migration, so the feed_content column still exists and rows can be
        // inserted into it.
        flyway().target("3.5.0.0").load().migrate();
        try (Connection connection = DriverManager.getConnection(URL, "sa", "");
             Statement statement = connection.createStatement()) {
            // Both polls below name this principal as creator, so it is inserted first.
            statement.execute("insert into pollen_principal (topia_id, topia_version, topia_create_date, permission)"
                    + " values ('principal', 0, current_timestamp, 'token')");
            PreparedStatement poll = connection.prepareStatement("insert into poll (topia_id, topia_version, topia_create_date, title, poll_type, vote_visibility,"
                    + " comment_visibility, result_visibility, continuous_results, vote_notification, comment_notification,"
                    + " new_choice_notification, end_reminder_sent, creator, feed_content) values (?, 0, current_timestamp,"
                    + " 'Lunch', 'FREE', 'EVERYBODY', 'EVERYBODY', 'EVERYBODY', true, false, false, false, false, 'principal', ?)");
            poll.setString(1, "poll");
            poll.setString(2, ATOM);
            poll.execute();
            // A feed whose last entry has no date is left as it is, without events.
            poll.setString(1, "undated");
            poll.setString(2, ATOM.replace("<published>2020-06-03T10:00:00Z</published>", ""));
            poll.execute();
        }

        flyway().load().migrate();

        try (Connection connection = DriverManager.getConnection(URL, "sa", "");
             Statement statement = connection.createStatement()) {
            // Ordering by topia_create_date checks that events keep the order of their entries.
            ResultSet events = statement.executeQuery("select title from poll_event where poll = 'poll' order by topia_create_date");
            events.next();
            assertEquals("Vote added", events.getString(1));
            events.next();
            assertEquals("Comment added", events.getString(1));
            assertEquals(false, events.next());
            ResultSet poll = statement.executeQuery("select feed_content from poll where topia_id = 'poll'");
            poll.next();
            // The converted feed is cleared from the poll.
            assertNull(poll.getString(1));
            ResultSet undated = statement.executeQuery("select count(*) from poll_event where poll = 'undated'");
            undated.next();
            assertEquals(0, undated.getInt(1));
        }
    }
}
