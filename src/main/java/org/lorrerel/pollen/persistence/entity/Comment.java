/*
 * A comment on a poll, or on one of its questions. The post date is the creation date.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Belongs to a poll and optionally to one of its questions; CommentDao counts and pages comments
 * with a null question as comments on the poll itself.
 */
@Entity
public class Comment extends AbstractPollenEntity {

    /**
     * The author's name is stored as plain text next to the optional author reference, so a name
     * is available even when the author reference is null.
     */
    private String authorName;

    private String text;

    /**
     * Database cascade: deleting the poll row deletes its comments.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "poll")
    private Poll poll;

    /**
     * Deleting the question row likewise deletes the comments on it.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "question")
    private Question question;

    /**
     * Unlike poll and question, no delete cascade is declared here, so deleting the principal does
     * not delete its comments.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "author")
    private PollenPrincipal author;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Poll getPoll() {
        return poll;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public PollenPrincipal getAuthor() {
        return author;
    }

    public void setAuthor(PollenPrincipal author) {
        this.author = author;
    }
}
