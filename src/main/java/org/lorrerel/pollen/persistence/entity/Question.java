/*
 * A question of a poll, in list order, with its vote counting type (legacy id) and config (JSON).
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class Question extends AbstractPollenEntity {

    /**
     * The position within the poll; QuestionDao.findByPoll sorts on it alone, so two questions
     * with the same value come back in no set order.
     */
    private int questionOrder;

    private String title;

    /**
     * A primitive int, so zero when it was never set.
     */
    private int voteCountingType;

    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    private String voteCountingConfig;

    /**
     * The database deletes a poll's questions with the poll through ON DELETE CASCADE; the poll
     * itself is loaded lazily.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "poll")
    private Poll poll;

    public int getQuestionOrder() {
        return questionOrder;
    }

    public void setQuestionOrder(int questionOrder) {
        this.questionOrder = questionOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getVoteCountingType() {
        return voteCountingType;
    }

    public void setVoteCountingType(int voteCountingType) {
        this.voteCountingType = voteCountingType;
    }

    public String getVoteCountingConfig() {
        return voteCountingConfig;
    }

    public void setVoteCountingConfig(String voteCountingConfig) {
        this.voteCountingConfig = voteCountingConfig;
    }

    public Poll getPoll() {
        return poll;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }
}
