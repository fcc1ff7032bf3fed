/*
 * Events of a poll (PollEvent) and the poll's feed.
 */
package org.lorrerel.pollen.services.service;

import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndEntryImpl;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.feed.synd.SyndFeedImpl;
import com.rometools.rome.io.FeedException;
import com.rometools.rome.io.SyndFeedOutput;

import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollEvent;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.nuiton.i18n.I18n;

/**
 * Each event is written once, when it happens, in the language of the request that makes it.
 */
public class FeedService extends PollenServiceSupport {

    /**
     * Each handler records one change as a PollEvent through addEvent, passing a message key and
     * the values that fill it; the title is rendered once and stored as plain text, so the feed
     * later shows it unchanged, whatever locale reads it.
     */
    public void onPollEdited(Poll poll) {
        addEvent(poll, "pollen.event.pollEdited");
    }

    public void onPollClosed(Poll poll) {
        addEvent(poll, "pollen.event.pollClosed");
    }

    public void onPollReopened(Poll poll) {
        addEvent(poll, "pollen.event.pollReopened");
    }

    public void onChoiceAdded(Question question, Choice choice) {
        // The choice value is passed before the question title, so the message for this key
        // receives them in that order.
        addEvent(question.getPoll(), "pollen.event.choiceAdded", choice.getChoiceValue(), question.getTitle());
    }

    public void onVoteAdded(Question question, Vote vote) {
        addEvent(question.getPoll(), "pollen.event.voteAdded", question.getTitle());
    }

    public void onVoteEdited(Question question, Vote vote) {
        addEvent(question.getPoll(), "pollen.event.voteEdited", question.getTitle());
    }

    public void onVoteDeleted(Question question, Vote vote) {
        addEvent(question.getPoll(), "pollen.event.voteDeleted", question.getTitle());
    }

    public void onCommentAdded(Poll poll, Comment comment) {
        addEvent(poll, "pollen.event.commentAdded", comment.getAuthorName());
    }

    public void onCommentEdited(Poll poll, Comment comment) {
        addEvent(poll, "pollen.event.commentEdited", comment.getAuthorName());
    }

    public void onCommentDeleted(Poll poll, Comment comment) {
        addEvent(poll, "pollen.event.commentDeleted", comment.getAuthorName());
    }

    /**
     * These overloads take a Question rather than a Poll and use the questionComment keys, which
     * add the question title; the event still belongs to the question's poll, so it lands in that
     * poll's single feed.
     */
    public void onCommentAdded(Question question, Comment comment) {
        addEvent(question.getPoll(), "pollen.event.questionCommentAdded", comment.getAuthorName(), question.getTitle());
    }

    public void onCommentEdited(Question question, Comment comment) {
        addEvent(question.getPoll(), "pollen.event.questionCommentEdited", comment.getAuthorName(), question.getTitle());
    }

    public void onCommentDeleted(Question question, Comment comment) {
        addEvent(question.getPoll(), "pollen.event.questionCommentDeleted", comment.getAuthorName(), question.getTitle());
    }

    /** The poll's events as an Atom feed, newest first, each linking to the poll. */
    public String getFeedContentForPoll(String pollId) {
        // The id is resolved through the poll service before any feed object is built, so an
        // exception there means no partial feed is produced.
        Poll poll = getPollService().getReadablePoll(pollId);
        // One URL serves as the feed link, the feed URI and every entry link, so each entry points
        // back to the same voting page.
        String link = getPollVoteUrl(poll);
        SyndFeed feed = new SyndFeedImpl();
        // This type name makes SyndFeedOutput write Atom 1.0 XML instead of an RSS variant.
        feed.setFeedType("atom_1.0");
        feed.setTitle(poll.getTitle());
        feed.setDescription(poll.getDescription());
        feed.setLink(link);
        feed.setUri(link);
        feed.setPublishedDate(poll.getTopiaCreateDate());
        // Entries keep the order in which findFeed returns them; nothing here sorts them.
        feed.setEntries(getPollFeedDao().findFeed(poll).stream().map(event -> {
            SyndEntry entry = new SyndEntryImpl();
            // The entry id is a URN built from the event's reduced id, so it stays the same each
            // time the feed is generated.
            entry.setUri("urn:uuid:" + getPollenEntityId(event).getReducedId());
            entry.setTitle(event.getTitle());
            entry.setLink(link);
            entry.setPublishedDate(event.getTopiaCreateDate());
            // Events are never modified here after creation, so the updated date is the creation
            // date too.
            entry.setUpdatedDate(event.getTopiaCreateDate());
            return entry;
        }).toList());
        try {
            return new SyndFeedOutput().outputString(feed);
        } catch (FeedException e) {
            // The checked FeedException is wrapped in an unchecked PollenTechnicalException, so
            // callers do not have to declare it.
            throw new PollenTechnicalException(e);
        }
    }

    private void addEvent(Poll poll, String key, Object... args) {
        PollEvent event = new PollEvent();
        event.setPoll(poll);
        // The message is resolved immediately in the locale returned by getLocale(), with the
        // arguments filling the key's placeholders.
        event.setTitle(I18n.l(getLocale(), key, args));
        // This timestamp becomes both the entry dates in getFeedContentForPoll.
        event.setTopiaCreateDate(getNow());
        getPollEventDao().create(event);
    }
}
