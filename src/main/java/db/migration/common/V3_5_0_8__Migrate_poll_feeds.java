/*
 * Moves each poll's stored feed XML into poll_event rows as a Flyway Java migration. It counts and
 * logs the polls that have a feed, then reads those polls and parses every feed with Rome. For
 * each feed it batches one insert per entry after the first, plus one update that clears
 * feed_content, and it runs both batches and a single commit at the end. Because cleared rows no
 * longer match the feed_content IS NOT NULL query, a rerun only picks up polls whose feed was not
 * cleared.
 */
package db.migration.common;

import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.lorrerel.pollen.persistence.entity.PollEvent;
import org.lorrerel.pollen.persistence.topia.TopiaIdFactory;
import org.flywaydb.core.api.migration.BaseJavaMigration;
import org.flywaydb.core.api.migration.Context;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Migrate existing poll feed to poll_event.
 */
public class V3_5_0_8__Migrate_poll_feeds extends BaseJavaMigration {

    private static final Logger log = LoggerFactory.getLogger(V3_5_0_8__Migrate_poll_feeds.class);

    @Override
    public void migrate(Context context) throws SQLException {

        Connection connection = context.getConnection();

        PreparedStatement insertStatement = null;
        PreparedStatement updateStatement = null;
        ResultSet resultSet = null;
        Statement selectStatement = null;

        try (Statement countStatement = connection.createStatement();
             ResultSet result = countStatement.executeQuery(
                " SELECT count(p.topia_id) FROM poll p WHERE p.feed_content IS NOT NULL ")) {
            // A count query always yields one row, so the result of next() is not checked.
            result.next();
            log.info("Starting migration of {} feeds...", result.getLong(1));
        }

        // Just for metrics
        int feeds = 0;
        int events = 0;

        try {
            // With auto-commit off, all inserts and clearing updates become visible together at
            // the commit; if a batch throws, the SQLException leaves migrate before any commit.
            connection.setAutoCommit(false);
            insertStatement = connection.prepareStatement(
                    "INSERT INTO poll_event (topia_id, topia_version, topia_create_date, poll, title) VALUES (?, 0, ?, ?, ?)");
            updateStatement = connection.prepareStatement(
                    "UPDATE poll SET feed_content = NULL WHERE topia_id = ?");

            selectStatement = connection.createStatement();
            resultSet = selectStatement.executeQuery(
                    " SELECT p.topia_id, p.feed_content FROM poll p WHERE p.feed_content IS NOT NULL ");

            while (resultSet.next()) {
                String pollId = resultSet.getString(1);
                String feedContent = resultSet.getString(2);

                try {
                    SyndFeedInput input = new SyndFeedInput(true, Locale.FRENCH);
                    SyndFeed feed = input.build(new StringReader(feedContent));

                    List<SyndEntry> entries = feed.getEntries();
                    if (CollectionUtils.isNotEmpty(entries)) {

                        // The first entry is not migrated
                        entries.removeFirst();

                        // Example: a feed of three entries keeps two after the first is dropped,
                        // so it adds two batched inserts and raises events by two, while feeds
                        // rises by one.
                        List<Object[]> rows = new ArrayList<>();
                        for (SyndEntry entry : entries) {
                            Date publishedDate = entry.getPublishedDate();
                            String title = entry.getTitle();

                            // The event's creation date is the entry's published date, carried
                            // over in milliseconds.
                            rows.add(new Object[]{TopiaIdFactory.newTopiaId(PollEvent.class),
                                    new java.sql.Timestamp(publishedDate.getTime()), title});
                        }
                        for (Object[] row : rows) {
                            insertStatement.setString(1, (String) row[0]);
                            insertStatement.setTimestamp(2, (Timestamp) row[1]);
                            insertStatement.setString(3, pollId);
                            insertStatement.setString(4, (String) row[2]);
                            insertStatement.addBatch();

                            events++;
                        }
                    }

                    // That's it any next call to feeds won't found this one, idempotent migration.
                    updateStatement.setString(1, pollId);
                    updateStatement.addBatch();

                    feeds++;
                } catch (Exception e) {
                    // On a parse or entry failure, the error is logged and neither the inserts
                    // nor the update for this poll are batched, so its feed_content stays set and
                    // the loop moves on to the next poll.
                    log.error("Unable to process feed for Poll '{}'", pollId, e);
                }
            }

            // Nothing is written until here: the read cursor is closed, then the inserts run
            // before the clearing updates.
            resultSet.close();
            insertStatement.executeBatch();
            updateStatement.executeBatch();

            connection.commit();

        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            if (selectStatement != null) {
                selectStatement.close();
            }
            if (insertStatement != null) {
                insertStatement.close();
            }
            if (updateStatement != null) {
                updateStatement.close();
            }
        }
        log.info("{} feeds migrated ({} events created)", feeds, events);
    }
}
